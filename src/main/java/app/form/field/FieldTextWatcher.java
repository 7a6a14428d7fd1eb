/*
 * Reacts to text edits in form fields according to a numeric kind fixed at construction. Kinds 0
 * to 14 each cast the owner to one known fragment class, take its parent as a
 * CreateBarcodeFragment, and enable that parent's menu items only while the edited text is
 * non-empty. Any other kind clears a shown error on a TextInputLayout owner. Each field fragment
 * passes itself with its own fixed kind, so kind and owner class must agree.
 */
package app.form.field;

import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

import app.barcode2.CreateBarcodeFragment;
import app.form.NotesFragment;
import app.form.SingleLineFragment;
import app.form.TextFieldFragment;
import ui.model.TextWatcherAdapter;

public final class FieldTextWatcher extends TextWatcherAdapter {

    // Selects the owning fragment; any other value treats the owner as a TextInputLayout whose error is cleared
    public final int kind;
    /**
     * Either a form fragment or a TextInputLayout, depending on kind.
     */
    public final Object owner;

    /**
     * Nothing checks that owner matches kind; a mismatch shows up only on the first edit, as a
     * ClassCastException from the cast in onTextChanged.
     */
    public FieldTextWatcher(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, typing "a" into an empty field watched with kind 1 gives a non-empty s, so
        // setMenuItemsEnabled(true) is called; deleting it back to "" calls
        // setMenuItemsEnabled(false).
        switch (kind) {
            // Each fragment case throws ClassCastException if the parent is not a
            // CreateBarcodeFragment, and NullPointerException if the fragment has no parent.
            case 0:
                ((CreateBarcodeFragment) ((NameFieldFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            case 1:
                ((CreateBarcodeFragment) ((EmailFieldFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            case 2:
                ((CreateBarcodeFragment) ((PhoneFieldFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            case 3:
                ((CreateBarcodeFragment) ((AddressFieldFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            case 4:
                ((CreateBarcodeFragment) ((CityFieldFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            case 5:
                ((CreateBarcodeFragment) ((PostcodeFieldFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            case 6:
                ((CreateBarcodeFragment) ((CountryFieldFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            case 7:
                ((CreateBarcodeFragment) ((StateFieldFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            case 8:
                ((CreateBarcodeFragment) ((DateFieldFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            case 9:
                ((CreateBarcodeFragment) ((NoteFieldFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            case 10:
                ((CreateBarcodeFragment) ((TitleFieldFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            case 11:
                ((CreateBarcodeFragment) ((SuffixFieldFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            case 12:
                ((CreateBarcodeFragment) ((SingleLineFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            case 13:
                ((CreateBarcodeFragment) ((TextFieldFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            case 14:
                ((CreateBarcodeFragment) ((NotesFragment) owner).getParentFragment()).setMenuItemsEnabled(!TextUtils.isEmpty(s));
                break;
            default:
                TextInputLayout view = (TextInputLayout) owner;
                // A null owner is tolerated, and setError(null) runs only while an error is
                // showing, so ordinary typing does not reset the layout on every keystroke.
                if (view != null && view.getError() != null) {
                    view.setError(null);
                }
                break;
        }
    }
}
