/*
 * Defers one of many small actions behind a single Runnable, choosing the action by the integer
 * kind passed at construction. The three untyped slots target, first and second are cast inside
 * the chosen branch, so the types a caller stores must match what that branch expects, or run()
 * fails with ClassCastException. Kinds 0 to 19 each have their own branch, and any other value
 * falls through to the intent handler in the default branch. The branches cover camera preview,
 * capture listeners and zoom, barcode detection on camera frames, drawables and picked images,
 * emoji font loading, media thumbnail loading and cancelling, and filling paywall price views.
 * Apart from its four final fields the object keeps no state, and each run() executes exactly one
 * branch.
 */
package app.core;

import app.ads.CompletionHandler;
import app.function.AdCallback;

import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageProxy;
import io.reactivex.rxjava3.core.Single;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.ZoomState;


import app.camera2.CaptureControl;
import app.camera2.ZoomHandler;
import app.camera2.ZoomLevel;

import androidx.lifecycle.Observer;
import app.common.RequestMonitor;
import androidx.camera.core.impl.CameraCaptureCallback;

import app.compat.SessionCallbackWrapper;

import app.binding.MainScreenBinding;

import app.detection.DetectionHelper;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import app.emoji.FontLoaderTask;
import app.emoji.FontRequestLoader;
import app.emoji.LoadCallback;
import androidx.emoji2.text.EmojiConfigAccess;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import app.flags.FlagHolder;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.core.impl.LiveDataObservable;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import mediamodel.PurchaseItem;

import app.messaging.IntentHandler;

import app.observers.ResultObserver;

import app.options.ScannerOptions;

import app.preview.ArrayListHolder;
import app.preview.ListenerRegistry;
import app.preview.SurfaceCallback;
import app.preview.SurfacePreview;

import app.billing.SubscriptionPlan;
import app.pricing.MissingPhaseSupplier;
import app.pricing.PhasePriceKey;
import app.pricing.PriceInfo;

import app.products.OfferDetails;
import app.products.PricingPhase;
import products.ProductDetailsEntry;

import app.paywall.RestorePurchaseHandler;


import com.google.common.util.concurrent.ListenableFuture;

import app.barcode.BarcodeAnalyzer;
import app.barcode.SettingsController;
import app.barcode.BarcodeTask;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Scheduler;

import app.state.EntrySink;
import app.state.StateHolder;

import app.dialog.BillingStore;

import app.paywall.listeners.PlansLoadedListener;

import app.tasks.TaskContinuation;

import androidx.core.text.HtmlCompat;

import app.thumbnail.CountMerger;
import mediaview.LoadListener;
import mediaview.ThumbnailLoader;

import io.reactivex.rxjava3.exceptions.Exceptions;

