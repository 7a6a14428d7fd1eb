/*
 * Builds a fragment's view from the binding class that the subclass returns from getBindingClass,
 * calling that class's static inflate(LayoutInflater, ViewGroup, boolean) by reflection and
 * keeping the result in binding. If the subclass returns the bare ViewDataBinding or ViewBinding
 * type, nothing is inflated, binding becomes null and the fragment returns no view.
 */
package ui.binding;

import androidx.databinding.ViewDataBinding;
import app.ui2.ScanTabFragment;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.Optional;

public abstract class BaseBindingFragment<B extends ViewDataBinding> extends ScanTabFragment implements BindingClassProvider {
    
    public B binding;
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        Class clazz = this.getBindingClass();
        
        ViewBinding base = null;
        
        // The base binding types themselves cannot be inflated
        if (clazz == ViewDataBinding.class || clazz == ViewBinding.class) {}
        
        else {
            
            try {
                // getMethod finds only public methods, so a binding class without a public
                // three-argument inflate throws here and is wrapped below.
                Method method = clazz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // The receiver is null because inflate is static; false leaves attaching the view
                // to the fragment host, with the container used only for layout parameters.
                base = (ViewBinding) method.invoke(null, inflater, container, false);
            }
            
            catch (Exception e) {
                
                throw new RuntimeException("Failed to inflate ViewBinding. ", e);
            }
        }
        
        this.binding = (B) base;
        // A null binding maps to an empty Optional, so onCreateView returns null instead of
        // failing on getRoot.
        View view = Optional.ofNullable(this.binding).map(
            ViewDataBinding::getRoot).orElse(null);
        return view;
    }
}
