/*
 * Holds a ConstraintLayout, a frame and a NestedScrollWebView from one layout, and inflates that
 * layout through ViewDataBinding.inflateInternal. The static inflate methods read
 * BindingUtil.mapper first and cast the result to this type. The constructor takes the root view
 * and the root field separately, so the field need not be the view the binding is attached to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.telefonica.nestedscrollwebview.NestedScrollWebView;
import databinding.BindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final NestedScrollWebView webView;

    public static final int NO_ID = 0;

    /**
     * rootView goes to the base class, while root is stored as a field.
     * ConstraintWebViewBindingImpl passes different views for the two.
     */
    public ConstraintWebViewBinding(Object bindingComponent, View rootView, ConstraintLayout root, FrameLayout frame, NestedScrollWebView webView) {
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.frame = frame;
        this.webView = webView;
    }

    @NonNull
    public static ConstraintWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // The cast fails with ClassCastException if the layout yields another binding type.
        return ((ConstraintWebViewBinding) ViewDataBinding.inflateInternal(inflater, 2131493072, parent, attachToParent, null));
    }

    @NonNull
    public static ConstraintWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Detached variant, with a null parent.
        return ((ConstraintWebViewBinding) ViewDataBinding.inflateInternal(inflater, 2131493072, null, false, null));
    }

}
