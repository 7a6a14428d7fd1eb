/*
 * Abstract data binding that holds eight text inputs of one inflated view tree and offers two
 * static inflate entry points. A subclass hands the eight views to the constructor in a fixed
 * positional order, and this class only stores them. Every input is a TextInputEditText, so a
 * swapped argument still compiles but wires the wrong field. Both inflate overloads pass a null
 * binding component to inflateInternal and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormEightFieldsBinding extends androidx.databinding.ViewDataBinding {
  public final TextInputEditText confirmInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText firstNameInput;

  public final TextInputEditText lastNameInput;

  public final TextInputEditText passwordInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText postalInput;

  public final TextInputEditText streetInput;

  public FormEightFieldsBinding(final Object _bindingComponent,
      final View _root,
      final TextInputEditText firstNameInput,
      final TextInputEditText lastNameInput, final TextInputEditText emailInput,
      final TextInputEditText phoneInput, final TextInputEditText passwordInput,
      final TextInputEditText confirmInput, final TextInputEditText streetInput,
      final TextInputEditText postalInput) {
    // A local field count of 0 tells the library there are no observable fields to track for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.streetInput = streetInput;
    this.postalInput = postalInput;
  }

  public static FormEightFieldsBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // reads the shared binder mapper; no binding component is passed on
    DataBinderMapperImpl mapper = F0.b.a;
    return (FormEightFieldsBinding) inflateInternal(inflater, 2131492953, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  public static FormEightFieldsBinding inflate(final LayoutInflater inflater) {
    DataBinderMapperImpl mapper = F0.b.a;
    return (FormEightFieldsBinding) inflateInternal(inflater, 2131492953, null, false, null);
  }
}
