/*
 * Static helpers for scan results: toQrText turns a parsed result into the text a QR code would
 * hold, and toDisplayText turns it into labelled lines for display, each first unwrapping an
 * AdLoaderBase through getContentFromResult. Other helpers parse and format compact date-time
 * strings, pull fields out of vCard-style text with regexes, map codes to resource ids, write
 * bitmaps and streams to storage, and adjust system bars, snackbars, banners, interstitials and
 * permission requests. The only shared state is the static currentBanner, which showBannerAd
 * replaces on each call. The app preferences are reached through App.instance, which must be set
 * before getAppPreferences, getAppBoolean or setAppBoolean run.
 */
package app.qrcode.util;

import actions.ActionItem;

import app.di.AdManager;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import barcode.AdLoaderBase;
import barcode.Address;
import barcode.CalendarEvent;
import barcode.ContactInfo;
import barcode.DateTime;
import barcode.EmailAddress;
import barcode.GeoLocation;
import barcode.PhoneNumber;
import barcode.SmsMessage;
import barcode.UrlResult;
import barcode.WifiNetwork;
import scan.ResultParser;

import callbacks.InterstitialCallback;

import kotlin.collections.CollectionsKt;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.ixronia.qrcode.scanner.App;
import com.ixronia.qrcode.scanner.R;

import barcode.PersonName;

import app.popup2.HintPopup;

import androidx.core.view.WindowInsetsControllerCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.Callback;

import nativead.ItemOptions;

import com.permissionx.guolindev.request.PermissionBuilder;

import popup.BasePopup;
import app.popup.PopupOptions;

import com.permissionx.guolindev.callback.RequestCallback;

import app.tasks.PostAction;

import com.google.android.material.color.MaterialColors;


import com.permissionx.guolindev.PermissionMediator;
import com.google.android.material.snackbar.Snackbar;

