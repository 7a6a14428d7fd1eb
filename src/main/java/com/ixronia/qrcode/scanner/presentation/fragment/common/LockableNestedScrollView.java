/*
 * NestedScrollView that ignores touches, key scrolling and nested scrolls from children while
 * scrollingEnabled is false, so a child can do its own scrolling.
 */
package com.ixronia.qrcode.scanner.presentation.fragment.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose scrolling can be turned off, for child forms that scroll by themselves.
 */
public class LockableNestedScrollView extends NestedScrollView {
    public boolean scrollingEnabled = true;

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && skips the base call when disabled, so the event is not intercepted and goes on to
        // the child; the overrides below refuse the same way.
        return scrollingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        return scrollingEnabled && super.onStartNestedScroll(child, target, axes, type);
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        return scrollingEnabled && super.executeKeyEvent(event);
    }
}
