/*
 * Typed handle for a layout with five views, each kept in a final field set once in the
 * constructor: a LinearLayoutCompat, a MaterialButton, a ProgressBar, a RecyclerView and an
 * AppCompatTextView. The static inflate methods delegate to the data-binding base class, which
 * creates the concrete binding and returns it cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import F0.b;

import androidx.databinding.ViewDataBinding;

public abstract class ListButtonsBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final MaterialButton button;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;

    /**
     * The 0 passed up is the number of observable fields the binding tracks, so no property-change
     * listeners are registered.
     */
    public ListButtonsBinding(Object _bindingComponent, View _root, LinearLayoutCompat container, MaterialButton button, ProgressBar progressBar, RecyclerView recyclerView, AppCompatTextView textView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.button = button;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * With attachToRoot true the inflated views are added to root; with false, root only supplies
     * layout params.
     */
    public static ListButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = b.a;
        return (ListButtonsBinding) ViewDataBinding.inflateInternal(inflater, 2131492968, root, attachToRoot, null);
    }

    public static ListButtonsBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = b.a;
        return (ListButtonsBinding) ViewDataBinding.inflateInternal(inflater, 2131492968, null, false, null);
    }
}
