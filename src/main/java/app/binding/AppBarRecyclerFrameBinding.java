/*
 * Exposes the app bar, toolbar, a recycler list and a frame of one layout as final typed fields.
 * It inflates that layout through ViewDataBinding.inflateInternal. Each inflate overload first
 * reads BindingUtil.mapper, then casts the inflated binding to this abstract type. Subclasses
 * locate the views and pass them to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import databinding.BindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarRecyclerFrameBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The recycler comes before the frame in the parameters, although the fields are declared the
     * other way round. Swapping the two arguments does not compile, since RecyclerView and
     * FrameLayout are unrelated types.
     */
    public AppBarRecyclerFrameBinding(Object bindingComponent, View root, AppBarLayout appBar, RecyclerView recycler, FrameLayout frame, MaterialToolbar toolbar) {
        // Zero observed local fields are registered for this binding.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.recycler = recycler;
        this.frame = frame;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarRecyclerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Both overloads must pass the same layout number to stay in step. The cast fails if the
        // layout produces another binding type.
        return ((AppBarRecyclerFrameBinding) ViewDataBinding.inflateInternal(inflater, 2131492964, parent, attachToParent, null));
    }

    @NonNull
    public static AppBarRecyclerFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Shortcut for a detached inflation, with a null parent and attachToParent false.
        return ((AppBarRecyclerFrameBinding) ViewDataBinding.inflateInternal(inflater, 2131492964, null, false, null));
    }

}
