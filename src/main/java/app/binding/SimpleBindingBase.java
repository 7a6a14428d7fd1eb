/*
 * Base binding with no view fields of its own; it inflates layout 2131492910 and passes its
 * subclass's local field count through to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public abstract class SimpleBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Unlike the other bases here, the observable field count is not fixed at 0 but comes from the
     * caller.
     */
    public SimpleBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Adds the view to root only if attachToRoot is true.
     */
    public static SimpleBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (SimpleBindingBase)inflateInternal(inflater, 2131492910, root, attachToRoot, null);
    }

    /**
     * Inflates detached, with no parent.
     */
    public static SimpleBindingBase inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (SimpleBindingBase)inflateInternal(inflater, 2131492910, null, false, null);
    }
}
