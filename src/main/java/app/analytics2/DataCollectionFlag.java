/*
 * Resolves one data-collection switch when the object is built and stores it in the immutable
 * enabled field. A value saved in device-protected preferences, in a file whose name ends with the
 * given name, takes priority. Without a saved value, the manifest meta-data entry with the same
 * key is used. If neither is present, the flag stays true.
 */
package app.analytics2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class DataCollectionFlag
{
    public final boolean enabled;

    public DataCollectionFlag(Context context, String name)
    {
        // Device-protected storage can be read before the user first unlocks the device, so the
        // flag can be read early.
        context = ContextCompat.createDeviceProtectedStorageContext(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences((new StringBuilder("com.google.firebase.common.prefs:")).append(name).toString(), 0);
        boolean value = true;

        // The contains check tells a stored value apart from an absent key, so only the absent
        // case falls through to the manifest.
        if(sharedPreferences.contains("firebase_data_collection_default_enabled"))
        {
            value = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        }
        else
        {
            // Any failed step keeps value at true: no package manager, no application info, no
            // meta-data, no such key, or an unknown package.
            try
            {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo;

                if(packageManager != null)
                {
                    applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                    if(applicationInfo != null && applicationInfo.metaData != null &&
                            applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled"))
                    {
                        value = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            }
            catch(PackageManager.NameNotFoundException ignored) {}
        }

        enabled = value;
    }
}
