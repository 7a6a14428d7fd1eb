/*
 * Saved state that carries a SideSheetBehavior's state value through a Parcel, after the parent's
 * own saved state.
 */
package app.sidesheet.behavior;

import android.os.Parcel;
import android.os.Parcelable;

import app.savedstate.AbsSavedState;
import app.savedstate.SavedStateCreator;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class FallbackState extends AbsSavedState
{
    public static final Parcelable.Creator<FallbackState> CREATOR = new SavedStateCreator(10);

    public final int state;

    public FallbackState(Parcel parcel, ClassLoader classloader)
    {
        super(parcel, classloader);
        // Read after the parent's fields, in the same order that writeToParcel writes them;
        // changing either order would misread the restored state.
        state = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeInt(state);
    }

    public FallbackState(android.view.AbsSavedState absSavedState, SideSheetBehavior behavior)
    {
        super(absSavedState);
        state = behavior.getState();
    }
}
