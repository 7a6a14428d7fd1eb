/*
 * Plain mutable holder pairing an Intent with a label and three ints.
 */
package ui.model;

import android.content.Intent;

public final class IntentResultHolder {
    public String label;
    public Intent intent;
    public int flags;
    public int kind;
    public int position;
}
