package app.dialog;

import android.app.Dialog;
import android.content.Context;

/** Dialog created with a given theme. */
public final class ThemedDialog extends Dialog {

  /**
   * theme is a style resource passed straight to Dialog. 0 selects the context's default dialog
   * theme.
   */
  public ThemedDialog(final Context context, final int theme) {
    super(context, theme);
  }
}
