/*
 * Serves as the base for saved-state parcels that carry a parent state, with the shared
 * EMPTY_STATE marking the case of having none.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public static final Parcelable.Creator<AbsSavedState> CREATOR;
    
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public final Parcelable superState;

    public AbsSavedState() {
        this.superState = null;
    }

    public final int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }

    public AbsSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Passing EMPTY_STATE stores null, so writeToParcel writes a null parcelable for it.
        this.superState = superState == EMPTY_STATE ? null : superState;
    }
    
    static {
        // The kind 0 creator rejects a non-null parent and returns EMPTY_STATE.
        CREATOR = new SavedStateCreator(0);
    }
    
    public AbsSavedState(Parcel source, ClassLoader loader) {
        final Parcelable superState = source.readParcelable(loader);
        // A null parent read from the parcel becomes EMPTY_STATE, never null.
        this.superState = superState == null ? AbsSavedState.EMPTY_STATE : superState;
    }
}
