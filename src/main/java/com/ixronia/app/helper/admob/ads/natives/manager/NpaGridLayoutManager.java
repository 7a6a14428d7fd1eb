/*
 * A GridLayoutManager built from XML attributes that keeps the parent's layout but reports no
 * support for predictive item animations.
 */
package com.ixronia.app.helper.admob.ads.natives.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class NpaGridLayoutManager extends GridLayoutManager {

    public NpaGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Disable predictive animations.
     */
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // With false here, RecyclerView skips the predictive pre-layout pass for this manager.
        return false;
    }
}
