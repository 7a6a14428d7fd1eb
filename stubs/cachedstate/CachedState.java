// Stand-in for a library view's saved state (an androidx.customview AbsSavedState subclass renamed past recognition), read back by app.savedstate.SavedStateCreator.
package cachedstate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class CachedState extends AbsSavedState {
    public CachedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
