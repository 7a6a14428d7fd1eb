/*
 * Gathers many small callbacks into one class, with each method reading kind to decide what it
 * does. It supplies Firebase component factories, including a user agent builder over the
 * registered LibraryVersion set and one shared SingletonHolder. It also provides version
 * extractors for SDK levels, form factor and installer, Task continuations that pick a barcode
 * result, and a database query for transport contexts that have events. A CameraX surface provider
 * and several handlers that do nothing round it out. Callers must construct it with the kind that
 * matches the interface they use.
 */
package app.version;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.Base64;
import android.view.Surface;

import androidx.camera.view.PreviewView;

import app.ads.BaseAd;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import barcode.AdLoaderBase;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.android.gms.tasks.OnFailureListener;

import com.google.firebase.components.ComponentRegistrarProcessor;

import com.google.firebase.components.Lazy;

import com.google.firebase.concurrent.UiExecutor;

import com.google.firebase.events.Event;

import filter.BarcodeFilter;

import app.callback.AdCallback;

import persistence.DbFunction;

import com.google.firebase.events.EventHandler;

import com.google.firebase.inject.Provider;

import com.google.firebase.platforminfo.LibraryVersionComponent;

import supplier.FallbackSupplier;

import surface.SurfaceCleanup;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/** Shared implementation of several small callbacks; {@code kind} selects the behaviour. */
public final class MultiTaskHandler implements ComponentRegistrarProcessor, AdCallback, SuccessContinuation, OnFailureListener, Preview.SurfaceProvider, Continuation, Provider, DbFunction, ComponentFactory, EventHandler, LibraryVersionComponent.VersionExtractor {
    /**
     * Fixed at construction. Each method sends any value it doesn't name to its default case, so a
     * wrong kind quietly selects another behaviour.
     */
    public final int kind;

    /**
     * The PreviewView is not stored; this constructor only fixes kind at 22, which
     * onSurfaceRequested never reads.
     */
    public MultiTaskHandler(PreviewView previewView) {
        this.kind = 22;
    }

    public MultiTaskHandler(int i) {
        this.kind = i;
    }

