/*
 * Holds an app bar, two image buttons, an image view, a progress bar, a tab layout, a toolbar, a
 * frame layout and a view pager as final fields, and inflates layout 2131492957 through
 * ViewDataBinding.inflateInternal with a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class MainBindingBase extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appBar;
    /**
     * firstButton and secondButton share one type, so only the constructor's argument order
     * decides which view each field holds; MainBinding fills them from slots 3 and 4.
     */
    public final AppCompatImageButton firstButton;
    public final AppCompatImageButton secondButton;
    public final ShapeableImageView imageView;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final FrameLayout frameLayout;
    /**
     * MainBinding fills this from slot 9.
     */
    public final ViewPager viewPager;
    public MainBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar, AppCompatImageButton firstButton, AppCompatImageButton secondButton, ShapeableImageView imageView, ProgressBar progressBar, TabLayout tabLayout, MaterialToolbar toolbar, FrameLayout frameLayout, ViewPager viewPager) {
        // Zero observable local fields, consistent with onFieldChange in MainBinding always
        // returning false.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.frameLayout = frameLayout;
        this.viewPager = viewPager;
    }

    /**
     * Attaches the inflated view to root only when attachToRoot is true.
     */
    public static MainBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (MainBindingBase)inflateInternal(inflater, 2131492957, root, attachToRoot, null);
    }

    /**
     * Null parent and no attachment.
     */
    public static MainBindingBase inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (MainBindingBase)inflateInternal(inflater, 2131492957, null, false, null);
    }
}
