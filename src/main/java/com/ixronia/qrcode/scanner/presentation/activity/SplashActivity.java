/*
 * Launch screen that sets up remote config. It colours both system bars, starts a fetch with a
 * minimum interval, and registers in-app defaults for each remote key. It then fetches and
 * activates, handing the completed task and the config to a callback bound to this activity. It
 * also creates a watchdog task and logs the splash screen event.
 */
package com.ixronia.qrcode.scanner.presentation.activity;

import watchdog.WatchdogTask;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import remoteconfig.FetchTask;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import app.prefs.SettingsStore;

import executors.DirectExecutor;

import app.qrcode.util.ScanUtils;

import app.binding.SimpleBindingBase;
import callbacks.TaskCallback;
import app.version.MultiTaskHandler;

import ui.binding.ViewBindingActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.d_2;
import com.google.android.gms.tasks.Tasks;
import com.ixronia.qrcode.scanner.App;

import androidx.activity.EdgeToEdge;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import delegate.TaskDelegate;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends ViewBindingActivity<SimpleBindingBase> {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void applyInsetsNavigationBar(View view) {
        d_2.c(view, 2);
    }

    @Override
    public void applyInsetsNavigationBar2(View view) {
        d_2.d(view, 2);
    }

    @Override
    public void applyInsetsStatusBar(View view) {
        d_2.c(view, 1);
    }

    @Override
    public void applyInsetsStatusBar2(View view) {
        d_2.d(view, 1);
    }

    @Override
    public void applyInsetsSystemBar(View view) {
        d_2.c(view, 7);
    }

    @Override
    public void applyInsetsSystemBar2(View view) {
        d_2.d(view, 7);
    }

    @Override
    public final void attachBaseContext(Context base) {
        SettingsStore.attachLocale(this, base);
        // Locale and theme go onto the base context before super attaches it, just as on the main
        // screen.
        base.setTheme(2131951629);
        super.attachBaseContext(base);
    }

    @Override
    public final Class<SimpleBindingBase> getBindingClass() {
        return SimpleBindingBase.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        // Status and navigation bars share one colour value, and both get non-light styling below.
        ScanUtils.setStatusBarColor(this, 0x1000000);
        int backgroundColor = 0x1000000;
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(backgroundColor);

        ScanUtils.setLightNavigationBar(false, this);
        ScanUtils.setLightStatusBar(false, this);

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder fetchSettings = new FirebaseRemoteConfigSettings.Builder();
        // The interval is set on the builder and then copied by hand onto a separate settings
        // object, which is what the fetch task receives. The builder itself is never built.
        fetchSettings.minimumInterval = 3600L;
        FirebaseRemoteConfigSettings fetchSettings2 = new FirebaseRemoteConfigSettings();
        fetchSettings2.minimumInterval = fetchSettings.minimumInterval;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;

        // The fetch task runs on the config's own executor, and the returned task is not awaited,
        // so the steps below do not wait for it.
        Tasks.call(remoteConfig.executor, new FetchTask(0, remoteConfig, fetchSettings2));
        // Defaults for each remote key; the config falls back to these when a fetched value is
        // absent.
        HashMap defaults = new HashMap();
        defaults.put("remote_version", 1);
        Boolean bool = Boolean.FALSE;
        defaults.put("remote_force_update", bool);
        defaults.put("remote_force_hide_ads", bool);
        defaults.put("remote_ads_interval_app_open", 60000);
        defaults.put("remote_ads_interval_interstitial", 45000);
        defaults.put("remote_hnt_full_screen", Boolean.TRUE);
        defaults.put("remote_hnt_onboarding", bool);
        defaults.put("remote_hnt_language", bool);
        defaults.put("remote_hnt_result", bool);
        HashMap hashMap = new HashMap();
        // Every default becomes a string: byte arrays are decoded with the platform charset and
        // anything else through toString. So 60000 is stored as "60000" and Boolean.TRUE as
        // "true". Values must be non-null, since toString is called on each one.
        for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashMap.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                hashMap.put((String) entry.getKey(), value.toString());
            }
        }
        try {
            JSONObject defaultsJson = new JSONObject(hashMap);
            ConfigContainer.Builder newBuilder = ConfigContainer.newBuilder();
            newBuilder.defaults = defaultsJson;
            // The defaults are wrapped in a config container and written to the config store. Once
            // that write succeeds, MultiTaskHandler(3) runs on the direct executor.
            remoteConfig.configStore.update(newBuilder.build()).onSuccessTask(directExecutor, new MultiTaskHandler(3));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }

        // The stored minimum fetch interval is used, falling back to the library default when none
        // has been saved.
        // Chain: fetch, continue with the interval check, then activate the result; the completion
        // callback is tied to this activity's lifecycle.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new TaskCallback(28, this, remoteConfig));

        TaskDelegate taskDelegate = new TaskDelegate();
        new WatchdogTask(taskDelegate, 11);
        App.logEvent("screen_splash");
    }
}
