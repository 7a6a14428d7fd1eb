/*
 * Edit text that returns false from onCheckIsTextEditor; ManagedActivity adds it to the decor view
 * as a zero-size focus holder.
 */
package app.ui2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class KeyboardTagView extends AppCompatEditText {

  @Override
  public final boolean onCheckIsTextEditor() {
    return false;
  }

  public KeyboardTagView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }
}
