package app.barcode2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import app.ui2.ManagedActivity;

/**
 * Keyboard focus of a form: requestFocus puts the cursor in an input and opens the keyboard,
 * clearFocus takes focus off the inputs (to the activity's focus sink) and hideKeyboard closes the
 * keyboard.
 */
public final class FocusManager {

    public final Fragment fragment;

    public FocusManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void requestFocus(View view) {
        // Focus comes first, because showSoftInput opens the keyboard only for the view holding
        // focus. SHOW_IMPLICIT is a request, not a forced open.
        view.requestFocus();
        // Posted, so the keyboard opens once the input's window has focus.
        view.post(() -> ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT));
    }

    /**
     * The host activity must be a ManagedActivity, or the cast throws ClassCastException.
     */
    public final void clearFocus() {
        // Focusing the focus sink takes focus off whichever input had it.
        ((ManagedActivity) fragment.requireActivity()).getKeyboardTagView();
    }

    /**
     * Needs the fragment attached with its view created, or requireContext and requireView throw.
     * Flag 0 means no hide options.
     */
    public final void hideKeyboard() {
        ((InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(fragment.requireView().getWindowToken(), 0);
    }
}
