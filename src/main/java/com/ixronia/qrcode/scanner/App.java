/*
 * Sets theme and language before the base context attaches, then on create stores itself in
 * instance, observes network state, tracks activity lifecycles and starts Adjust. The static
 * helpers send Firebase Analytics events through instance, so they need onCreate to have run
 * first; any exception inside them is swallowed.
 */
package com.ixronia.qrcode.scanner;

import globals.AppGlobals;

import app.qrcode.util.NetworkStateLiveData;

import callback.ActionCallback;

import settings.ThemeMode;
import settings.AppLanguage;
import settings.AppSettings;
import settings.ThemeColor;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Optional;

import lifecycle.ActivityLifecycleTracker;

import app.prefs.SettingsStore;

import androidx.core.os.LocaleListCompat;

public class App extends Application {
    public static App instance;

    public static void trackDailyAdRevenue(String currencyCode, String adUnitName, long valueInMicros) {
        try {
            SharedPreferences preferences = instance.getSharedPreferences("troas_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // Revenue is batched: micros become currency units and are added to a stored float
            // until the total reaches 0.01, then sent as one event. For example, 4000 micros adds
            // 0.004, so the third such call reaches 0.012 and sends.
            float revenue = preferences.getFloat("troas_cache", 0f);
            revenue += (valueInMicros / 1000000f);
            if (revenue >= 0.01) {
                try {
                    // Setup the parameters
                    Bundle params = new Bundle();
                    params.putDouble("value", revenue);
                    params.putString("currency", currencyCode);
                    params.putString("ad_unit_name", adUnitName);

                    // Send the event to Firebase
                    FirebaseAnalytics.getInstance(instance).logEvent("Daily_Ads_Revenue", params);
                } catch (Exception ignored) {

                }

                // Reset the counter to start counting the next batch of revenue
                editor.putFloat("troas_cache", 0f);
            } else {
                // Save the accumulated revenue back to SharedPreferences
                editor.putFloat("troas_cache", revenue);
            }
            // Both branches end here, so either the reset or the new running total is saved; a
            // failed Firebase call is ignored and the total is still reset to zero.
            editor.apply();
        } catch (Exception ignored) {

        }
    }


    //log event
    public static void logEvent(String event) {
        try {
            FirebaseAnalytics.getInstance(instance).logEvent(event, null);
        } catch (Exception ignored) {

        }
    }


    @Override
    public final void attachBaseContext(Context base) {
        // An enum constant is never null, so each Optional yields its constant: LightBlue colour,
        // Auto mode and language en, never the defaults.
        AppSettings.themeColor = Optional.ofNullable(ThemeColor.LightBlue).orElse(AppSettings.defaultThemeColor);
        AppSettings.themeMode = Optional.ofNullable(ThemeMode.Auto).orElse(AppSettings.defaultThemeMode);
        AppSettings.language = Optional.ofNullable(AppLanguage.en).orElse(AppSettings.defaultLanguage);

        Log.e("Localization", "attachBaseContext: " + getClass().getName());


        // SettingsStore must be initialised with the base context before getTheme and getLanguage
        // are read below.
        SettingsStore.init(base);


        if (AppGlobals.application == null) {
            AppGlobals.application = this;
        }

        // Night mode and application locales are set before super.attachBaseContext(base) runs.
        AppCompatDelegate.setDefaultNightMode(SettingsStore.getTheme().nightMode());
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(SettingsStore.getLanguage().languageTag));
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned after super.onCreate; until then the static helpers find instance null and
        // their calls fail inside the catch.
        instance = this;
        NetworkStateLiveData networkState = new NetworkStateLiveData(this);
        // observeForever has no lifecycle owner, so this observer stays registered for the life of
        // the process.
        networkState.observeForever(new ActionCallback(11));
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        Adjust.onCreate(config);

        AppGlobals.callback = new ActionCallback(12);
    }
}
