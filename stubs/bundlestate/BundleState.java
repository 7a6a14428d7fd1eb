// Stand-in for a library view's saved state (an androidx.customview AbsSavedState subclass renamed past recognition), read back by app.savedstate.SavedStateCreator.
package bundlestate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class BundleState extends AbsSavedState {
    public BundleState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
