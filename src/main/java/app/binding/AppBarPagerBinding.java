/*
 * Holds typed references to the views of an app-bar screen that has a pager, a dot indicator and a
 * button, and creates instances by inflating a layout. Both static inflate methods read
 * BindingUtil.mapper first, then call ViewDataBinding.inflateInternal with the same layout number
 * and cast the result to this type. The view fields are final and set once by the constructor,
 * which subclasses call with views they have already located.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import databinding.BindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarPagerBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final DotsIndicator dots;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Each argument goes to its own field; subclass constructors must pass the views in the order
     * appBar, button, dots, toolbar, viewPager.
     */
    public AppBarPagerBinding(Object bindingComponent, View root, AppBarLayout appBar, MaterialButton button, DotsIndicator dots, MaterialToolbar toolbar, ViewPager viewPager) {
        // The zero is the count of observed local fields, which matches AppBarPagerBindingImpl
        // returning false from onFieldChange.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.button = button;
        this.dots = dots;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static AppBarPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // A null parent is allowed. If the inflated layout yields a different binding type, the
        // cast throws ClassCastException.
        return ((AppBarPagerBinding) ViewDataBinding.inflateInternal(inflater, 2131492965, parent, attachToParent, null));
    }

    @NonNull
    public static AppBarPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Same as the three-argument form with a null parent and attachToParent false, so the view
        // is not added to any container.
        return ((AppBarPagerBinding) ViewDataBinding.inflateInternal(inflater, 2131492965, null, false, null));
    }

}
