/*
 * Keeps the app bar, crop image view and toolbar as final fields and inflates layout 2131492956
 * through ViewDataBinding.inflateInternal with a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.isseiaoki.simplecropview.CropImageView;

public abstract class CropBindingBase extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appBar;
    /**
     * CropBinding fills this from slot 3 of its bindings array.
     */
    public final CropImageView cropView;
    public final MaterialToolbar toolbar;
    public CropBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar, CropImageView cropView, MaterialToolbar toolbar) {
        // Zero local fields, so no observable objects are watched.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.cropView = cropView;
        this.toolbar = toolbar;
    }

    /**
     * The caller's root and attachToRoot go straight through to inflateInternal.
     */
    public static CropBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (CropBindingBase)inflateInternal(inflater, 2131492956, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, leaving the result detached.
     */
    public static CropBindingBase inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (CropBindingBase)inflateInternal(inflater, 2131492956, null, false, null);
    }
}
