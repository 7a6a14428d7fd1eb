/*
 * Abstract binding for a screen made of an app bar with a toolbar, three cards, three icons, two
 * frames, two progress bars, four text views, a divider, a pager with a dots indicator and two
 * relative layouts. It only stores the twenty-one views passed to its constructor. It offers two
 * inflate overloads that pass a null binding component to inflateInternal and cast the result.
 * INITIAL_FLAGS is fixed at zero in a static initializer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class MainScreenBinding extends androidx.databinding.ViewDataBinding {
  public final AppBarLayout appBar;

  public final MaterialCardView card1;

  public final MaterialCardView card2;

  public final MaterialCardView card3;

  public final DotsIndicator dotsIndicator;

  /**
   * Typed as plain View, so a view of any class may fill this slot.
   */
  public final View divider;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final AppCompatImageView icon1;

  public final AppCompatImageView icon2;

  public final AppCompatImageView icon3;

  public final RelativeLayout layoutBottom;

  public final RelativeLayout layoutTop;

  public final ViewPager pager;

  public final ProgressBar progress1;

  public final ProgressBar progress2;

  public final MaterialTextView text1;

  public final MaterialTextView text2;

  public final MaterialTextView text3;

  public final MaterialTextView text4;

  public final MaterialToolbar toolbar;

  public MainScreenBinding(final Object _bindingComponent, final View _root,
      final AppBarLayout appBar,
      final MaterialCardView card1, final MaterialCardView card2,
      final MaterialCardView card3, final DotsIndicator dotsIndicator,
      final FrameLayout frameOne, final FrameLayout frameTwo,
      final AppCompatImageView icon1, final AppCompatImageView icon2,
      final AppCompatImageView icon3, final ProgressBar progress1,
      final ProgressBar progress2, final RelativeLayout layoutTop,
      final RelativeLayout layoutBottom, final MaterialToolbar toolbar,
      final MaterialTextView text1, final MaterialTextView text2,
      final MaterialTextView text3, final MaterialTextView text4,
      final View divider, final ViewPager pager) {
    // Parameter order differs from field declaration order; for example, layoutTop comes after the
    // progress bars and divider comes second to last, so subclasses must pass views in this
    // parameter order.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.dotsIndicator = dotsIndicator;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.toolbar = toolbar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.divider = divider;
    this.pager = pager;
  }

  public static MainScreenBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // reads the shared binder mapper; no binding component is passed on
    DataBinderMapperImpl mapper = F0.b.a;
    return (MainScreenBinding) inflateInternal(inflater, 2131492998, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and returns the root unattached.
   */
  public static MainScreenBinding inflate(final LayoutInflater inflater) {
    DataBinderMapperImpl mapper = F0.b.a;
    return (MainScreenBinding) inflateInternal(inflater, 2131492998, null, false, null);
  }

  /**
   * Declared without an initializer, so it is not a compile-time constant; reads go through the
   * class and run its static block first.
   */
  public static final int INITIAL_FLAGS;

  static {
    INITIAL_FLAGS = 0;
  }
}
