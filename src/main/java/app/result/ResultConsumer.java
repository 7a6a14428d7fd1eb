/*
 * A two-argument callback with two jobs chosen by mode. Mode 0 takes a scan's history record and
 * its bounding rectangle for ScanFragment. If either is missing, it restarts the camera and shows
 * a message; otherwise it stops the camera, preloads the interstitial ad and pushes the result
 * screen. Any other mode registers an ad under an alias in the AdManager's maps and refuses
 * aliases that are already taken.
 */
package app.result;

import android.graphics.Rect;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixronia.qrcode.scanner.App;

import app.ads.AppOpenAdLoader;
import app.ads.BaseAd;
import app.ads.FullScreenAd;
import app.di.AdManager;
import app.display.ContentCallback;
import app.history.HistoryRecord;
import app.ui2.FragmentNavigator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;

public final class ResultConsumer implements BiConsumer {
    /**
     * 0 for the scan-result handler, anything else for ad registration; the mode also fixes the
     * type target must have: ScanFragment for 0, AdManager otherwise.
     */
    public final int mode;
    public final Object target;

    public ResultConsumer(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                HistoryRecord historyRecord = (HistoryRecord) obj;
                Rect rect = (Rect) obj2;
                ScanFragment scanFragment = (ScanFragment) this.target;
                scanFragment.getClass();
                // Either value being null counts as a failed scan, so the preview resumes instead
                // of navigating.
                if (historyRecord == null || rect == null) {
                    scanFragment.startCamera();
                    Toast.makeText(App.instance, 2131886433, 0).show();
                } else {
                    // The scan screen stays in the back stack, hidden rather than removed, so its
                    // camera is stopped before the result screen goes on top.
                    scanFragment.stopCamera();
                    AdManager adManager = AdManager.getInstance();
                    App app = App.instance;
                    BaseAd ad = adManager.get(BaseAd.class, "id_interstitial");
                    if (AdManager.isAvailable(ad, null)) {
                        ad.load(app, null, null);
                    }
                    FragmentNavigator fragmentNavigator = scanFragment.getNavigator();
                    ScanResultFragment scanResultFragment = ScanResultFragment.newInstance(historyRecord);
                    fragmentNavigator.beforeNavigate();
                    FragmentManager fragmentManager = (FragmentManager) fragmentNavigator.fragmentManager;
                    fragmentManager.getClass();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN.
                    transaction.setTransition(4097);
                    // The current screen is hidden rather than replaced, so popping the back stack
                    // shows it again with its state; hiding ScanFragment also reaches
                    // onHiddenChanged, which stops the camera.
                    if (fragmentNavigator.getCurrentFragment() != null) {
                        transaction.hide(fragmentNavigator.getCurrentFragment());
                    }
                    String name = scanResultFragment.getClass().getName();
                    int i = fragmentNavigator.containerId;
                    transaction.add(i, scanResultFragment, name);
                    // The class name serves both as the fragment tag and as the back-stack entry
                    // name.
                    transaction.addToBackStack(scanResultFragment.getClass().getName());
                    // commitAllowingStateLoss lets navigation proceed even after the activity
                    // state has been saved; the transaction is then not kept in that saved state.
                    transaction.commitAllowingStateLoss();
                }
                return;
            default:
                String str = (String) obj;
                BaseAd ad2 = (BaseAd) obj2;
                AdManager adManager2 = (AdManager) this.target;
                adManager2.getClass();
                Objects.requireNonNull(str);
                Objects.requireNonNull(ad2);
                Map map = (LinkedHashMap) adManager2.ads;
                // A duplicate alias is logged and ignored, so the first registration stays in
                // place.
                if (map.containsKey(str)) {
                    Log.e("AdsManager", "Failed to put ads: " + ad2 + " with alias: " + str + " already exists");
                    return;
                }
                if (ad2 instanceof FullScreenAd) {
                    // App-open ads also record their alias in the manager's activity state.
                    if (ad2 instanceof AppOpenAdLoader) {
                        adManager2.activityState.adUnitId = str;
                    }
                    ((FullScreenAd) ad2).contentCallback = new ContentCallback(adManager2, ad2);
                }
                ad2.adUnitId = str;
                map.put(str, ad2);
                ((LinkedHashMap) adManager2.registeredAds).put(ad2.defaultUnitId, ad2);
                return;
        }
    }
}
