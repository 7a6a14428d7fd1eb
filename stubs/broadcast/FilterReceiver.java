// Stand-in for AppCompatDelegateImpl.AutoNightModeManager's receiver (androidx.appcompat), kept private there.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.barcode.ScannerBase;

/**
 * Tells its manager that one of the broadcasts it listens to arrived.
 */
public final class FilterReceiver extends BroadcastReceiver {
    public final ScannerBase manager;
    public final int kind;

    public FilterReceiver(ScannerBase manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        manager.refresh();
    }
}
