/*
 * Abstract binding for a card tile holding a square card view, two images and a label. It offers
 * two inflate overloads that pass a null binding component and cast the result. The constructor
 * takes imageFront before imageBack, and since both are AppCompatImageView, this positional order
 * is all that keeps them apart.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textview.MaterialTextView;
import com.ixronia.qrcode.scanner.presentation.common.SquareMaterialCardView;

public abstract class ItemScannerCardBinding extends androidx.databinding.ViewDataBinding {
  public final SquareMaterialCardView card;

  public final AppCompatImageView imageBack;

  public final AppCompatImageView imageFront;

  public final MaterialTextView label;

  public ItemScannerCardBinding(final Object _bindingComponent,
      final View _root,
      final SquareMaterialCardView card, final AppCompatImageView imageFront,
      final AppCompatImageView imageBack, final MaterialTextView label) {
    // A local field count of 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.imageFront = imageFront;
    this.imageBack = imageBack;
    this.label = label;
  }

  public static ItemScannerCardBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // reads the shared binder mapper; no binding component is passed on
    DataBinderMapperImpl mapper = F0.b.a;
    return (ItemScannerCardBinding) inflateInternal(inflater, 2131492997, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  public static ItemScannerCardBinding inflate(final LayoutInflater inflater) {
    DataBinderMapperImpl mapper = F0.b.a;
    return (ItemScannerCardBinding) inflateInternal(inflater, 2131492997, null, false, null);
  }
}
