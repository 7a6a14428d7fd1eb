/*
 * Holds final references to three RecyclerView lists of one layout. The static inflate methods
 * load it by a fixed layout id through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import databind.MapperHolder;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListsBinding extends ViewDataBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    /**
     * Passes a local field count of 0 to ViewDataBinding, then stores the three lists.
     */
    public RecyclerListsBinding(Object obj, View view, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList) {
        super(obj, view, 0);
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    /**
     * viewGroup supplies the layout params, and attachToParent decides whether the root is added.
     */
    public static RecyclerListsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // The cast depends only on the layout id.
        return (RecyclerListsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492961, viewGroup, attachToParent, null);
    }

    /**
     * No parent, so the returned root is not attached anywhere.
     */
    public static RecyclerListsBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (RecyclerListsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492961, null, false, null);
    }
}
