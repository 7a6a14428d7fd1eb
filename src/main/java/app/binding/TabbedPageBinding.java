/*
 * Typed handle for a page layout with five views held in final fields: an AppBarLayout, a
 * ProgressBar, a TabLayout, a MaterialToolbar and a ViewPager. The constructor only stores the
 * views it receives, and the static inflate methods have the data-binding base class inflate the
 * layout and return the concrete binding cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import F0.b;

import androidx.databinding.ViewDataBinding;

public abstract class TabbedPageBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager viewPager;

    /**
     * The 0 passed up means no observable fields are tracked, so the binding registers no property
     * listeners.
     */
    public TabbedPageBinding(Object _bindingComponent, View _root, AppBarLayout appBar, ProgressBar progressBar, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static TabbedPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = b.a;
        return (TabbedPageBinding) ViewDataBinding.inflateInternal(inflater, 2131492967, root, attachToRoot, null);
    }

    /**
     * Inflates detached, with no parent and no attaching, so the caller must add the root to a
     * container.
     */
    public static TabbedPageBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = b.a;
        return (TabbedPageBinding) ViewDataBinding.inflateInternal(inflater, 2131492967, null, false, null);
    }
}