/**
 * Has only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class ScanUtils {

    /**
     * The popup from the latest showBannerAd call, kept so the next call can dismiss it before
     * showing a new one; null when no banner is tracked.
     */
    public static HintPopup currentBanner = null;

    /**
     * Single-column projection for phone-number rows of the contacts provider; final fixes the
     * array reference, but its element can still be reassigned.
     */
    public static final String[] contactDataColumns = {ContactsContract.CommonDataKinds.Phone.NUMBER};
    /**
     * Single-column projection that reads only a contact's lookup key.
     */
    public static final String[] lookupColumns = {ContactsContract.Contacts.LOOKUP_KEY};

    /**
     * Builds a short Snackbar whose message is blank, attached to the best container above the
     * given view. The parent is found the way Snackbar itself finds one, and it throws
     * IllegalArgumentException when the view has no CoordinatorLayout or FrameLayout ancestor, the
     * view itself included.
     */
    public static Snackbar makeSnackbar(View view) {
        View searchView = view;
        ViewGroup parentToUse = null;

        int[] styleAttrs = {com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle};

        // Walks up from the view itself: a CoordinatorLayout ends the search at once, and the
        // window's content FrameLayout also ends it.
        do {
            if (searchView instanceof CoordinatorLayout) {
                parentToUse = (ViewGroup) searchView;
                break;
            }
            if (searchView instanceof FrameLayout) {
                if (searchView.getId() == android.R.id.content) {
                    parentToUse = (ViewGroup) searchView;
                    break;
                }
                // Any other FrameLayout is only a fallback and the walk goes on, so each higher
                // FrameLayout overwrites it and the outermost one below the content view is kept.
                parentToUse = (ViewGroup) searchView;
            }
            // The walk stops when the parent is not a View, for example at the root of the view
            // hierarchy.
            if (searchView != null) {
                final ViewParent destView = searchView.getParent();
                searchView = destView instanceof View ? (View) destView : null;
            }
        } while (searchView != null);

        if (parentToUse == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final Context context = parentToUse.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Index 0 reads snackbarButtonStyle and index 1 reads snackbarTextViewStyle, each falling
        // back to -1 when the theme does not define it; the TypedArray is recycled at once because
        // only the two ids are needed.
        final TypedArray a = context.obtainStyledAttributes(styleAttrs);
        final int backgroundOverlayColorAlphaStyle = a.getResourceId(0, -1);
        final int backgroundTintStyle = a.getResourceId(1, -1);
        a.recycle();

        // The Material content layout is used only when the theme defines both attributes, and the
        // older design layout is used otherwise.
        final SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(
                backgroundOverlayColorAlphaStyle != -1 && backgroundTintStyle != -1
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include, parentToUse, false);

        // Snackbar's constructor is private: make() finds the same parent and inflates the same
        // content layout itself.
        final Snackbar snackbar = Snackbar.make(parentToUse, "", Snackbar.LENGTH_SHORT);

        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setText("");
        // -1 is the value of Snackbar.LENGTH_SHORT, the same duration make() was given.
        snackbar.setDuration(-1);
        return snackbar;
    }

    /**
     * Returns styling for the four native-ad placement keys listed below and null for any other
     * key or for null. Colors come from the context's theme, so the result follows the current
     * light or dark theme.
     */
    public static ItemOptions buildNativeAdConfig(Context context, String placementKey) {
        if (placementKey == null) return null;

        switch (placementKey) {
            case "nt_full_screen":
            case "nt_result":
            case "nt_onboarding":
            case "nt_language":
                // Each color falls back to fully transparent when the theme does not resolve the
                // attribute.
                int nativeBackgroundColor = MaterialColors.getColor(context, R.attr.colorPrimary, Color.TRANSPARENT);
                int nativePrimaryColor = MaterialColors.getColor(context, R.attr.colorOnPrimary, Color.TRANSPARENT);
                int nativeADTextColor = MaterialColors.getColor(context, R.attr.colorOnSurface, Color.TRANSPARENT);
                int nativeColor = MaterialColors.getColor(context, R.attr.colorOnSurfaceVariant, Color.TRANSPARENT);
                // The stroke width and the corner radius both come from the same helper, called
                // with 4 and 4.0F.
                int strokeWidth = com.bumptech.glide.d_2.j(4);

                ItemOptions config = new ItemOptions();
                config.cornerRadius = com.bumptech.glide.d_2.j(4.0F);
                config.backgroundColor = nativeBackgroundColor;
                config.primaryColor = nativePrimaryColor;
                config.strokeWidth = strokeWidth;
                config.adTextColor = nativeADTextColor;
                config.headlineColor = nativeColor;
                config.bodyColor = nativeColor;
                config.cornerRadius = com.bumptech.glide.d_2.j(4.0F);
                return config;
            default:
                return null;
        }
    }

    /**
     * Maps a placement key to a layout type: the full-screen key gives 1, onboarding and language
     * give 8, and any other key gives 9. A null key throws NullPointerException, because a switch
     * on a String does not accept null.
     */
    public static int getNativeAdLayoutType(String key) {
        switch (key) {
            case "nt_full_screen":
                return 1;
            case "nt_onboarding":
            case "nt_language":
                return 8;
            default:
                return 9;
        }
    }

    /**
     * Parses a compact date-time of the form yyyyMMdd, optionally followed by a separator
     * character and HHmmss, with an optional trailing Z that marks UTC. It returns null for null
     * input and for any text that cannot be parsed, so callers need only a null check.
     */
    public static DateTime parseDateTime(String dtValue) {
        if (dtValue == null) return null;
        try {
            // The Z is removed before the length checks below, so it never counts as a time digit.
            boolean isUtc = dtValue.endsWith("Z");
            if (isUtc) {
                dtValue = dtValue.substring(0, dtValue.length() - 1);
            }

            // The first eight characters must all be digits. Index 8 is skipped as the separator
            // and is never read, so its value does not matter.
            int year = Integer.parseInt(dtValue.substring(0, 4));
            int month = Integer.parseInt(dtValue.substring(4, 6));
            int day = Integer.parseInt(dtValue.substring(6, 8));

            int hour = 0, minute = 0, second = 0;
            // Each time part is read only when the string reaches past its start. Length 11 gives
            // the hour with minute and second at zero, while length 12 or 14 makes the
            // two-character substring run past the end and falls into the catch, which returns
            // null.
            if (dtValue.length() > 9) {
                hour = Integer.parseInt(dtValue.substring(9, 11));
            }
            if (dtValue.length() > 11) {
                minute = Integer.parseInt(dtValue.substring(11, 13));
            }
            if (dtValue.length() > 13) {
                second = Integer.parseInt(dtValue.substring(13, 15));
            }

            return new DateTime(year, month, day, hour, minute, second, isUtc);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses the package name as the preference file name in private mode; App.instance must already
     * be set, or a NullPointerException is thrown.
     */
    public static SharedPreferences getAppPreferences() {
        Context context = App.instance;
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * apply() writes in the background, but a getAppBoolean call right after already sees the new
     * value through the in-memory preferences.
     */
    public static void setAppBoolean(String key, boolean value) {
        getAppPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Asks for the read-contacts permission through the PermissionX builder tied to the fragment.
     * The explain-reason and forward-to-settings steps each get a DialogHelper built with a
     * different int, and the callback receives the final result.
     */
    public static void requestContactsPermission(Fragment fragment, RequestCallback callback) {
        PermissionMediator req = new PermissionMediator(fragment);
        // Arrays.copyOf of the one-element array gives a list holding only READ_CONTACTS.
        PermissionBuilder request = req.permissions(CollectionsKt.listOf(
                Arrays.copyOf(new String[]{Manifest.permission.READ_CONTACTS}, 1)));
        request.explainReasonCallback = new DialogHelper(fragment, 0);
        request.forwardToSettingsCallback = new DialogHelper(fragment, 1);
        request.request(callback);
    }

    /**
     * Writes the bitmap as WebP at quality 80 into a subfolder of the app's internal files
     * directory and returns the absolute path. If the folder cannot be created it throws
     * IOException; a failure while writing instead returns null, so callers have to handle both
     * outcomes.
     */
    public static String saveBitmapAsWebp(Context context, Bitmap bitmap, String parentDir) throws IOException {
        // The name uses the current millisecond, so two saves in the same millisecond pick the
        // same name and the second one overwrites the first.
        String webpFileName = "IMG_" + System.currentTimeMillis() + ".webp";
        File directory = new File(context.getFilesDir(), parentDir);
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                throw new IOException("Failed to create directory " + directory);
            }
        }

        File file = new File(directory, webpFileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // WEBP_LOSSY exists only from API 30 (R); older versions use the plain WEBP format,
            // which at quality 80 is also lossy.
            Bitmap.CompressFormat webpFormat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Bitmap.CompressFormat.WEBP_LOSSY
                    : Bitmap.CompressFormat.WEBP;

            // The boolean result of compress is not checked, so a file can exist and the path can
            // be returned even when encoding fails.
            bitmap.compress(webpFormat, 80, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Builds a send intent restricted to one mail app package; when that package is missing, no
     * activity will resolve the intent. The recipient is the part of the address after the first
     * colon, or the whole address when it has no colon.
     */
    public static Intent createEmailIntent(EmailAddress email) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.setPackage("com.google.android.gm");
        // splitAtColon with pick 1 drops a scheme such as "mailto:"; if the address is null, the
        // extra holds a one-element array with null.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{splitAtColon(1, email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, email.subject);
        intent.putExtra(Intent.EXTRA_TEXT, email.body);
        return intent;
    }

    /**
     * Switches the navigation-bar icons between dark (light bar) and light. API 30 and later use
     * the insets controller, API 26 to 29 toggle the legacy flag, and older versions are left as
     * they are. A null activity or window is ignored.
     */
    public static void setLightNavigationBar(boolean isLight, Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    View decorView = window.getDecorView();
                    new WindowInsetsControllerCompat(window, decorView).setAppearanceLightNavigationBars(isLight);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int visibility = window.getDecorView().getSystemUiVisibility();
                    if (isLight) {
                        // Only the light-navigation bit is set or cleared; the other system UI
                        // flags keep their values.
                        visibility |= (
                                android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    } else {
                        visibility &= ~(
                                android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    }
                    window.getDecorView().setSystemUiVisibility(visibility);
                }
            }
        }
    }

    /**
     * Same as setLightNavigationBar but for the status bar. Every version below R goes through the
     * legacy flag, with no lower version bound here.
     */
    public static void setLightStatusBar(boolean isLight, Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    View decorView = window.getDecorView();
                    new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(isLight);
                } else {
                    int visibility = window.getDecorView().getSystemUiVisibility();
                    if (isLight) {
                        visibility |= (
                                android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        visibility &= ~(
                                android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                    window.getDecorView().setSystemUiVisibility(visibility);
                }
            }
        }
    }

    /**
     * Sets the status bar color on an activity. A transparent color also lets the layout extend
     * under the status bar. A null activity is ignored, but a null window is not checked.
     */
    public static void setStatusBarColor(Activity activity, int colorInt) {
        if (activity != null) {
            Window window = activity.getWindow();
            // This replaces the whole system UI visibility value, so a light-status-bar flag set
            // earlier is cleared. For that reason setLightStatusBar has to run after this call.
            if (colorInt == android.graphics.Color.TRANSPARENT) {
                window.getDecorView().setSystemUiVisibility(
                        android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            // The translucent flag has to be cleared and the bar-background flag added, or
            // setStatusBarColor has no visible effect.
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(colorInt);
        }
    }

    /**
     * Shows the interstitial for the fixed placement id and lets the InterstitialCallback (created
     * with 15) carry on to the caller's callback. Without an activity, the callback is completed
     * at once, so the caller always continues. The callback must not be null.
     */
    public static void loadInterstitialAd(FragmentActivity fragmentManager, Callback callback) {
        if (fragmentManager == null) {
            callback.onComplete();
            return;
        }

        AdManager.getInstance().showInterstitial("id_interstitial", fragmentManager,
                new InterstitialCallback(15, fragmentManager, callback));
    }

    /**
     * Shows one hint popup at a time: any banner still tracked is dismissed and cleared first, and
     * the new popup is stored in currentBanner after show().
     */
    public static void showBannerAd(Context context) {
        BasePopup banner = currentBanner;
        if (banner != null) {
            banner.dismiss();
            currentBanner = null;
        }

        // Back press and auto-dismiss are on and touch outside is off; destroyOnDismiss frees the
        // popup once it is dismissed.
        PopupOptions config = new PopupOptions();
        Boolean enabled = Boolean.TRUE;
        Boolean disabled = Boolean.FALSE;
        config.anchorView = null;
        config.touchPoint = null;
        config.shadowBackground = enabled;
        config.destroyOnDismiss = true;
        config.dismissOnBackPressed = enabled;
        config.dismissOnTouchOutside = disabled;
        config.autoDismiss = enabled;

        String bannerText = context.getString(2131886454);
        HintPopup hintPopup = new HintPopup(context);
        // The position is set to 1 for the first layout pass and post, then changed to 2 before a
        // second post; both posts get a PostAction with the same code, 26.
        hintPopup.position = 1;
        hintPopup.offset = 0;
        hintPopup.updateLayout();

        hintPopup.text = bannerText;
        hintPopup.post(new PostAction(hintPopup, 26));

        hintPopup.position = 2;
        hintPopup.post(new PostAction(hintPopup, 26));

        hintPopup.config = config;
        hintPopup.show();

        currentBanner = hintPopup;
    }

    /**
     * Wraps the listener in a SafeClickListener and installs the wrapper, so clicks reach the
     * listener only through it; this replaces any click listener already on the view.
     */
    public static void setSafeClickListener(View view, View.OnClickListener listener) {
        SafeClickListener safeClickListener = new SafeClickListener();
        safeClickListener.listener = listener;
        view.setOnClickListener(safeClickListener);
    }

    /**
     * Maps a phone type name to the matching ContactsContract phone type constant, regardless of
     * case. Null or an unknown name gives null, so the caller can choose a default.
     */
    public static Integer getPhoneTypeCode(String typeName) {
        if (typeName == null) return null;
        // Locale.US keeps upper-casing fixed, so in a Turkish locale "mobile" still becomes
        // "MOBILE" and not a dotted-I form.
        switch (typeName.toUpperCase(Locale.US)) {
            case "HOME":
                return ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
            case "WORK":
                return ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
            case "FAX_WORK":
                return ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK;
            case "FAX_HOME":
                return ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME;
            case "PAGER":
                return ContactsContract.CommonDataKinds.Phone.TYPE_PAGER;
            case "OTHER":
                return ContactsContract.CommonDataKinds.Phone.TYPE_OTHER;
            case "CALLBACK":
                return ContactsContract.CommonDataKinds.Phone.TYPE_CALLBACK;
            case "CAR":
                return ContactsContract.CommonDataKinds.Phone.TYPE_CAR;
            case "COMPANY_MAIN":
                return ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN;
            case "ISDN":
                return ContactsContract.CommonDataKinds.Phone.TYPE_ISDN;
            case "OTHER_FAX":
                return ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX;
            case "MAIN":
                return ContactsContract.CommonDataKinds.Phone.TYPE_MAIN;
            case "RADIO":
                return ContactsContract.CommonDataKinds.Phone.TYPE_RADIO;
            case "TELEX":
                return ContactsContract.CommonDataKinds.Phone.TYPE_TELEX;
            case "TTY_TDD":
                return ContactsContract.CommonDataKinds.Phone.TYPE_TTY_TDD;
            case "WORK_MOBILE":
                return ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE;
            case "WORK_PAGER":
                return ContactsContract.CommonDataKinds.Phone.TYPE_WORK_PAGER;
            case "ASSISTANT":
                return ContactsContract.CommonDataKinds.Phone.TYPE_ASSISTANT;
            case "MMS":
                return ContactsContract.CommonDataKinds.Phone.TYPE_MMS;
            // Both spellings map to the mobile type.
            case "MOBILE":
            case "CELL":
                return ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
            default:
                return null;
        }
    }

    /**
     * Builds an action item whose icon and color come from getActionIconAndColor, so an action
     * code it does not list throws IllegalArgumentException here as well.
     */
    public static ActionItem createActionItem(int actionEnum, String label) {
        Pair actionIconPair = getActionIconAndColor(actionEnum);
        int iconRes = (Integer) actionIconPair.first;
        int colorRes = (Integer) actionIconPair.second;

        ActionItem item = new ActionItem();
        item.action = actionEnum;
        item.iconRes = iconRes;
        item.colorRes = colorRes;
        item.label = label;
        return item;
    }

    /**
     * Same as createActionItem, but it also stores an intent on the item.
     */
    public static ActionItem createActionItemWithIntent(int actionEnum, String label, Intent intent) {
        Pair actionIconPair = getActionIconAndColor(actionEnum);
        int iconRes = (Integer) actionIconPair.first;
        int colorRes = (Integer) actionIconPair.second;

        ActionItem item = new ActionItem();
        item.action = actionEnum;
        item.iconRes = iconRes;
        item.colorRes = colorRes;
        item.label = label;
        item.intent = intent;
        return item;
    }

    /**
     * Copies everything from input to output in 1 KiB chunks and flushes, then closes both streams
     * even when the copy throws. It returns false without touching either stream when one of them
     * is null, so in that case the caller still owns and must close the other.
     */
    public static boolean copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        if (inputStream == null || outputStream == null) return false;
        try {
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            return true;
        } finally {
            try {
                inputStream.close();
            } catch (Exception ignored) {
            }
            try {
                outputStream.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Copies the content at sourceUri into a QRCodeScanner folder under the public Downloads
     * directory, using MediaStore from API 29 (Q) and a direct file before that. It returns
     * normally only after a successful copy; otherwise it throws IOException "Unable to save the
     * file" or lets an exception from the resolver or the copy propagate.
     */
    public static void saveToDownloads(Context context, Uri sourceUri, String displayName, String mimeType) throws IOException {
        // The input stream is opened before the branch and is closed by copyStream, or before the
        // IOException when copyStream did not run.
        InputStream inputStream = context.getContentResolver().openInputStream(sourceUri);
        ContentResolver resolver = context.getContentResolver();

        // From Q on, files are added through MediaStore with a relative path instead of a direct
        // file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/QRCodeScanner");
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            // IS_PENDING hides the entry from other apps while it is being written; it is cleared
            // only after the copy succeeds.
            values.put(MediaStore.MediaColumns.IS_PENDING, true);
            Uri newUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            // When insert returns null or the output stream is null, nothing is copied and the
            // method falls through to the final IOException.
            if (newUri != null && copyStream(inputStream, resolver.openOutputStream(newUri))) {
                values.put(MediaStore.MediaColumns.IS_PENDING, false);
                context.getContentResolver().update(newUri, values, null, null);
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "QRCodeScanner");
                MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
                return;
            }
        } else {
            // Before Q the folder is created directly in public storage; the result of mkdirs is
            // not checked, so a failure shows up when the stream is opened.
            File publicDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "QRCodeScanner");
            if (!publicDir.exists()) publicDir.mkdirs();
            File file = new File(publicDir, displayName);
            Uri outUri;
            // The FileProvider authority is the package name plus ".fileprovider"; if it cannot
            // produce a URI for this path, a plain file URI is used instead.
            try {
                outUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (Throwable e) {
                outUri = Uri.fromFile(file);
            }
            OutputStream outputStream = resolver.openOutputStream(outUri);
            if (copyStream(inputStream, outputStream)) {
                MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
                return;
            }
        }

        // Reached only when no copy succeeded.
        if (inputStream != null) inputStream.close();
        throw new IOException("Unable to save the file");
    }

    /**
     * Deletes a single file if it exists; the result of delete is discarded, so the caller cannot
     * tell whether it worked.
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    // Deletes children first; the directory itself is still deleted when a child fails.
    public static boolean deleteRecursively(File file) {
        // A missing path counts as a failure, so deleting an already-missing tree returns false.
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return file.delete();
        }
        // listFiles returns null on an I/O error, and then only the directory itself is tried.
        File[] children = file.listFiles();
        boolean deleted = true;
        if (children != null) {
            for (File child : children) {
                // &= evaluates the recursive call for every child, so one failure does not stop
                // the others from being deleted.
                deleted &= deleteRecursively(child);
            }
        }
        // With the non-short-circuit &, the directory delete is always tried, even after a child
        // failed.
        return file.delete() & deleted;
    }

    /**
     * Escapes backslash, semicolon, comma, double quote and colon with a backslash for the Wi-Fi
     * QR format; null gives an empty string.
     */
    public static String escapeText(String s) {
        if (s == null) return "";
        // Backslash is replaced first so the backslashes added later are not doubled: "a\b;c"
        // becomes "a\\b\;c", while the opposite order would have turned the semicolon's escape
        // into "\\\;".
        return s
                .replace("\\", "\\\\")
                .replace(";", "\\;")
                .replace(",", "\\,")
                .replace("\"", "\\\"")
                .replace(":", "\\:");
    }

    /**
     * Returns the trimmed text after the first "prefix:" up to the next newline or the end of the
     * text, skipping spaces after the colon. It returns null when the prefix is not found and an
     * empty string when the value is empty.
     */
    public static String extractField(String vcard, String prefix) {
        // The prefix is inserted into the regex as is, so regex metacharacters in it act as
        // patterns. It can also match anywhere in the text, not only at the start of a line: "TEL:
        // 12 \n" with prefix "TEL" gives "12".
        Matcher matcher = java.util.regex.Pattern.compile(prefix.concat(": *(.*?)(?:\\n|$)"), Pattern.DOTALL).matcher(vcard);
        String value = null;
        if (matcher.find()) {
            value = matcher.group(1);
            value = value == null ? "" : value.trim();
        }
        return value;
    }

    /**
     * Same as extractField but without the explicit space skip after the colon; the trim still
     * strips leading spaces, so "TEL: 12" also gives "12".
     */
    public static String extractFieldValue(String vcard, String prefix) {
        Matcher matcher = java.util.regex.Pattern.compile(prefix.concat(":(.*?)(?:\\n|$)"), Pattern.DOTALL).matcher(vcard);
        String value = null;
        if (matcher.find()) {
            value = matcher.group(1);
            value = value == null ? "" : value.trim();
        }
        return value;
    }

    /**
     * Collects every occurrence of the field, in text order, instead of only the first. It returns
     * an empty list when there are none.
     */
    public static ArrayList<String> extractAllFields(String vcard, String prefix) {
        ArrayList<String> entries = new ArrayList<>();
        // Parameters such as ";TYPE=HOME" are allowed between prefix and colon. Each entry is the
        // value after the colon, trimmed.
        Matcher matcher = java.util.regex.Pattern.compile(prefix.concat("(?:;[^:]*)*:(.*?)(?:\\n|$)"), Pattern.DOTALL).matcher(vcard);
        // find() continues after the previous match, so with "TEL;TYPE=HOME:1\nTEL:2" and prefix
        // "TEL" the list is ["1", "2"].
        while (matcher.find()) {
            String value = matcher.group(1);
            entries.add(value == null ? "" : value.trim());
        }
        return entries;
    }

    /**
     * Returns the text between "prefix:" and the next semicolon, for structured values: "N:aa;bb;"
     * with prefix "N" gives "aa". It returns null when there is no match, including when no
     * semicolon follows.
     */
    public static String extractFieldWithParams(String vcard, String prefix) {
        Matcher matcher = java.util.regex.Pattern.compile(prefix.concat(":([^;]*);"), Pattern.DOTALL).matcher(vcard);
        String value = null;
        if (matcher.find()) {
            value = matcher.group(1);
            if (value != null) {
                // The escaped colon and escaped semicolon are turned back into plain characters
                // after trimming.
                value = value.trim()
                        .replace("\\:", ":")
                        .replace("\\;", ";");
            } else {
                value = "";
            }
        }
        return value;
    }

    /**
     * Serializes a result into the text a QR code would encode, picking the format by runtime
     * type. An AdLoaderBase is first replaced by the content getContentFromResult chooses, and the
     * same method is then called on that content. A String is returned as is, and any other type,
     * null included, gives null.
     */
    public static String toQrText(Object result) {
        if (result instanceof AdLoaderBase) return toQrText(getContentFromResult((AdLoaderBase) result));
        else if (result instanceof CalendarEvent) {
            CalendarEvent calendarStructuredInfo = (CalendarEvent) result;
            StringBuilder buffer = new StringBuilder();
            // A calendar event becomes a bare VEVENT block with lines joined by "\n", with no
            // VCALENDAR wrapper; null fields are left out, and dates are written by
            // formatIcsDateTime. Field values are not escaped.
            buffer.append("BEGIN:VEVENT").append('\n');
            if (calendarStructuredInfo.summary != null) {
                buffer.append("SUMMARY:").append(calendarStructuredInfo.summary).append('\n');
            }

            if (calendarStructuredInfo.description != null) {
                buffer.append("DESCRIPTION:").append(calendarStructuredInfo.description).append('\n');
            }

            if (calendarStructuredInfo.location != null) {
                buffer.append("LOCATION:").append(calendarStructuredInfo.location).append('\n');
            }

            if (calendarStructuredInfo.organizer != null) {
                buffer.append("ORGANIZER:").append(calendarStructuredInfo.organizer).append('\n');
            }

            if (calendarStructuredInfo.status != null) {
                buffer.append("STATUS:").append(calendarStructuredInfo.status).append('\n');
            }

            if (calendarStructuredInfo.start != null) {
                buffer.append("DTSTART:").append(formatIcsDateTime(calendarStructuredInfo.start)).append('\n');
            }

            if (calendarStructuredInfo.end != null) {
                buffer.append("DTEND:").append(formatIcsDateTime(calendarStructuredInfo.end)).append('\n');
            }

            buffer.append("END:VEVENT");
            return buffer.toString();
        } else if (result instanceof ContactInfo) {
            ContactInfo contact = (ContactInfo) result;
            StringBuilder buffer = new StringBuilder();
            // A contact becomes a vCard 3.0 block with lines ending in "\n". Field values are
            // appended unescaped, unlike Wi-Fi values.
            buffer.append("BEGIN:VCARD\nVERSION:3.0\n");
            if (contact.name != null) {
                PersonName address = contact.name;
                // N lists last, first, middle, prefix and suffix, with null parts as empty
                // strings, and ends with a trailing ";"; names with only a first name give
                // "N:;Ann;;;;".
                buffer.append("N:")
                        .append(Optional.ofNullable((String) address.lastName).orElse(""))
                        .append(";")
                        .append(Optional.ofNullable((String) address.firstName).orElse(""))
                        .append(";")
                        .append(Optional.ofNullable((String) address.middleName).orElse(""))
                        .append(";")
                        .append(Optional.ofNullable((String) address.prefix).orElse(""))
                        .append(";")
                        .append(Optional.ofNullable((String) address.suffix).orElse(""))
                        .append(";")
                        .append('\n');
                if (address.formattedName != null) {
                    buffer.append("FN:").append((String) address.formattedName).append('\n');
                }
            }

            if (contact.organization != null) {
                buffer.append("ORG:").append(contact.organization).append('\n');
            }

            if (contact.title != null) {
                buffer.append("TITLE:").append(contact.title).append('\n');
            }

            // The address, email and phone lists are assumed to be non-null. An address with no
            // lines is skipped, and one with lines is written after two empty components as
            // "ADR;TYPE=HOME:;;line1;line2".
            for (Address address : (List<Address>) contact.addresses) {
                String[] addressLines = address.addressLines;
                if (addressLines.length > 0) {
                    // Type 1 is written as WORK, 2 as HOME, and any other value as UNKNOWN.
                    buffer.append("ADR;TYPE=")
                            .append(address.type == 1
                                    ? "WORK"
                                    : address.type == 2
                                    ? "HOME"
                                    : "UNKNOWN")
                            .append(":;;")
                            .append(String.join(";", addressLines))
                            .append('\n');
                }
            }

            // Email entries with a null address are skipped; the type uses the same 1 and 2
            // mapping as addresses.
            for (EmailAddress email : (List<EmailAddress>) contact.emails) {
                if (email.address != null) {
                    buffer.append("EMAIL;TYPE=")
                            .append(email.type == 1
                                    ? "WORK"
                                    : email.type == 2
                                    ? "HOME"
                                    : "UNKNOWN")
                            .append(":")
                            .append(email.address)
                            .append('\n');
                }
            }

            for (PhoneNumber phone : (List<PhoneNumber>) contact.phones) {
                if (phone.number != null) {
                    // Phone types extend the mapping: 3 gives FAX, 4 gives MOBILE, and any value
                    // outside 1 to 4 gives UNKNOWN.
                    buffer.append("TEL;TYPE=")
                            .append(phone.type == 1
                                    ? "WORK"
                                    : phone.type == 2
                                    ? "HOME"
                                    : phone.type == 3
                                    ? "FAX"
                                    : phone.type == 4
                                    ? "MOBILE"
                                    : "UNKNOWN")
                            .append(":")
                            .append(phone.number)
                            .append('\n');
                }
            }

            // Null URLs are skipped, and each remaining one gets its own URL line.
            for (String url : (List<String>) contact.urls) {
                if (url != null) {
                    buffer.append("URL:").append(url).append('\n');
                }
            }

            buffer.append("END:VCARD");
            return buffer.toString();
        } else if (result instanceof EmailAddress) {
            EmailAddress email = (EmailAddress) result;
            if (email == null) return "mailto:";
            String address = email.address;
            if (address == null) return "mailto:";

            // With a null address the result is just "mailto:", even when a subject or body
            // exists.
            StringBuilder uri = new StringBuilder("mailto:");
            uri.append(address);

            List<String> query = new ArrayList<>(2);
            String subject = email.subject;
            if (subject != null) {
                try {
                    // URLEncoder encodes spaces as "+", which mail apps show as is, so "%20" takes
                    // their place; the UTF-8 charset is always present, so the catch keeps the raw
                    // text only in theory.
                    subject = URLEncoder.encode(subject, "UTF-8").replace("+", "%20");
                } catch (UnsupportedEncodingException ignored) {
                }
                query.add("subject=" + subject);
            }

            String body = email.body;
            if (body != null) {
                try {
                    body = URLEncoder.encode(body, "UTF-8").replace("+", "%20");
                } catch (UnsupportedEncodingException ignored) {
                }
                query.add("body=" + body);
            }

            // Subject comes before body, and the two are joined with "&": a subject "a b" and a
            // body "c" give "mailto:x?subject=a%20b&body=c".
            if (!query.isEmpty()) {
                uri.append('?');
                StringBuilder sb = new StringBuilder();
                Iterator<String> iterator = query.iterator();
                if (iterator.hasNext()) {
                    sb.append(iterator.next());
                    while (iterator.hasNext()) {
                        sb.append("&").append(iterator.next());
                    }
                }
                uri.append(sb.toString());
            }
            return uri.toString();
        } else if (result instanceof GeoLocation) {
            GeoLocation geo = (GeoLocation) result;
            // Locale.ENGLISH keeps "." as the decimal separator, and %f prints six decimals, so
            // 1.5 and -2 become "geo:1.500000,-2.000000".
            return String.format(Locale.ENGLISH, "geo:%f,%f", geo.latitude, geo.longitude);
        } else if (result instanceof PhoneNumber) {
            PhoneNumber phone = (PhoneNumber) result;
            return String.format(Locale.ENGLISH, "tel:%s", phone.number);
        } else if (result instanceof SmsMessage) {
            SmsMessage sms = (SmsMessage) result;
            // The message follows a colon only when it is present, so a number alone gives
            // "smsto:123", and a message without a number gives "smsto::hi".
            StringBuilder smsto = new StringBuilder();
            smsto.append("smsto:");
            if (sms.phoneNumber != null) {
                smsto.append(sms.phoneNumber);
            }
            if (sms.message != null) {
                smsto.append(":").append(sms.message);
            }
            return smsto.toString();
        } else if (result instanceof UrlResult) {
            UrlResult url = (UrlResult) result;
            return url.url;
        } else if (result instanceof WifiNetwork) {
            WifiNetwork wifi = (WifiNetwork) result;
            // Each present value is escaped with escapeText and closed with ";"; null SSID or
            // password parts are left out.
            StringBuilder builder = new StringBuilder("WIFI:");
            String ssid = wifi.ssid;
            if (ssid != null) {
                builder.append("S:").append(escapeText(ssid)).append(";");
            }
            String password = wifi.password;
            if (password != null) {
                builder.append("P:").append(escapeText(password)).append(";");
            }
            // Type 1 gives nopass, 2 WPA and 3 WEP; any other value leaves the T: field empty, but
            // it is still written, e.g. "WIFI:S:net;T:;".
            String encryption = wifi.encryptionType == 1
                    ? "nopass"
                    : wifi.encryptionType == 2
                    ? "WPA"
                    : wifi.encryptionType == 3
                    ? "WEP"
                    : "";
            builder.append("T:").append(encryption).append(";");
            return builder.toString();
        } else if (result instanceof String) {
            return (String) result;
        }
        return null;
    }

    /**
     * Writes a DateTime back into the compact form parseDateTime reads: the date is always
     * written, "Thhmmss" only when some time part is non-zero, and "Z" when it is UTC. Because a
     * time of exactly midnight is left out and parseDateTime treats a short value as midnight,
     * both kinds of value survive a round trip. Null gives an empty string.
     */
    public static String formatIcsDateTime(DateTime dateTime) {
        if (dateTime == null) return "";

        StringBuilder sb = new StringBuilder();

        // Date part
        sb.append(String.format(Locale.ENGLISH, "%04d%02d%02d", dateTime.year, dateTime.month, dateTime.day));

        // Time part (only if not all are zero)
        if (dateTime.hour != 0 || dateTime.minute != 0 || dateTime.second != 0) {
            sb.append(String.format(Locale.ENGLISH, "T%02d%02d%02d", dateTime.hour, dateTime.minute, dateTime.second));
        }

        // UTC indicator
        if (dateTime.isUtc) {
            sb.append("Z");
        }

        return sb.toString();
    }


    /**
     * Formats the DateTime with the device's medium date and time style in the default time zone;
     * isUtc is not applied here, so a UTC value shows its fields unchanged.
     */
    public static String formatLocalDateTime(DateTime dateTime) {
        Calendar cal = Calendar.getInstance();
        // The DateTime month runs from 1 to 12 and Calendar's from 0 to 11, hence the -1;
        // milliseconds keep the current time's value, which the format does not show.
        cal.set(dateTime.year, dateTime.month - 1, dateTime.day, dateTime.hour, dateTime.minute, dateTime.second);
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
        return format.format(cal.getTime());
    }

    /**
     * Builds human-readable "Label: value" lines for a result, picking the layout by runtime type
     * and unwrapping an AdLoaderBase through getContentFromResult first. Labels are fixed English
     * text. A String is returned as is, and other types give null.
     */
    public static String toDisplayText(Object resultData) {
        if (resultData instanceof AdLoaderBase) return toDisplayText(getContentFromResult((AdLoaderBase) resultData));
        else if (resultData instanceof CalendarEvent) {
            CalendarEvent part = (CalendarEvent) resultData;
            StringBuilder rst = new StringBuilder();
            // Each line is added only when its field is set; the trailing newline is trimmed at
            // the end, so an event with only a summary gives "Event: x".
            if (part.summary != null) rst.append("Event: ").append(part.summary).append("\n");
            if (part.start != null) rst.append("Start: ").append(formatLocalDateTime(part.start)).append("\n");
            if (part.end != null) rst.append("End: ").append(formatLocalDateTime(part.end)).append("\n");
            if (part.location != null) rst.append("Location: ").append(part.location).append("\n");
            if (part.description != null) rst.append("Description: ").append(part.description);
            return rst.toString().trim();
        } else if (resultData instanceof ContactInfo) {
            ContactInfo part = (ContactInfo) resultData;
            StringBuilder rst = new StringBuilder();
            if (part.name != null) {
                rst.append("Name: ");
                PersonName name = part.name;
                String fullName = null;
                // Always true inside the outer check; a formatted name wins, and otherwise the
                // name is built from its parts.
                if (name != null) {
                    fullName = (String) name.formattedName;
                    if (fullName == null) {
                        // Build the name from its parts when no formatted name is given
                        StringBuilder nameBuilder = new StringBuilder();
                        Optional.ofNullable((String) name.prefix).map(s -> s + " ").ifPresent(nameBuilder::append);
                        Optional.ofNullable((String) name.firstName).map(s -> s + " ").ifPresent(nameBuilder::append);
                        Optional.ofNullable((String) name.middleName).map(s -> s + " ").ifPresent(nameBuilder::append);
                        Optional.ofNullable((String) name.lastName).map(s -> s + " ").ifPresent(nameBuilder::append);
                        Optional.ofNullable((String) name.suffix).ifPresent(nameBuilder::append);
                        // Each part before the suffix carries a trailing space; trimming and
                        // collapsing runs of spaces turns prefix "Dr", first "A" and last "B" into
                        // "Dr A B".
                        fullName = nameBuilder.toString().trim().replaceAll(" +", " ");
                    }
                }
                // A formatted name is used unchanged, even when it is empty.
                rst.append(fullName).append("\n");
            }
            if (part.organization != null) {
                rst.append("Organization: ").append(part.organization).append("\n");
            }
            if (part.title != null) {
                rst.append("Title: ").append(part.title).append("\n");
            }
            // Each list writes all its entries on one line separated by spaces; the space before
            // the line break stays, and only the final trim removes trailing whitespace at the
            // very end.
            if (!part.phones.isEmpty()) {
                rst.append("Phone: ");
                for (int i = 0; i < part.phones.size(); i++) {
                    rst.append(((PhoneNumber) part.phones.get(i)).number).append(" ");
                }
                rst.append("\n");
            }
            if (!part.emails.isEmpty()) {
                rst.append("Email: ");
                for (int i = 0; i < part.emails.size(); i++) {
                    rst.append(((EmailAddress) part.emails.get(i)).address).append(" ");
                }
                rst.append("\n");
            }
            if (!part.addresses.isEmpty()) {
                rst.append("Address: ");
                for (int i = 0; i < part.addresses.size(); i++) {
                    rst.append(joinAddressLines((Address) part.addresses.get(i))).append(" ");
                }
                rst.append("\n");
            }
            if (!part.urls.isEmpty()) {
                rst.append("URL: ");
                for (int i = 0; i < part.urls.size(); i++) {
                    rst.append((String) part.urls.get(i)).append(" ");
                }
                rst.append("\n");
            }
            return rst.toString().trim();
        } else if (resultData instanceof EmailAddress) {
            EmailAddress part = (EmailAddress) resultData;
            StringBuilder rst = new StringBuilder();
            if (part.address != null) rst.append("Email: ").append(part.address).append("\n");
            if (part.subject != null) rst.append("Subject: ").append(part.subject).append("\n");
            if (part.body != null) rst.append("Body: ").append(part.body);
            return rst.toString().trim();
        } else if (resultData instanceof GeoLocation) {
            GeoLocation part = (GeoLocation) resultData;
            // %s on a Double uses Double.toString, so the output does not depend on the locale,
            // e.g. "Geo: 1.5, -2.0".
            return String.format("Geo: %s, %s", part.latitude, part.longitude);
        } else if (resultData instanceof PhoneNumber) {
            PhoneNumber part = (PhoneNumber) resultData;
            StringBuilder rst = new StringBuilder();
            if (part.number != null) rst.append("Phone: ").append(part.number);
            return rst.toString();
        } else if (resultData instanceof SmsMessage) {
            SmsMessage part = (SmsMessage) resultData;
            StringBuilder rst = new StringBuilder();
            if (part.phoneNumber != null) rst.append("Phone: ").append(part.phoneNumber).append("\n");
            if (part.message != null) rst.append("Message: ").append(part.message);
            return rst.toString().trim();
        } else if (resultData instanceof UrlResult) {
            UrlResult part = (UrlResult) resultData;
            StringBuilder rst = new StringBuilder();
            if (part.url != null) rst.append("URL: ").append(part.url).append("\n");
            if (part.title != null) rst.append("Title: ").append(part.title);
            return rst.toString().trim();
        } else if (resultData instanceof WifiNetwork) {
            WifiNetwork part = (WifiNetwork) resultData;
            StringBuilder rst = new StringBuilder();
            if (part.ssid != null) rst.append("SSID: ").append(part.ssid).append("\n");
            if (part.password != null) rst.append("Password: ").append(part.password).append("\n");
            // Zero means no encryption line; a non-zero value that is not 1 to 3 leaves the line
            // as "Encryption:" with no value after the trim.
            if (part.encryptionType != 0) {
                rst.append("Encryption: ");
                switch (part.encryptionType) {
                    case 1:
                        rst.append("nopass");
                        break;
                    case 2:
                        rst.append("WPA");
                        break;
                    case 3:
                        rst.append("WEP");
                        break;
                }
                rst.append("\n");
            }
            return rst.toString().trim();
        } else if (resultData instanceof String) {
            return (String) resultData;
        }
        return null;
    }

    /**
     * Joins the address lines with ", ", e.g. ["a", "b"] gives "a, b"; an empty array gives an
     * empty string. addressLines must not be null.
     */
    public static String joinAddressLines(Address address) {
        StringBuilder builder = new StringBuilder();
        String[] addressLines = address.addressLines;
        if (addressLines.length > 0) {
            builder.append(addressLines[0]);
            for (int i = 1; i < addressLines.length; i++) {
                builder.append(", ").append(addressLines[i]);
            }
        }
        return builder.toString();
    }

    /**
     * Splits the text of a phone number, an email address or a String at its first colon. pick 0
     * returns the part before the colon and any other value returns the part after it. Other types
     * and null text give null.
     */
    public static String splitAtColon(int pick, Object resultPart) {
        String part = null;
        if (resultPart instanceof PhoneNumber) {
            PhoneNumber num = (PhoneNumber) resultPart;
            part = num.number;
        }
        if (resultPart instanceof EmailAddress) {
            part = ((EmailAddress) resultPart).address;
        }
        if (resultPart instanceof String) {
            part = (String) resultPart;
        }
        if (part == null) return null;
        String rst = null;
        // Only the first colon matters, so "tel:1:2" with pick 1 gives "1:2" and with pick 0 gives
        // "tel".
        int index = part.indexOf(":");
        if (index == -1) {
            // Without a colon there is no part before it, so pick 0 gives null, while other picks
            // return the whole text.
            rst = pick == 0 ? null : part;
        } else {
            rst = pick == 0 ? part.substring(0, index) : part.substring(index + 1);
        }
        return rst;
    }

    /**
     * Reads from the same preference file that setAppBoolean writes to.
     */
    public static boolean getAppBoolean(String key, boolean defaultValue) {
        return getAppPreferences().getBoolean(key, defaultValue);
    }

    /**
     * Maps the four codes 16, 256, 2048 and 4096 to four distinct drawable ids; every other code,
     * including unknown ones, gets the default id in the innermost branch instead of an error.
     */
    public static int getBarcodeIconRes(int i) {
        return i != 16
                ? (i != 256
                ? (i != 2048
                ? (i != 4096
                ? 2131230843
                : 2131230844
        )
                : 2131230846
        )
                : 2131230847
        )
                : 2131230845;
    }

    /**
     * Maps each power-of-two code from 1 to 4096, plus -1, to its own string id. Any other value
     * throws IllegalStateException, so callers must pass only these codes, unlike
     * getBarcodeIconRes, which has a default.
     */
    public static int getBarcodeTypeLabelRes(int barcodeFormat) {
        switch (barcodeFormat) {
            case 1:
                return 2131886442;
            case 2:
                return 2131886443;
            case 4:
                return 2131886444;
            case 8:
                return 2131886441;
            case 16:
                return 2131886445;
            case 32:
                return 2131886446;
            case 64:
                return 2131886447;
            case 128:
                return 2131886448;
            case 256:
                return 2131886450;
            case 512:
                return 2131886452;
            case 1024:
                return 2131886453;
            case 2048:
                return 2131886449;
            case 4096:
                return 2131886440;
            case -1:
                return 2131886451;
            default:
                throw new java.lang.IllegalStateException("Unexpected value: " + barcodeFormat);
        }
    }

    /**
     * Returns the (icon, color) resource pair for an action code. Each case starts from a default
     * icon and color and overrides one or both, e.g. 1609 keeps the default icon and changes only
     * the color. An unlisted code throws IllegalArgumentException.
     */
    public static Pair<Integer, Integer> getActionIconAndColor(int action) {
        int colorRes = 2131099685;
        int iconRes = 2131230858;
        switch (action) {
            case 1320:
                iconRes = 2131230917;
                break;
            case 1609:
                colorRes = 2131099686;
                break;
            case 1833:
                iconRes = 2131230867;
                colorRes = 2131099683;
                break;
            case 1908:
                iconRes = 2131230859;
                colorRes = 2131099687;
                break;
            case 2155:
                iconRes = 2131230862;
                colorRes = 2131099687;
                break;
            case 3962:
                iconRes = 2131230868;
                break;
            case 5010:
                iconRes = 2131230918;
                colorRes = 2131099683;
                break;
            case 5913:
                iconRes = 2131230919;
                colorRes = 2131099683;
                break;
            case 6042:
                iconRes = 2131230875;
                colorRes = 2131099683;
                break;
            case 6248:
                iconRes = 2131230876;
                colorRes = 2131099684;
                break;
            case 6340:
                iconRes = 2131230851;
                colorRes = 2131099686;
                break;
            case 7171:
                iconRes = 2131230848;
                colorRes = 2131099686;
                break;
            case 7197:
                colorRes = 2131099687;
                break;
            case 8884:
                iconRes = 2131230861;
                colorRes = 2131099684;
                break;
            case 9726:
                iconRes = 2131230863;
                colorRes = 2131099687;
                break;
            case 9823:
                colorRes = 2131099684;
                break;
            default:
                throw new IllegalArgumentException("Unknown action: " + action);
        }

        return new Pair<>(iconRes, colorRes);
    }

    /**
     * Chooses which parsed form of the source to use, in fixed priority: calendar event, contact,
     * email, geo point, phone, SMS, URL, Wi-Fi, and finally the raw value. The first non-null form
     * wins. Each getter may be called twice, once to test and once to fetch.
     */
    public static Object getContentFromResult(AdLoaderBase loader) {
        Object content;
        ResultParser source = loader.source;
        content = source.getCalendarEvent();
        if (content != null) {
            content = source.getCalendarEvent();
        } else if (source.getContactInfo() != null) {
            content = source.getContactInfo();
        } else if (source.getEmail() != null) {
            content = source.getEmail();
        } else if (source.getGeoPoint() != null) {
            content = source.getGeoPoint();
        } else if (source.getPhone() != null) {
            content = source.getPhone();
        } else if (source.getSms() != null) {
            content = source.getSms();
        } else if (source.getUrl() != null) {
            content = source.getUrl();
        } else if (source.getWifi() != null) {
            content = source.getWifi();
        } else {
            content = source.getRawValue();
        }

        return content;
    }

    /**
     * Returns the string in the named column, or null when the column is missing (index -1 makes
     * getString throw) or the read fails for any other reason.
     */
    public static String getCursorString(Cursor cursor, String key) {
        try {
            return cursor.getString(cursor.getColumnIndex(key));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Converts a DateTime to epoch milliseconds, reading the fields in UTC when isUtc is set and
     * in the device default zone otherwise; null gives null.
     */
    public static Long toEpochMillis(DateTime dateTime) {
        if (dateTime == null) {
            return null;
        }

        Calendar cal = Calendar.getInstance();
        // clear() resets every field, milliseconds included, so values left from the current time
        // do not leak into the result.
        cal.clear();
        // The numeric fields are Calendar.YEAR (1), MONTH (2) and DAY_OF_MONTH (5); the month is
        // shifted to Calendar's 0-based range.
        cal.set(1, dateTime.year);
        cal.set(2, dateTime.month - 1);
        cal.set(5, dateTime.day);
        // The zone is changed before any time is computed, so the fields already set are read in
        // UTC.
        if (dateTime.isUtc) {
            cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        // At exactly midnight the cleared zeros already hold, so skipping the set has the same
        // effect; HOUR_OF_DAY, MINUTE and SECOND are fields 11, 12 and 13.
        if (dateTime.hour == 0 && dateTime.minute == 0 && dateTime.second == 0) {
            // nothing
        } else {
            cal.set(11, dateTime.hour);
            cal.set(12, dateTime.minute);
            cal.set(13, dateTime.second);
        }

        return cal.getTimeInMillis();
    }

    /**
     * Maps contact field types 0 to 12 to string ids and throws IllegalStateException for any
     * other value.
     */
    public static int getContactTypeLabelRes(int contactInfoFieldType) {
        switch (contactInfoFieldType) {
            case 1:
                return 2131886478;
            case 2:
                return 2131886480;
            case 3:
                return 2131886482;
            case 4:
                return 2131886483;
            case 5:
                return 2131886484;
            case 6:
                return 2131886485;
            case 7:
                return 2131886486;
            case 8:
                return 2131886488;
            case 9:
                return 2131886489;
            case 10:
                return 2131886481;
            case 11:
                return 2131886477;
            case 12:
                return 2131886479;
            case 0:
                return 2131886487;
            default:
                throw new java.lang.IllegalStateException("Unexpected value: " + contactInfoFieldType);
        }
    }

    /**
     * Uri.parse does not validate the text, so a malformed URI fails only when an activity tries
     * to handle the intent.
     */
    public static Intent createViewIntent(String action, String uri) {
        return new Intent(action, Uri.parse(uri));
    }
}
