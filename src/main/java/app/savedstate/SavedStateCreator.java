/*
 * Builds saved-state objects and typed arrays from parcels for eleven state types, chosen by an
 * integer kind fixed at construction. Kind 0 rebuilds the shared empty state, and kinds 2 to 4
 * defer to AndroidX creators. The other kinds call each type's parcel constructor, and any kind
 * outside 0 to 9 yields FallbackState. The one-argument read passes a null class loader, while the
 * two-argument read passes on the caller's loader.
 */
package app.savedstate;

import viewstate.SavedState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bundlestate.BundleState;

import persistedstate.PersistedState;

import cachedstate.CachedState;

import sessionstate.SessionState;

import parcelstate.ParcelState;

import app.sidesheet.behavior.FallbackState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
  // Selects which saved-state type this creator builds.
  public final int kind;

  public SavedStateCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    switch (this.kind) {
      case 0: {
        // A kind 0 parcel must hold only a null parent state, and anything else throws.
        // EMPTY_STATE is therefore the only value this branch returns.
        Parcelable superState = parcel.readParcelable(null);
        if (superState != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
      }
      case 1:
        return new SavedState(parcel, null);
      case 2:
        return Fragment.SavedState.CREATOR.createFromParcel(parcel);
      case 3:
        return RecyclerView.SavedState.CREATOR.createFromParcel(parcel);
      case 4:
        return ViewPager.SavedState.CREATOR.createFromParcel(parcel);
      case 5:
        return new BundleState(parcel, null);
      case 6:
        return new PersistedState(parcel, null);
      case 7:
        return new CachedState(parcel, null);
      case 8:
        return new SessionState(parcel, null);
      case 9:
        return new ParcelState(parcel, null);
      default:
        return new FallbackState(parcel, null);
    }
  }

  @Override
  public Object[] newArray(int size) {
    // The array component type follows the same kind mapping as createFromParcel, except that kind
    // 0 uses AbsSavedState.
    switch (this.kind) {
      case 0:
        return new AbsSavedState[size];
      case 1:
        return new SavedState[size];
      case 2:
        return new Fragment.SavedState[size];
      case 3:
        return new RecyclerView.SavedState[size];
      case 4:
        return new ViewPager.SavedState[size];
      case 5:
        return new BundleState[size];
      case 6:
        return new PersistedState[size];
      case 7:
        return new CachedState[size];
      case 8:
        return new SessionState[size];
      case 9:
        return new ParcelState[size];
      default:
        return new FallbackState[size];
    }
  }

  @Override
  public Object createFromParcel(Parcel parcel, ClassLoader loader) {
    switch (this.kind) {
      case 0: {
        Parcelable superState = parcel.readParcelable(loader);
        if (superState != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
      }
      case 1:
        return new SavedState(parcel, loader);
      case 2:
        // The AndroidX creators are cast to ClassLoaderCreator so the loader can be passed on. The
        // cast throws if a creator does not implement that interface.
        return ((Parcelable.ClassLoaderCreator) Fragment.SavedState.CREATOR).createFromParcel(parcel, loader);
      case 3:
        return ((Parcelable.ClassLoaderCreator) RecyclerView.SavedState.CREATOR).createFromParcel(parcel, loader);
      case 4:
        return ((Parcelable.ClassLoaderCreator) ViewPager.SavedState.CREATOR).createFromParcel(parcel, loader);
      case 5:
        return new BundleState(parcel, loader);
      case 6:
        return new PersistedState(parcel, loader);
      case 7:
        return new CachedState(parcel, loader);
      case 8:
        return new SessionState(parcel, loader);
      case 9:
        return new ParcelState(parcel, loader);
      default:
        return new FallbackState(parcel, loader);
    }
  }
}
