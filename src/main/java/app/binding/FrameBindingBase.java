/*
 * Holds one FrameLayout as a final field and inflates layout 2131492909, attached to a parent or
 * not.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

public abstract class FrameBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * FrameBinding fills this from slot 2.
     */
    public final FrameLayout frameLayout;
    public FrameBindingBase(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        // Passes 0 as the observable local field count.
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }

    /**
     * Adds the view to root only if attachToRoot is true.
     */
    public static FrameBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (FrameBindingBase)inflateInternal(inflater, 2131492909, root, attachToRoot, null);
    }

    /**
     * Null parent and false attach flag.
     */
    public static FrameBindingBase inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (FrameBindingBase)inflateInternal(inflater, 2131492909, null, false, null);
    }
}
