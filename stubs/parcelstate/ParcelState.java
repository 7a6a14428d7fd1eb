// Stand-in for a library view's saved state (an androidx.customview AbsSavedState subclass renamed past recognition), read back by app.savedstate.SavedStateCreator.
package parcelstate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class ParcelState extends AbsSavedState {
    public ParcelState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
