/*
 * Fills a contact form from a loaded contact and turns the form back into a ContactInfo barcode
 * model. onContactLoaded copies contact fields into the inputs, and createModel reads them out
 * again. When cityInput is empty, createModel returns null and flags that field. The parent
 * CreateBarcodeFragment gets its menu items enabled as soon as the view exists.
 */
package app.form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import app.barcode2.BaseFormFragment;
import app.barcode2.ContactCallback;
import app.barcode2.CreateBarcodeFragment;
import app.binding.ProfileFormBinding;
import barcode.PersonName;
import barcode.Address;
import barcode.ContactInfo;
import barcode.EmailAddress;
import barcode.PhoneNumber;

public class ContactFormFragment extends BaseFormFragment<ContactInfo, ProfileFormBinding> implements ContactCallback {

  @Override
  public final boolean handleError(Throwable t) {
    // Returns false, unlike forms that show the message on their input, so no error text is set
    // here.
    return false;
  }

  @Override
  public final void onContactLoaded(app.model.ContactInfo contact) {
    // A null contact leaves the form untouched; otherwise the error on cityInput is cleared and
    // each input is overwritten, e.g. cityInput gets displayName and emailInput gets country.
    if (contact != null) {
      binding.cityInput.setError(null);
      binding.cityInput.setText((String) contact.displayName);
      binding.zipInput.setText((String) contact.title);
      binding.notesInput.setText((String) contact.phone);
      binding.phoneInput.setText((String) contact.email);
      binding.nameInput.setText((String) contact.postcode);
      binding.emailInput.setText((String) contact.country);
      binding.companyInput.setText((String) contact.state);
      binding.jobTitleInput.setText((String) contact.street);
      binding.websiteInput.setText((String) contact.city);
    }
  }

  @Override
  public final Class getBindingClass() {
    return ProfileFormBinding.class;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((CreateBarcodeFragment) getParentFragment()).setMenuItemsEnabled(true);
    attachLayoutWatcher(binding.cityInput);
  }

  @Override
  public final Object createModel() {
    ContactInfo contact = null;
    // cityInput is the one required field: when it is empty, its layout shows an error, focus
    // moves there and null is returned as the model.
    if (TextUtils.isEmpty(getTextOrEmpty(binding.cityInput))) {
      findTextInputLayout(binding.cityInput).setError(getString(2131886195));
      getFocusManager().requestFocus(binding.cityInput);
    } else {
      String field1 = getTextOrEmpty(binding.cityInput);
      String field2 = getTextOrEmpty(binding.zipInput);
      // PersonName gets the cityInput text as its third argument and the zipInput text as its
      // fifth; the other slots stay null.
      PersonName person = new PersonName(null, null, field1, null, field2, null);
      String phone = getTextOrEmpty(binding.countryInput);
      String fax = getTextOrEmpty(binding.stateInput);
      // Two phone entries are always created, tagged 2 and 3, even when their inputs are empty.
      List phoneNumbers = List.of(
          new PhoneNumber(getTextOrEmpty(binding.notesInput), 2),
          new PhoneNumber(getTextOrEmpty(binding.addressInput), 3));
      List addresses = List.of(
          new EmailAddress(0, getTextOrEmpty(binding.phoneInput), null, null));
      List urls = List.of(
          getTextOrEmpty(binding.extraInput));
      // One address holds five strings in this order: jobTitleInput, websiteInput, companyInput,
      // nameInput, emailInput.
      List titles = List.of(
          new Address(0, new String[]{
              getTextOrEmpty(binding.jobTitleInput), getTextOrEmpty(binding.websiteInput),
              getTextOrEmpty(binding.companyInput), getTextOrEmpty(binding.nameInput), getTextOrEmpty(binding.emailInput)}));
      contact = new ContactInfo(person, phone, fax, phoneNumbers, addresses, urls, titles);
    }
    return contact;
  }
}
