package actions;

import android.content.Intent;

/**
 * One action offered on the result screen: the action code, its icon and colour resources, the
 * label, and the intent it starts (null for actions the screen handles itself).
 */
public final class ActionItem {
    public int action;
    public int iconRes;
    public int colorRes;
    public String label;
    /**
     * Null for actions the screen handles itself; check before starting it.
     */
    public Intent intent;
}