import androidx.camera.core.internal.ImmutableZoomState;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ImageProcessingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.popup.VisibilityConsumer;
import app.version.MultiTaskHandler;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ixronia.qrcode.scanner.App;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class TaskDispatcher implements Runnable {

    /**
     * Selects the branch of run(); a value outside 0 to 19 is treated as the intent-handling
     * action.
     */
    public final int kind;
    /**
     * The meaning of first, second and target changes with kind: each case casts them to its own
     * types, and several cases allow first or second to be null while others dereference them at
     * once.
     */
    public final Object first;
    public final Object second;
    public final Object target;

    /**
     * The argument order (target, first, second, kind) differs from the field order, so callers
     * must pass the receiver object first and the selector last.
     */
    public TaskDispatcher(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Every case ends in return, so exactly one action runs and nothing falls through to a
        // later case.
        switch (kind) {
            // Forwards a string key and its value to the stored BiConsumer, unchanged.
            case 0: {
                ((BiConsumer) target).accept((String) first, (ResultValue) second);
                return;
            }
            // Swaps one LiveData observer for another on the holder's live data.
            case 1: {
                LiveDataObservable holder = (LiveDataObservable) target;
                LiveData liveData = (MutableLiveData) holder.getLiveData();
                Observer previous = (Observer) first;
                Observer current = (Observer) second;
                // A null previous observer means this is the first registration, so there is
                // nothing to remove.
                if (previous != null) {
                    liveData.removeObserver(previous);
                }
                // observeForever keeps the observer attached regardless of any lifecycle; LiveData
                // requires this call on the main thread.
                liveData.observeForever(current);
                return;
            }
            // Builds a barcode preview off the main thread and reports it through the ad callback,
            // but only while the controller is bound; when it is not, nothing runs and the
            // callback is never invoked.
            case 2: {
                SettingsController controller = (SettingsController) target;
                String content = (String) first;
                AdCallback adCallback = (AdCallback) second;
                if (controller.isBound()) {
                    // The BarcodeTask callable runs on the io scheduler, and observeOn below moves
                    // its result back to the Android main thread before ResultObserver sees it.
                    Single source = Single.fromCallable(new BarcodeTask(controller, controller.mLoadingDialog, content, 0)).subscribeOn(Schedulers.io());
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    ResultObserver observer = new ResultObserver(controller, adCallback, "generatePreview");
                    Objects.requireNonNull(observer, "observer is null");
                    // Follows the RxJava subscribe contract: a NullPointerException passes through
                    // unchanged, fatal errors are rethrown by throwIfFatal, and any other
                    // Throwable is wrapped in a NullPointerException carrying it as the cause.
                    try {
                        source.observeOn(scheduler).subscribe(observer);
                        return;
                    } catch (NullPointerException nullPointerException) {
                        throw nullPointerException;
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(error);
                        throw wrapped;
                    }
                }
                return;
            }
            // Converts one camera frame into a Bitmap and hands it with the frame's rotation to
            // the analyzer's deliverResult, along with the caller's BiConsumer.
            case 3: {
                BarcodeAnalyzer scanner = (BarcodeAnalyzer) target;
                java.util.function.BiConsumer biConsumer = (java.util.function.BiConsumer) second;
                ImageProxy frame = (ImageProxy) first;
                scanner.getClass();
                // A frame without an underlying image is closed and dropped, so no result is
                // delivered for it.
                if (frame.getImage() == null) {
                    frame.close();
                    return;
                }
                Bitmap bitmap = null;
                // Format 1 is copied row by row into an ARGB_8888 bitmap, 35 goes through
                // convertYUVToBitmap, 256 and 4101 are decoded from their compressed bytes, and
                // any other format throws IllegalArgumentException.
                int format = frame.getFormat();
                if (format != 1) {
                    if (format == 35) {
                        bitmap = ImageProcessingUtil.convertYUVToBitmap(frame);
                    } else if (format == 256 || format == 4101) {
                        int jpegFormat = frame.getFormat();
                        if (jpegFormat != 256 && jpegFormat != 4101) {
                            throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + frame.getFormat());
                        }
                        // Reads the whole first plane: capacity sizes the array, and rewind moves
                        // the position back to 0 so get copies every byte.
                        ByteBuffer buffer = frame.getPlanes()[0].getBuffer();
                        byte[] array = new byte[buffer.capacity()];
                        buffer.rewind();
                        buffer.get(array);
                        bitmap = BitmapFactory.decodeByteArray(array, 0, array.length, null);
                        // A null result from decodeByteArray means the bytes could not be decoded,
                        // which is reported as UnsupportedOperationException.
                        if (bitmap == null) {
                            throw new UnsupportedOperationException("Decode jpeg byte array failed");
                        }
                    } else {
                        throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + frame.getFormat() + ", only ImageFormat.YUV_420_888 and PixelFormat.RGBA_8888 are supported");
                    }
                } else {
                    // Rewinding before the copy makes copyByteBufferToBitmap start at the first
                    // pixel; the row stride lets it skip any padding at the end of each row.
                    bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
                    frame.getPlanes()[0].getBuffer().rewind();
                    ImageProcessingUtil.copyByteBufferToBitmap(bitmap, frame.getPlanes()[0].getBuffer(), frame.getPlanes()[0].getRowStride());
                }
                // The frame is closed only after deliverResult returns, so the bitmap is built
                // from frame data that is still open.
                scanner.deliverResult(bitmap, frame.getImageInfo().getRotationDegrees(), biConsumer);
                frame.close();
                return;
            }
            // Rasterizes a Drawable into a 512 by 512 ARGB_8888 bitmap and runs detection on it.
            case 4: {
                BarcodeAnalyzer scanner = (BarcodeAnalyzer) target;
                Consumer consumer = (Consumer) second;
                Drawable drawable = (Drawable) first;
                scanner.getClass();
                Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, 512, 512);
                drawable.draw(new Canvas(bitmap));
                ExecutorService executorService = scanner.getExecutor();
                // Detection uses ScannerOptions(256, executor) and the analyzer's executor for the
                // continuation; the completion handler gets the bitmap and the consumer, which
                // must be a VisibilityConsumer or the cast throws.
                DetectionHelper.create(new ScannerOptions(256, executorService)).process(bitmap, 0).continueWith(scanner.getExecutor(), new MultiTaskHandler(13)).addOnCompleteListener(new CompletionHandler(scanner, bitmap, (VisibilityConsumer) consumer, 6));
                return;
            }
            // Loads a picked image by Uri, downscaled, and delivers it with rotation 0.
            case 5: {
                BarcodeAnalyzer scanner = (BarcodeAnalyzer) target;
                java.util.function.BiConsumer biConsumer = (java.util.function.BiConsumer) second;
                Uri uri = (Uri) first;
                scanner.getClass();
                // A null Uri delivers nothing at all, while any failure after this point delivers
                // a null bitmap instead.
                if (uri != null) {
                    ContentResolver contentResolver = App.instance.getContentResolver();
                    Bitmap bitmap = null;
                    InputStream stream = null;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first decode reads only the image size, and the stream is reopened
                        // for the second decode because the first one consumed it.
                        options.inJustDecodeBounds = true;
                        stream = contentResolver.openInputStream(uri);
                        if (stream != null) {
                            BitmapFactory.decodeStream(stream, null, options);
                            stream.close();
                            int height = options.outHeight;
                            int width = options.outWidth;
                            // Largest power of two that keeps both halved sides at least 720 px
                            int sampleSize = 1;
                            // Example for a 3000 by 4000 image: halves are 1500 and 2000; sample
                            // size 1 passes and becomes 2, then 750 and 1000 pass and it becomes
                            // 4, then 375 fails, so the decode is at 750 by 1000. An image with a
                            // side no larger than 1440 keeps size 1.
                            if (height > 720 || width > 720) {
                                int halfHeight = height / 2;
                                int halfWidth = width / 2;
                                while (halfHeight / sampleSize >= 720 && halfWidth / sampleSize >= 720) {
                                    sampleSize *= 2;
                                }
                            }
                            options.inSampleSize = sampleSize;
                            options.inJustDecodeBounds = false;
                            // Second open for the real decode; if the resolver returns null here
                            // the bitmap stays null.
                            stream = contentResolver.openInputStream(uri);
                            if (stream != null) {
                                bitmap = BitmapFactory.decodeStream(stream, null, options);
                            }
                        }
                    } catch (IOException ignored) {
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                    // Called even when opening or decoding failed, so the receiver must accept a
                    // null bitmap.
                    scanner.deliverResult(bitmap, 0, biConsumer);
                }
                return;
            }
            // Starts loading emoji metadata through the device's font provider on the given
            // executor.
            case 6: {
                FontLoaderTask task = (FontLoaderTask) target;
                EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) first;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) second;
                task.getClass();
                try {
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(task.context);
                    // A null config is turned into an exception so that it reaches the same
                    // failure path as any other error below.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    config.setLoadingExecutor(executor);
                    EmojiConfigAccess.loaderOf(config).load(new LoadCallback(callback, executor));
                } catch (Throwable e) {
                    callback.onFailed(e);
                    executor.shutdown();
                }
                return;
            }
            // Runs first when the holder is active and second otherwise; exactly one of the two
            // runnables executes.
            case 7: {
                StateHolder holder = (StateHolder) target;
                if (holder.active) {
                    ((Runnable) first).run();
                } else {
                    ((Runnable) second).run();
                }
                return;
            }
            // Forwards the sink and map entry to the observer's handleEntry.
            case 8: {
                ((ResultObserver) target).handleEntry((EntrySink) first, (Map.Entry) second);
                return;
            }
            // Same choice as kind 7, keyed on the flag holder's enabled field instead of active.
            case 9: {
                FlagHolder holder = (FlagHolder) target;
                if (holder.enabled) {
                    ((Runnable) first).run();
                } else {
                    ((Runnable) second).run();
                }
                return;
            }
            // Hands a camera surface request to the preview's surface callback.
            case 10: {
                SurfacePreview preview = (SurfacePreview) target;
                SurfaceRequest request = (SurfaceRequest) first;
                SurfaceCallback.NotInUseListener listener = (SurfaceCallback.NotInUseListener) second;
                SurfaceCallback callback = preview.surfaceCallback;
                // reset runs before the invalidated check, so earlier request state is cleared
                // either way.
                callback.reset();
                // A pending invalidation is consumed once: the flag is cleared and this request is
                // invalidated instead of being attached.
                if (callback.invalidated) {
                    callback.invalidated = false;
                    request.invalidate();
                } else {
                    // The request, listener and target size are stored before tryAttach, which
                    // reads them.
                    callback.request = request;
                    callback.listener = listener;
                    Size size = request.getResolution();
                    callback.targetSize = size;
                    callback.attached = false;
                    // If no matching surface can be attached now, the holder is set to the
                    // requested resolution and attachment is left to a later surface change.
                    if (!callback.tryAttach()) {
                        Log.d("SurfaceViewImpl", "Wait for new Surface creation.");
                        callback.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                }
                return;
            }
            // Chains a Task from the callable onto the completion source, with the continuation
            // running on the executor held in first.
            case 11: {
                Callable callable = (Callable) target;
                // TaskContinuation receives the completion source to finish it from the
                // continuation.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                try {
                    ((Task) callable.call()).continueWith((Executor) first, new TaskContinuation(2, taskCompletionSource));
                } catch (Exception e) {
                    // Any exception thrown by call(), including a NullPointerException from a null
                    // returned task, fails the completion source directly.
                    taskCompletionSource.setException(e);
                }
                return;
            }
            // Loads a media thumbnail for the item, choosing the video or image store, and always
            // reports the result to the callback.
            case 12: {
                Context context = (Context) target;
                PurchaseItem purchaseItem = (PurchaseItem) first;
                AdCallback adCallback = (AdCallback) second;
                // The reference holds the thumbnail across the try so both exit paths can pass it
                // on.
                AtomicReference atomicReference = new AtomicReference();
                try {
                    ContentResolver resolver = context.getContentResolver();
                    atomicReference.set(purchaseItem.isVideo() ? MediaStore.Video.Thumbnails.getThumbnail(resolver, purchaseItem.id, purchaseItem.groupId, 1, null) : MediaStore.Images.Thumbnails.getThumbnail(resolver, purchaseItem.id, purchaseItem.groupId, 1, null));
                } catch (Exception e) {
                    // An ordinary exception leaves the result null, and the callback below then
                    // receives null.
                    atomicReference.set(null);
                } catch (Throwable error) {
                    // For an Error or other non-Exception throwable the callback still runs before
                    // the throwable propagates.
                    adCallback.accept((Bitmap) atomicReference.get());
                    throw error;
                }
                adCallback.accept((Bitmap) atomicReference.get());
                return;
            }
            // Cancels an outstanding thumbnail load, either through the signal or through
            // MediaStore.
            case 13: {
                CancellationSignal cancellationSignal = (CancellationSignal) target;
                // A non-null signal is cancelled, and context and item are then ignored; with a
                // null signal they must both be set.
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                } else {
                    ContentResolver resolver = ((Context) first).getContentResolver();
                    PurchaseItem purchaseItem = (PurchaseItem) second;
                    // The store chosen must match the one used to load, so the video check mirrors
                    // kind 12.
                    if (purchaseItem.isVideo()) {
                        MediaStore.Video.Thumbnails.cancelThumbnailRequest(resolver, purchaseItem.id, purchaseItem.groupId);
                    } else {
                        MediaStore.Images.Thumbnails.cancelThumbnailRequest(resolver, purchaseItem.id, purchaseItem.groupId);
                    }
                }
                return;
            }
            // Stores a loaded thumbnail and passes it to the listener if it is still the one being
            // shown.
            case 14: {
                ThumbnailLoader thumbnailLoader = (ThumbnailLoader) target;
                String key = (String) first;
                Bitmap thumbnail = (Bitmap) second;
                thumbnailLoader.getClass();
                // A null thumbnail is ignored entirely: nothing is cached, counted, delivered or
                // released.
                if (thumbnail != null) {
                    // Each cached put adds 1 to the key's count through CountMerger, so a key
                    // loaded twice counts 2.
                    if (key != null) {
                        ThumbnailLoader.cache.put(key, thumbnail);
                        ThumbnailLoader.counts.merge(key, 1, new CountMerger(0));
                    }
                    // TextUtils.equals treats two nulls as equal, so a null key matches a null
                    // currentKey.
                    if (TextUtils.equals(key, thumbnailLoader.currentKey)) {
                        thumbnailLoader.getClass();
                        LoadListener listener = thumbnailLoader.listener;
                        if (listener != null) {
                            listener.onLoaded(thumbnail);
                            return;
                        }
                        return;
                    }
                    // A thumbnail whose key no longer matches the current one is released instead
                    // of being delivered.
                    ThumbnailLoader.release(key);
                }
                return;
            }
            // Fills the paywall price views for one product once its details arrive.
            case 15: {
                PlansLoadedListener priceListener = (PlansLoadedListener) target;
                SubscriptionPlan billingStatusHolder = (SubscriptionPlan) first;
                ProductDetailsEntry productDetailsEntry = (ProductDetailsEntry) second;
                RestorePurchaseHandler restorePurchaseHandler = priceListener.handler;
                // Without a store nothing is shown, so the progress indicators stay in place.
                if (((BillingStore) restorePurchaseHandler.store) != null) {
                    float percent = billingStatusHolder.percent;
                    PriceInfo priceHolder;
                    // Type 3 products take their price from the first offer's pricing phases;
                    // every other type uses the entry's own price fields.
                    if (productDetailsEntry.type != 3) {
                        // Micros are divided by one million, so 4990000 becomes 4.99.
                        priceHolder = PriceInfo.create(percent, productDetailsEntry.priceMicros / 1000000.0f, productDetailsEntry.currencyCode, productDetailsEntry.formattedPrice);
                    } else {
                        try {
                            // Waits on the pending result first; any failure there or in finding a
                            // phase yields a zero price with empty text.
                            billingStatusHolder.pending.get();
                            // Of the first offer's phases, the one ranked highest by the
                            // PhasePriceKey comparator supplies the price, and an empty list makes
                            // MissingPhaseSupplier raise an error.
                            PricingPhase phase = (PricingPhase) ((OfferDetails) productDetailsEntry.offers.get(0)).phases.stream()
                                    .max(Comparator.comparingLong(new PhasePriceKey(0))).orElseThrow(new MissingPhaseSupplier(0));
                            priceHolder = PriceInfo.create(percent, phase.priceMicros / 1000000.0f, phase.currencyCode, phase.formattedPrice);
                        } catch (Exception e) {
                            priceHolder = PriceInfo.create(percent, 0.0f, null, "");
                        }
                    }

                    // The context comes from the bound layout and is used only to format string
                    // resources.
                    Context context = ((MainScreenBinding) restorePurchaseHandler.binding).getRoot().getContext();
                    String productId = productDetailsEntry.productId;
                    productId.getClass();
                    float price = priceHolder.price;
                    // For the yearly plan the struck-through text shows price / (100 - discount) *
                    // 100; for example a price of 25 with discount 50 gives 25 / 50 * 100 = 50.
                    // The card click at the end of this branch runs that card's own click handler.
                    if (productId.equals("sub_year")) {
                        ((MainScreenBinding) restorePurchaseHandler.binding).progress2.setVisibility(8);
                        ((MainScreenBinding) restorePurchaseHandler.binding).layoutBottom.setVisibility(0);
                        ((MainScreenBinding) restorePurchaseHandler.binding).text2.setVisibility(0);
                        ((MainScreenBinding) restorePurchaseHandler.binding).text1.setVisibility(0);
                        ((MainScreenBinding) restorePurchaseHandler.binding).icon1.setVisibility(0);
                        ((MainScreenBinding) restorePurchaseHandler.binding).text4.setText(context.getString(2131886615, priceHolder.format(price)));
                        ((MainScreenBinding) restorePurchaseHandler.binding).text2.setText(HtmlCompat.fromHtml("<s>" + context.getString(2131886615, priceHolder.format(price / (100.0f - priceHolder.discount) * 100.0f)) + "</s>", 0));
                        ((MainScreenBinding) restorePurchaseHandler.binding).text1.setText(context.getString(2131886614, String.valueOf(50)));
                        ((MainScreenBinding) restorePurchaseHandler.binding).card3.callOnClick();
                    } else if (productId.equals("sub_month")) {
                        ((MainScreenBinding) restorePurchaseHandler.binding).progress1.setVisibility(8);
                        ((MainScreenBinding) restorePurchaseHandler.binding).layoutTop.setVisibility(0);
                        ((MainScreenBinding) restorePurchaseHandler.binding).text3.setText(context.getString(2131886613, priceHolder.format(price)));
                    }
                }
                return;
            }
            // Registers a capture callback together with the executor it should run on.
            case 16: {
                CaptureControl control = (CaptureControl) target;
                Executor executor = (Executor) first;
                CameraCaptureCallback listener = (CameraCaptureCallback) second;
                // Adding the same listener twice keeps one set entry, and the map keeps only the
                // executor from the latest call.
                ListenerRegistry listenerRegistry = control.registry;
                ((HashSet) listenerRegistry.listeners).add(listener);
                ((ArrayMap) listenerRegistry.executors).put(listener, executor);
                return;
            }
            // Applies a zoom request, or rejects it when the camera is not active.
            case 17: {
                ArrayListHolder arrayListHolder = (ArrayListHolder) target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) first;
                ZoomState useCaseRegistry = (ZoomState) second;
                // Inactive: the ratio is reset to 1.0 and a snapshot is posted before the
                // completer fails. Active: the requested ratio goes to the zoom handler with the
                // completer, then the control refreshes.
                if (!arrayListHolder.active) {
                    ZoomState zoomValue;
                    // The reset and the immutable snapshot happen under the zoom state's lock, so
                    // the posted value reflects the reset ratio of 1.0.
                    synchronized ((ZoomLevel) arrayListHolder.zoomState) {
                        ((ZoomLevel) arrayListHolder.zoomState).setRatio(1.0f);
                        zoomValue = ImmutableZoomState.create((ZoomLevel) arrayListHolder.zoomState);
                    }
                    arrayListHolder.postZoomState(zoomValue);

                    // The caller's future fails with OperationCanceledException instead of
                    // completing.
                    completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                } else {
                    ((ZoomHandler) arrayListHolder.zoomHandler).setZoom(useCaseRegistry.getZoomRatio(), completer);
                    ((CaptureControl) arrayListHolder.control).refresh();
                }
                return;
            }
            // Forwards the surface-prepared event to the wrapped session callback unchanged.
            case 18: {
                ((SessionCallbackWrapper) target).wrapped.onSurfacePrepared((CameraCaptureSession) first, (Surface) second);
                return;
            }
            // Logs that a request listener finished and stops tracking its future.
            case 19: {
                RequestMonitor monitor = (RequestMonitor) target;
                CameraCaptureSession.CaptureCallback requestListener = (CameraCaptureSession.CaptureCallback) first;
                ListenableFuture request = (ListenableFuture) second;
                monitor.getClass();
                // List.remove with an object removes only the first matching element and does
                // nothing if it is absent.
                Log.d("RequestMonitor", "RequestListener " + requestListener + " done " + monitor);
                ((List) monitor.listeners).remove(request);
                return;
            }
            // Every kind not listed above lands here, so an unexpected kind is cast as an intent
            // handler.
            default: {
                IntentHandler intentHandler = (IntentHandler) target;
                Intent intent = (Intent) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                intentHandler.getClass();
                // The finally block completes the task with a null result even when handle throws;
                // that exception still propagates from run().
                try {
                    intentHandler.handle(intent);
                } finally {
                    taskCompletionSource.setResult(null);
                }
            }
        }
    }
}