    /**
     * Kind 16 yields targetSdkVersion, 17 minSdkVersion, 18 the device form factor, and any other
     * kind the installer package. Each is returned as a string, or as an empty string when it
     * can't be found.
     */
    public final String getDeviceType(Context context) {
        String str;
        String str2;
        int i = this.kind;
        if (i != 16) {
            if (i != 17) {
                String str3 = "";
                if (i != 18) {
                    // getInstallerPackageName returns null when no installer is recorded, which
                    // gives the empty string. A non-null name passes through
                    // FirebaseCommonRegistrar.a.
                    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : str3;
                }
                int i2 = Build.VERSION.SDK_INT;
                str3 = "tv";
                // The checks run in the order tv, watch, auto, embedded, and the first feature
                // present wins. A device reporting both television and automotive is therefore
                // reported as tv. Embedded is queried only on API 26 and above.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return str3;
                }
                str3 = "watch";
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return str3;
                }
                str3 = "auto";
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return str3;
                }
                if (i2 >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    return "embedded";
                }
                return "";
            }
            // For example, an app declaring minSdkVersion 21 yields "21".
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
                str = String.valueOf(applicationInfo.minSdkVersion);
            } else {
                str = "";
            }
            return str;
        }
        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
        str2 = "";
        if (applicationInfo2 != null) {
            str2 = String.valueOf(applicationInfo2.targetSdkVersion);
        }
        return str2;
    }

    /**
     * Every kind, 1 included, ends in BaseAd.invokeCallback(null).
     */
    @Override
    public final void invoke() {
        switch (this.kind) {
            case 1:
                BaseAd.invokeCallback(null);
                return;
            default:
                BaseAd.invokeCallback(null);
                return;
        }
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        // Texture name 0 plus detachFromGLContext leave the texture attached to no GL context, so
        // it can accept camera frames without one. The buffer size matches the requested
        // resolution.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(surfaceRequest.getResolution().getWidth(), surfaceRequest.getResolution().getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The direct executor runs SurfaceCleanup on whatever thread reports that the surface is
        // no longer in use. It is given both the surface and its texture.
        surfaceRequest.provideSurface(surface, CameraXExecutors.directExecutor(), new SurfaceCleanup(1, surface, surfaceTexture));
    }

    /**
     * Kind 0 builds a UserAgentBuilder. Kinds 6 to 11 delegate to FirebaseSessionsRegistrar
     * factories and 20 to AbtRegistrar. Kinds 25 to 27 return shared scheduled executors, and any
     * other kind returns UiExecutor.INSTANCE.
     */
    @Override
    public final Object create(ComponentContainer personName) {
        Object privateInstance;
        int i = this.kind;
        if (i != 0) {
            if (i != 6) {
                if (i != 7) {
                    if (i == 8) {
                        return FirebaseSessionsRegistrar.d(personName);
                    }
                    if (i == 9) {
                        return FirebaseSessionsRegistrar.c(personName);
                    }
                    if (i == 10) {
                        return FirebaseSessionsRegistrar.a(personName);
                    }
                    if (i != 11) {
                        switch (i) {
                            case 20:
                                return AbtRegistrar.a(personName);
                            case 25:
                                // Each Lazy creates its executor on the first get and returns that
                                // same instance afterwards.
                                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
                            case 26:
                                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
                            case 27:
                                return (ScheduledExecutorService) ExecutorsRegistrar.b_2.get();
                            default:
                                Lazy lazyValue = ExecutorsRegistrar.a;
                                return UiExecutor.INSTANCE;
                        }
                    }
                    return FirebaseSessionsRegistrar.b(personName);
                }
                return FirebaseSessionsRegistrar.e(personName);
            }
            return FirebaseSessionsRegistrar.f(personName);
        }
        // Collects every LibraryVersion registered in the container as a set-valued dependency.
        // This set becomes the fixed part of the user agent.
        Set<LibraryVersion> versions = personName.setOf(LibraryVersion.class);
        SingletonHolder singletonHolder = SingletonHolder.instance;
        // Double-checked creation: the second read under the class lock stops two racing threads
        // from each creating a holder. All builders then share one SingletonHolder.
        if (singletonHolder == null) {
            synchronized (SingletonHolder.class) {
                SingletonHolder singletonHolder2 = SingletonHolder.instance;
                if (singletonHolder2 == null) {
                    singletonHolder2 = new SingletonHolder(0);
                    SingletonHolder.instance = singletonHolder2;
                }
                privateInstance = singletonHolder2;
            }
        } else {
            privateInstance = singletonHolder;
        }
        return new UserAgentBuilder(versions, (SingletonHolder) privateInstance);
    }

    @Override
    public final List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Failures reaching this listener are neither logged nor rethrown.
     */
    @Override
    public final void onFailure(Exception exc) {
    }

    /**
     * Events are accepted and ignored.
     */
    @Override
    public final void handle(Event event) {
    }

    /**
     * Both branches need the task to have succeeded with a List of barcode results; if it failed,
     * getResult throws that failure.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        switch (this.kind) {
            case 13:
                // Kind 13 returns a boxed Boolean: true when the first result is non-null and
                // passes BarcodeFilter 4. An empty list fails the task instead of returning false.
                if (((List) task.getResult()).isEmpty()) {
                    throw new Exception("Barcode not found");
                }
                return Optional.ofNullable((AdLoaderBase) ((List) task.getResult()).get(0)).filter(new BarcodeFilter(4)).isPresent();
            default:
                List list = (List) task.getResult();
                // Other kinds take the first result that passes filters 5 and then 2. When none
                // passes, they fall back to what FallbackSupplier 2 derives from the whole list.
                AdLoaderBase barcodeResult = (AdLoaderBase) list.stream().filter(new BarcodeFilter(5)).filter(new BarcodeFilter(2)).findFirst().orElseGet(new FallbackSupplier(list, 2));
                // A missing result, or one whose value is null, fails the task with the same
                // message as an empty list.
                if (barcodeResult == null || barcodeResult.value == null) {
                    throw new Exception("Barcode not found");
                }
                return barcodeResult;
        }
    }

    /**
     * Ignores the incoming value and completes at once with null, for kind 3 and every other kind.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        switch (this.kind) {
            case 3:
                Object fetchResult = obj;
                return Tasks.forResult(null);
            default:
                Object configUpdate = obj;
                return Tasks.forResult(null);
        }
    }

    /**
     * Lists each transport context that has at least one row in events. DISTINCT keeps a context
     * with many events from appearing more than once.
     */
    @Override
    public final Object apply(Object obj) {
        Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            while (true) {
                if (rawQuery.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(rawQuery.getString(1));
                    // Column 0, the row id, is selected but never read. The priority is stored as
                    // an int and mapped back through PriorityMapping.
                    builder.priority = PriorityMapping.valueOf(rawQuery.getInt(2));
                    String string = rawQuery.getString(3);
                    // Extras are stored as Base64 text and decoded with flag 0, Base64.DEFAULT. A
                    // null column stays null rather than becoming an empty array.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                } else {
                    // The cursor is closed both at the normal end and in the catch before
                    // rethrowing, so an error while reading never leaves it open.
                    rawQuery.close();
                    return arrayList;
                }
            }
        } catch (Throwable th) {
            rawQuery.close();
            throw th;
        }
    }

    /**
     * Any use of this object as a Provider fails at once with IllegalStateException.
     */
    @Override
    public final Object get() {
        throw new IllegalStateException();
    }
}
