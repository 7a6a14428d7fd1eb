/*
 * Wraps a layout whose only referenced child is one RecyclerView, kept in a final field. The
 * inflate methods pass a fixed layout id to ViewDataBinding.inflateInternal and cast the result to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import databind.MapperHolder;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final RecyclerView recyclerList;

    public RecyclerBinding(Object obj, View view, RecyclerView recyclerList) {
        super(obj, view, 0);
        this.recyclerList = recyclerList;
    }

    /**
     * attachToParent decides whether the root is added to viewGroup.
     */
    public static RecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (RecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493070, viewGroup, attachToParent, null);
    }

    /**
     * Inflates detached, with no parent layout params.
     */
    public static RecyclerBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (RecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493070, null, false, null);
    }
}
