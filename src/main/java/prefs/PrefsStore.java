package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's settings file ("app_settings"), with the Gson that reads and writes the JSON values kept
 * in it. INSTANCE is made by SettingsStore.init when the app starts.
 */
public final class PrefsStore {
    public static PrefsStore INSTANCE;

    public final int kind;
    public final SharedPreferences preferences;
    public final Gson gson = new Gson();

    public PrefsStore(Context context, int kind) {
        this.kind = kind;
        // Every instance opens the same private "app_settings" file, whatever kind it is given.
        this.preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }
}
