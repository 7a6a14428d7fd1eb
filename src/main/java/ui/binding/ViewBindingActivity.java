/*
 * Sets up an activity's content from the binding class that the subclass returns from
 * getBindingClass: after the base onCreate, it calls that class's static inflate(LayoutInflater)
 * by reflection, keeps the result in binding and sets the binding's root as the content view.
 * Subclasses that call super.onCreate first can use binding right after it. The six inset methods
 * hand the view and a fixed number to d_2.c or d_2.d.
 */
package ui.binding;

import androidx.databinding.ViewDataBinding;
import app.ui2.ManagedActivity;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.d_2;

import java.lang.reflect.Method;
import java.util.Optional;

public abstract class ViewBindingActivity<B extends ViewDataBinding> extends ManagedActivity implements BindingClassProvider {
    
    public B binding;
    
    public ViewBindingActivity() {
        
        // AppCompatActivity's constructor registers its saved state and its context listener.
    }
    
    /**
     * Each bar has two methods that pass the same number, the plain one to d_2.c and the variant
     * ending in 2 to d_2.d.
     */
    @Override
    public void applyInsetsNavigationBar(View v) {
        
        d_2.c(v, 2);
    }
    
    @Override
    public void applyInsetsNavigationBar2(View v) {

        d_2.d(v, 2);
    }
    
    @Override
    public void applyInsetsStatusBar(View v) {

        d_2.c(v, 1);
    }
    
    @Override
    public void applyInsetsStatusBar2(View v) {

        d_2.d(v, 1);
    }
    
    @Override
    public void applyInsetsSystemBar(View v) {

        d_2.c(v, 7);
    }
    
    @Override
    public void applyInsetsSystemBar2(View v) {

        d_2.d(v, 7);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The base onCreate must run before the content view is set.
        super.onCreate(savedInstanceState);
        
        Class clazz = this.getBindingClass();
        
        LayoutInflater inflater = this.getLayoutInflater();
        
        ViewBinding base = null;
        
        // The base binding types themselves cannot be inflated
        if (clazz == ViewDataBinding.class || clazz == ViewBinding.class)
            ;
        
        else {
            
            try {
                // The one-argument overload is used because an activity has no parent container to
                // inflate into.
                Method method = clazz.getMethod("inflate", LayoutInflater.class);
                // Any failure, such as a missing method, an access error, an exception inside
                // inflate or a result that is not a ViewBinding, is rethrown as a RuntimeException
                // and stops onCreate.
                base = (ViewBinding) method.invoke(null, inflater);
            }
            
            catch (Exception e) {
                
                throw new RuntimeException("Failed to inflate ViewBinding. ", e);
            }
        }
        
        this.binding = (B) base;
        // With a null binding setContentView is skipped, so the subclass must supply its own
        // content.
        Optional.ofNullable(this.binding)
                .map(ViewDataBinding::getRoot)
                .ifPresent(this::setContentView);
    }
}
