/*
 * Controller for the code settings: it loads the saved AppSettings once and caches them, owns a
 * HistoryStore bound to the same view, and saves logo bitmaps on a background thread. loadOptions
 * reads a JSON string from SharedPreferences through a PrefsStore and parses it with Gson, falling
 * back to default settings when nothing is stored. BarcodeTask reads the cached settings through
 * loadOptions. Binding creates the themed context and the history store, and release clears both.
 */
package app.barcode;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import app.function.AdCallback;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.ixronia.qrcode.scanner.App;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import jobs.BitmapJob;
import observers.ResultObserver;
import prefs.PrefsStore;
import ui.ControllerView;
import ui.model.AppSettings;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.Objects;

public final class SettingsController extends ScannerBase {

    public final Handler handler;
    public Runnable pendingTask;
    public AppSettings mCodeSetting;
    public ContextThemeWrapper mLoadingDialog;
    public PrefsStore mAppSettings;
    public HistoryStore mHistoryController;

    public SettingsController() {
        super(0);
        // The handler is tied to the main looper, so work posted to it runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final AppSettings loadOptions() {
        // Settings are parsed only on the first call; later calls return the cached object even if
        // the stored JSON has changed since.
        if (mCodeSetting == null) {
            if (mAppSettings == null) {
                App app = App.instance;
                // The PrefsStore is created lazily from the application instance with argument 16.
                mAppSettings = new PrefsStore(app, 16);
            }
            PrefsStore store = mAppSettings;
            SharedPreferences preferences = (SharedPreferences) store.preferences;
            Object parsed = null;
            // The settings are stored as one JSON string under the key "option"; a missing key
            // leaves parsed null, which leads to default settings.
            String json = preferences.getString("option", null);
            Gson gson = (Gson) store.gson;
            gson.getClass();
            Class settingsType = AppSettings.class;
            TypeToken typeKey = TypeToken.get(AppSettings.class);
            if (json != null) {
                StringReader reader = new StringReader(json);
                JsonReader jsonReader = new JsonReader(reader);
                int empty = 1;
                // Lenient mode is on only while reading and is switched off in finally, so the
                // trailing-content check below runs in strict mode.
                jsonReader.setLenient(true);
                try {
                    jsonReader.peek();
                    empty = 0;
                    parsed = gson.getAdapter(typeKey).read(jsonReader);
                } catch (EOFException e) {
                    // An empty document yields no settings.
                    if (empty == 0) {
                        // An EOFException after peek succeeded means a truncated document and
                        // becomes JsonSyntaxException; before that, it means the text was empty
                        // and parsed stays null.
                        throw new JsonSyntaxException(e);
                    }
                } catch (IllegalStateException e) {
                    // Other reader failures, including malformed text, are rethrown as
                    // JsonSyntaxException, so a corrupt stored value surfaces as an exception
                    // rather than as defaults.
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (AssertionError e) {
                    String message = "AssertionError (GSON 2.10.1): " + e.getMessage();
                    throw new AssertionError(message, e);
                } finally {
                    jsonReader.setLenient(false);
                }
                if (parsed != null) {
                    try {
                        // Text left after the first value, for example "{} {}", is rejected, so
                        // only a single complete document is accepted.
                        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonSyntaxException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                }
            }
            // Class.cast cannot handle primitive classes, so a primitive type is mapped to its
            // wrapper class before the cast.
            if (settingsType == int.class) {
                settingsType = Integer.class;
            } else if (settingsType == float.class) {
                settingsType = Float.class;
            } else if (settingsType == byte.class) {
                settingsType = Byte.class;
            } else if (settingsType == double.class) {
                settingsType = Double.class;
            } else if (settingsType == long.class) {
                settingsType = Long.class;
            } else if (settingsType == char.class) {
                settingsType = Character.class;
            } else if (settingsType == boolean.class) {
                settingsType = Boolean.class;
            } else if (settingsType == short.class) {
                settingsType = Short.class;
            } else if (settingsType == void.class) {
                settingsType = Void.class;
            }
            // A null result, from a missing or empty value, is replaced with new default
            // AppSettings, so this method never returns null.
            if ((mCodeSetting = (AppSettings) settingsType.cast(parsed)) == null) {
                mCodeSetting = new AppSettings();
            }
        }
        return mCodeSetting;
    }
    
    @Override
    public final void bindListener(ControllerView mMainContentFragment) {
        super.bindListener(mMainContentFragment);
        // The themed context is rebuilt on every bind, while the history store below is created
        // only once.
        mLoadingDialog = new ContextThemeWrapper(App.instance, 2131951629);
        if (mHistoryController == null) {
            (mHistoryController = new HistoryStore()).bindListener(mMainContentFragment);
        }
    }

    @Override
    public final void release() {
        super.release();
        mLoadingDialog = null;
        ScannerBase historyController = mHistoryController;
        if (historyController != null) {
            // The history store is released along with this controller and dropped, so a later
            // bind creates a fresh one.
            historyController.release();
            mHistoryController = null;
        }
    }

    public final void saveLogoAsync(Bitmap bitmap, AdCallback callback) {
        // The job runs on the io scheduler, and its result reaches the callback on the main thread
        // through a ResultObserver tagged "saveLogo".
        BitmapJob job = new BitmapJob(2, this, bitmap);
        Observable observable = new ObservableFromCallable(job).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ResultObserver consumer = new ResultObserver(this, callback, "saveLogo");
        Objects.requireNonNull(consumer, "observer is null");
        try {
            observable.observeOn(mainScheduler).subscribe(consumer);
        } catch (NullPointerException e) {
            // A NullPointerException from subscribe passes through and fatal errors are rethrown;
            // any other throwable becomes the cause of a new NullPointerException.
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(t);
            throw npe;
        }
    }
}
