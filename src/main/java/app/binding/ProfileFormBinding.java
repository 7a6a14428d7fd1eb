/*
 * Abstract binding holding thirteen text inputs: name, email, phone, address, city, state, zip,
 * country, notes, website, company, job title and an extra field. It offers two inflate overloads
 * that pass a null binding component and cast the result. Every input is a TextInputEditText, so
 * the constructor's positional order is the only thing pairing a view with its field, and a
 * swapped argument compiles but wires the wrong input.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ProfileFormBinding extends androidx.databinding.ViewDataBinding {
  public final TextInputEditText addressInput;

  public final TextInputEditText cityInput;

  public final TextInputEditText companyInput;

  public final TextInputEditText countryInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText extraInput;

  public final TextInputEditText jobTitleInput;

  public final TextInputEditText nameInput;

  public final TextInputEditText notesInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText stateInput;

  public final TextInputEditText websiteInput;

  public final TextInputEditText zipInput;

  public ProfileFormBinding(final Object _bindingComponent, final View _root,
      final TextInputEditText nameInput,
      final TextInputEditText emailInput, final TextInputEditText phoneInput,
      final TextInputEditText addressInput, final TextInputEditText cityInput,
      final TextInputEditText stateInput, final TextInputEditText zipInput,
      final TextInputEditText countryInput, final TextInputEditText notesInput,
      final TextInputEditText websiteInput, final TextInputEditText companyInput,
      final TextInputEditText jobTitleInput, final TextInputEditText extraInput) {
    // Zero local fields, so the library tracks no observable objects.
    super(_bindingComponent, _root, 0);
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.notesInput = notesInput;
    this.websiteInput = websiteInput;
    this.companyInput = companyInput;
    this.jobTitleInput = jobTitleInput;
    this.extraInput = extraInput;
  }

  public static ProfileFormBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // reads the shared binder mapper; no binding component is passed on
    DataBinderMapperImpl mapper = F0.b.a;
    return (ProfileFormBinding) inflateInternal(inflater, 2131492952, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root.
   */
  public static ProfileFormBinding inflate(final LayoutInflater inflater) {
    DataBinderMapperImpl mapper = F0.b.a;
    return (ProfileFormBinding) inflateInternal(inflater, 2131492952, null, false, null);
  }
}
