/*
 * Packs many unrelated one-shot actions into one Consumer. The constructor stores a target object
 * and an int type, and accept runs the branch for that type. Most branches use the accepted value
 * as data for the target; the contact and scan branches use it as the receiver that gets the
 * target. Callers choose the behaviour only by the type number, so a mismatched type fails at the
 * casts with a ClassCastException. BaseAd.reportPaidEvent uses type 0 to forward ad revenue.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.ixronia.qrcode.scanner.App;

import app.barcode.SettingsController;
import app.barcode2.ContactCallback;
import android.app.Activity;
import billingclient.BillingClientWrapper;
import app.core.TaskDispatcher;
import app.history.HistoryRecord;
import history.HistoryAdapter;
import app.model.ContactInfo;
import kotlin.jvm.internal.Intrinsics;
import prefs.PrefsStore;
import app.queue.DispatchQueue;
import app.result.ActionCallback;
import app.result.CustomizeFragment;
import app.revenue.CaptureResultListener;
import ui.model.AppSettings;
import app.ui.settings.BaseSettingsFragment;
import app.ui2.ScanTabFragment;

import java.util.List;
import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    /**
     * The object captured at construction; its real type depends on type and is restored by a cast
     * in each branch.
     */
    public final Object target;
    public final int type;

    /**
     * Fixes type 8, so accept reads the error's code, message and domain.
     */
    public ActionConsumer(LoadAdError loadAdError, BaseAd baseAd) {
        this.type = 8;
        this.target = loadAdError;
    }

    /**
     * General form: i selects the branch in accept, and any value not matched by cases 0 to 10
     * falls to the default contact branch.
     */
    public ActionConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                // The accepted value is ignored here; all revenue data comes from the target built
                // by reportPaidEvent.
                CaptureResultListener ad_info = (CaptureResultListener) this.target;

                App app = App.instance;
                try {
                    String currencyCode = (String) ad_info.currencyCode;
                    App.trackDailyAdRevenue(currencyCode, (String) ad_info.adUnitId, ad_info.valueMicros);
                    AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
                    // valueMicros is divided as a float by one million, so 1,250,000 micros
                    // becomes 1.25 in the given currency before Adjust sees it. App's daily
                    // tracker gets the raw micros.
                    revenue.setRevenue((double) (ad_info.valueMicros / 1E06F), currencyCode);
                    Adjust.trackAdRevenue(revenue);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 1:
                ((HistoryAdapter) this.target).remove((HistoryRecord) obj);
                return;
            case 2:
                ((StringBuilder) this.target).append((String) obj);
                return;
            case 3: {
                List list = (List) obj;
                BillingClientWrapper billingClientWrapper = (BillingClientWrapper) this.target;
                if (list.isEmpty()) {
                    billingClientWrapper.log("Query Purchases: the list is empty");
                } else {
                    billingClientWrapper.log("Query Purchases: data found and progress");
                }
                // Purchases are handed on with the flag true whether or not the list is empty;
                // only the log message differs.
                billingClientWrapper.handlePurchases(list, true);
                return;
            }
            case 4:
                ((Activity) this.target).setContentView((View) obj);
                return;
            case 5: {
                DispatchQueue dispatchQueue = (DispatchQueue) this.target;
                Runnable runnable = (Runnable) obj;
                try {
                    // Blocks the calling thread until the queue's latch opens, so the removal acts
                    // on the queue's handler only once it is ready. Interruption and other errors
                    // are only logged.
                    dispatchQueue.readyLatch.await();
                    dispatchQueue.handler.removeCallbacks(runnable);
                    return;
                } catch (Exception e) {
                    Log.e("DispatchQueue", "cancelRunnable: ", e);
                    return;
                }
            }
            case 6: {
                SettingsController settingsController = (SettingsController) obj;
                CustomizeFragment customizeFragment = (CustomizeFragment) this.target;

                // The preferences store is created lazily on the first save and kept on the
                // controller for later calls.
                if (settingsController.mAppSettings == null) {
                    settingsController.mAppSettings = new PrefsStore(App.instance, 16);
                }
                PrefsStore prefsHelper = settingsController.mAppSettings;
                AppSettings settings = settingsController.loadOptions();
                SharedPreferences.Editor editor = ((SharedPreferences) prefsHelper.preferences).edit();
                Gson gson = (Gson) prefsHelper.gson;
                // The current options are stored as one JSON string under "option"; apply writes
                // it asynchronously.
                editor.putString("option", gson.toJson(settings)).apply();

                ActionCallback callback = new ActionCallback(customizeFragment, 1);
                Runnable runnable = settingsController.pendingTask;
                Handler handler = settingsController.handler;
                // Debounce: a task still waiting from an earlier call is removed before the new
                // one is posted. Three calls 30 ms apart leave only the last task, which runs 100
                // ms after that call.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                // The callback itself runs immediately on every call; only the dispatcher task is
                // delayed.
                callback.accept(null);
                settingsController.pendingTask = new TaskDispatcher(settingsController, "lorem ipsum 123456789", callback, 2);
                runnable = settingsController.pendingTask;
                handler.postDelayed(runnable, 100L);
                return;
            }
            case 7:
                ((BaseSettingsFragment) this.target).bindSettings((AppSettings) obj);
                return;
            case 8: {
                LoadAdError loadAdError = (LoadAdError) this.target;
                Intrinsics.checkNotNull(obj);
                int code = loadAdError.getCode();
                String message = loadAdError.getMessage();
                String domain = loadAdError.getDomain();
                // This path always ends in a NullPointerException.
                throw null;
            }
            case 9:
                ((ContactCallback) obj).onPhoneLoaded((String) this.target);
                return;
            case 10:
                ((ScanTabFragment) obj).onFailure((Throwable) this.target);
                return;
            default:
                ((ContactCallback) obj).onContactLoaded((ContactInfo) this.target);
                return;
        }
    }
}
