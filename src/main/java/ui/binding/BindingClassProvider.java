/*
 * Lets a screen name the binding class whose static inflate the base classes call.
 */
package ui.binding;

public interface BindingClassProvider {
    
    Class getBindingClass();
}
