// Stand-in for DataBindingUtil's private mapper and its bind step (androidx.databinding:databinding-runtime); the popups bind their inflated content through it.
package app.bindingsupport;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class BindingProvider {
    public static final BindingProvider instance = new BindingProvider();

    public ViewDataBinding bind(View root, int layoutId) {
        return F0.b.a.getDataBinder(null, root, layoutId);
    }
}
