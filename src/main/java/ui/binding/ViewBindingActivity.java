package ui.binding;

import F0.e_2;
import app.ui2.ManagedActivity;
import v1.a_2;
import i.f_2;
import i.g_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.d_2;

import java.lang.reflect.Method;
import java.util.Optional;

/**
 * Inflates the class given by getBindingClass and makes its root the content view.
 */
public abstract class ViewBindingActivity extends ManagedActivity implements BindingClassProvider {
    
    public e_2 binding;
    
    public ViewBindingActivity() {
        
        x.b.d("androidx:appcompat", new f_2(this));
        
        p(new g_2(this));
    }
    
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

        super.onCreate(savedInstanceState);
        
        Class clazz = this.getBindingClass();
        
        LayoutInflater inflater = this.getLayoutInflater();
        
        // Stays null for the base types, so no content view is set in that case.
        a_2 base = null;
        
        // The base binding types themselves cannot be inflated
        if (clazz == e_2.class || clazz == v1.a_2.class)
            ;
        
        else {
            
            try {
                // The binding class must have a public static inflate(LayoutInflater). It is
                // invoked with a null receiver.
                Method method = clazz.getMethod("inflate", LayoutInflater.class);
                base = (a_2) method.invoke(null, inflater);
            }
            
            catch (Exception e) {
                
                // Any reflection failure aborts onCreate. This covers a missing inflate method and
                // a result that is not an a_2.
                throw new RuntimeException("Failed to inflate ViewBinding. ", e);
            }
        }
        
        // binding is null when a base type was requested, and setContentView is then skipped.
        this.binding = (e_2) base;
        Optional.ofNullable(this.binding)
                .map(e_2::getRoot)
                .ifPresent(this::setContentView);
    }
}
