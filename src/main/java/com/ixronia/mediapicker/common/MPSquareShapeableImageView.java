/*
 * Shapeable image view kept square by measuring the height against the width spec: onMeasure
 * passes widthMeasureSpec for both, so an exact 120px width also gives a 120px height.
 */
package com.ixronia.mediapicker.common;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

public class MPSquareShapeableImageView extends ShapeableImageView {

    public MPSquareShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
