package ui.binding;

public interface BindingClassProvider {
    
    /**
     * Returns the binding class to inflate. Returning ViewDataBinding or ViewBinding skips inflation.
     */
    Class getBindingClass();
}
