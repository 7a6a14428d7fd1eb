/*
 * Gives typed access to an app bar, a toolbar and two SettingItem rows of one layout, and builds
 * instances by inflating it. The inflate overloads read BindingUtil.mapper before they call
 * ViewDataBinding.inflateInternal and cast the result. All four view fields are final and assigned
 * once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixronia.qrcode.scanner.presentation.common.SettingItem;
import databinding.BindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarSettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final SettingItem firstItem;

    @NonNull
    public final SettingItem secondItem;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Subclasses pass the views they located. firstItem and secondItem share a type, so swapping
     * them still compiles but exchanges the rows.
     */
    public AppBarSettingsBinding(Object bindingComponent, View root, AppBarLayout appBar, SettingItem firstItem, SettingItem secondItem, MaterialToolbar toolbar) {
        // The zero registers no observed local fields.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // A null parent is allowed. A layout that produces a different binding type makes the cast
        // throw ClassCastException.
        return ((AppBarSettingsBinding) ViewDataBinding.inflateInternal(inflater, 2131492963, parent, attachToParent, null));
    }

    @NonNull
    public static AppBarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Detached form, with no parent and no attachment.
        return ((AppBarSettingsBinding) ViewDataBinding.inflateInternal(inflater, 2131492963, null, false, null));
    }

}
