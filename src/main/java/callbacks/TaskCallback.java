package callbacks;

import android.content.SharedPreferences;

import app.di.AdManager;
import app.mediapicker.DeferredTask;
import app.qrcode.util.AdLoadConsumer;
import app.qrcode.util.ScanUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.ixronia.qrcode.scanner.presentation.activity.SplashActivity;

import java.util.Map;

/**
 * Completion of a task; kind 28 ends the splash's Remote Config fetch, whatever its outcome: the
 * values in force (fetched or default) are copied into the app preferences, where the app reads
 * them (booleans as booleans, whole numbers as longs, the rest as text), the ads start with the
 * app-open and interstitial intervals in force, and the splash goes on to the main screen.
 */
public final class TaskCallback implements OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final Object source;

    public TaskCallback(int kind, Object owner, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        // The task's outcome is not checked. getAll returns the values in force, fetched or
        // default, in either case.
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) source;
        SharedPreferences.Editor editor = ScanUtils.getAppPreferences().edit();
        for (Map.Entry<String, FirebaseRemoteConfigValue> entry : remoteConfig.getAll().entrySet()) {
            // Trimmed first, so " true" or "12 " are still typed. Case is ignored only for the
            // booleans.
            String text = entry.getValue().asString().trim();
            if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) {
                editor.putBoolean(entry.getKey(), Boolean.parseBoolean(text));
            } else if (text.matches("-?\\d+")) {
                editor.putLong(entry.getKey(), Long.parseLong(text));
            } else {
                editor.putString(entry.getKey(), text);
            }
        }
        // apply writes to disk in the background, but later reads in this process already see the
        // new values.
        editor.apply();
        SplashActivity splash = (SplashActivity) owner;
        // The intervals come from Remote Config directly, not from the preferences just written.
        AdManager.getInstance().init(splash.getApplication(), new AdLoadConsumer(remoteConfig.getLong("remote_ads_interval_app_open"),
                remoteConfig.getLong("remote_ads_interval_interstitial"), splash));
        // Goes on only after the preferences are applied and the ads are started, so the next
        // screen finds both.
        new DeferredTask(splash, 8).run();
    }
}
