package ui.binding;

import F0.e_2;
import app.ui2.ScanTabFragment;
import v1.a_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.Optional;

/**
 * Fragment counterpart. It inflates through the static inflate(LayoutInflater, ViewGroup,
 * boolean).
 */
public abstract class BaseBindingFragment<B extends e_2> extends ScanTabFragment implements BindingClassProvider {
    
    public e_2 binding;
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        Class clazz = this.getBindingClass();
        
        a_2 base = null;
        
        // The base binding types themselves cannot be inflated
        if (clazz == e_2.class || clazz == v1.a_2.class) {}
        
        else {
            
            try {
                Method method = clazz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // Passes false for attach, because the fragment adds the returned root to
                // container itself.
                base = (a_2) method.invoke(null, inflater, container, false);
            }
            
            catch (Exception e) {
                
                throw new RuntimeException("Failed to inflate ViewBinding. ", e);
            }
        }
        
        this.binding = (e_2) base;
        View view = Optional.ofNullable(this.binding).map(
            e_2::getRoot).orElse(null);
        // Null when a base type was requested, which leaves the fragment without a view.
        return view;
    }
}
