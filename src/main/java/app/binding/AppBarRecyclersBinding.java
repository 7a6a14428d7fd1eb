/*
 * Gives typed, final references to the app bar, toolbar and two RecyclerView lists of one layout.
 * The static inflate methods pass a fixed layout id to ViewDataBinding.inflateInternal and cast
 * what comes back. A subclass built for that layout supplies the views through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import databind.MapperHolder;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarRecyclersBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final MaterialToolbar toolbar;

    /**
     * Passes 0 as the local field count, so no observable fields are watched.
     */
    public AppBarRecyclersBinding(Object obj, View view, AppBarLayout appBar, RecyclerView firstList, RecyclerView secondList, MaterialToolbar toolbar) {
        super(obj, view, 0);
        this.appBar = appBar;
        this.firstList = firstList;
        this.secondList = secondList;
        this.toolbar = toolbar;
    }

    /**
     * When attachToParent is false, viewGroup only supplies layout params and the caller adds the
     * root itself.
     */
    public static AppBarRecyclersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (AppBarRecyclersBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492962, viewGroup, attachToParent, null);
    }

    /**
     * Same as above but with no parent, so the root gets no parent layout params.
     */
    public static AppBarRecyclersBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (AppBarRecyclersBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492962, null, false, null);
    }
}
