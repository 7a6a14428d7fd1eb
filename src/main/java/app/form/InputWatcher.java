/*
 * Text watcher for the coordinate inputs of LocationPickerFragment. On every text change it
 * enables the parent CreateBarcodeFragment's menu items only while both latitude and longitude
 * fields are non-empty.
 */
package app.form;

import ui.model.TextWatcherAdapter;

import app.barcode2.CreateBarcodeFragment;

public final class InputWatcher extends TextWatcherAdapter {

  public final int type;
  public final LocationPickerFragment fragment;

  public InputWatcher(LocationPickerFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    LocationPickerFragment locationPickerFragment;
    // Clearing either field, e.g. deleting the last digit of latitude, disables the menu items
    // until that field holds text again.
    switch (type) {
      case 0:
      case 1:
      default:
        locationPickerFragment = fragment;
        ((CreateBarcodeFragment) locationPickerFragment.getParentFragment()).setMenuItemsEnabled(LocationPickerFragment.isInputValid(locationPickerFragment));
    }
  }
}
