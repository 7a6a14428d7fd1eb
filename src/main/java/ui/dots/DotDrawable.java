/*
 * A GradientDrawable subtype that adds no members of its own.
 */
package ui.dots;

import android.graphics.drawable.GradientDrawable;

public final class DotDrawable extends GradientDrawable {
}
