/*
 * Makes a MaterialButton square by passing the width measure spec as the height spec, so its
 * height is measured under the same constraint as its width.
 */
package com.ixronia.qrcode.scanner.presentation.common;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class SquareMaterialButton extends MaterialButton {
    public SquareMaterialButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
