package app.ui2;

import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Field;

// Reflective handles on private fields of W_2; both stay null when the fields are missing.
public abstract class FragmentReflection {
  /**
   * Callers must check for null before use.
   */
  public static Field pendingActionsField;
  public static Field executingActionsField;
  static {
    try {
      executingActionsField = FragmentManager.class.getDeclaredField("mExecutingActions");
      executingActionsField.setAccessible(true);
      pendingActionsField = FragmentManager.class.getDeclaredField("mPendingActions");
      pendingActionsField.setAccessible(true);
    } catch (NoSuchFieldException e) {
      // A missing field leaves both handles null, so neither one is usable.
      executingActionsField = pendingActionsField = null;
    }
  }


}
