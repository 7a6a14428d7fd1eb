/*
 * Holds final references to the parts of one layout: the app bar, a content frame, a
 * LockableNestedScrollView and the toolbar. The inflate methods load it by a fixed layout id
 * through ViewDataBinding.inflateInternal and cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixronia.qrcode.scanner.presentation.fragment.common.LockableNestedScrollView;
import databind.MapperHolder;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FrameLayout contentFrame;
    public final LockableNestedScrollView scrollView;
    public final MaterialToolbar toolbar;

    /**
     * Passes a local field count of 0 to ViewDataBinding, then stores the four views.
     */
    public ToolbarBinding(Object obj, View view, AppBarLayout appBar, FrameLayout contentFrame, LockableNestedScrollView scrollView, MaterialToolbar toolbar) {
        super(obj, view, 0);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * attachToParent decides whether the root is added to viewGroup.
     */
    public static ToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492934, viewGroup, attachToParent, null);
    }

    /**
     * Inflates with no parent, returning a detached root.
     */
    public static ToolbarBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492934, null, false, null);
    }
}
