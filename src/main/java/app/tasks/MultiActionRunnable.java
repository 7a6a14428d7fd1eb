/*
 * Dispatches one of many small deferred actions by kind, each casting the stored target to its own
 * type. The actions include completing or cancelling futures, releasing camera surfaces and
 * processors, adjusting text fields and the keyboard, deleting selected history records, posting
 * sync work, and loading emoji font metadata. Camera code queues kind 0 as a listener after a
 * session config update so the waiting options future finishes. Kind and target type must match,
 * or run throws ClassCastException.
 */
package app.tasks;

import app.ads.ActionConsumer;
import app.ads.ActionDispatcher;
import app.ads.BaseAd;
import app.ads.PendingAction;
import app.ads.QueuedAction;

import app.core.PendingTask;
import app.core.Processor;
import app.core.ResultHolder;
import app.core.UseCaseSession;

import app.barcode3.BarcodeDaoOperation;

import app.device.ProcessingNode;

import android.os.Build;
import android.view.ViewGroup;

import androidx.camera.core.impl.DeferrableSurface;

import androidx.core.graphics.TypefaceCompat;

import app.emoji.FontRequestLoader;

import app.surface.SurfaceEntry;
import app.surface.SurfaceMap;
import app.surface.SurfaceOutput;
import androidx.core.graphics.TypefaceCompatUtil;

import app.jobs.DeferredJob;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputLayout;

import app.storage.CrossProcessLock;

import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import app.textfield.ClearTextIconDelegate;

import app.textfield.MenuIconDelegate;

import app.ui2.ManagedActivity;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import app.barcode3.HistoryDao;
import app.barcode.HistoryStore;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import app.camera.CameraStateCallback;
import app.camera.CameraUseCaseController;
import androidx.emoji2.text.MetadataRepo;
import app.conversion.ConversionJob;
import androidx.room.util.DBUtil;
import app.effects.EffectProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.material.snackbar.Snackbar;
import java.nio.ByteBuffer;
import app.history.HistoryRecord;
import java.util.concurrent.Future;
import app.holders.CallbackHolder;
import app.holders.ResultData;
import billingclient.BillingClientWrapper;
import app.mappers.MappingFunction;
import app.output.OutputNode;
import app.pipeline.PipelineStage;
import app.playback.StartableTask;
import converter.EntityConverter;
import storage.StorageQuery;
import history.HistoryAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.sync.SyncClient;
import app.qrcode.util.ScanUtils;
import locator.ServiceLocator;
import app.workers.TaskQueue;
import ui.selection.SelectionFragment;

public final class MultiActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public MultiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fetches the font, builds a Typeface and a memory-mapped copy of its file, creates a
     * MetadataRepo, and reports it to the loader's callback. Any failure along the way goes to
     * onFailed instead, and cleanUp runs on both paths.
     */
    private void buildTypeface() {
        FontRequestLoader loader = (FontRequestLoader) target;
        synchronized (loader.lock)
        {
            // With no callback there is nobody to report to, so no font work is started.
            if (loader.callback == null)
                return;
        }


        try
        {
            FontsContractCompat.FontInfo font = loader.fetchFont();
            int result = font.getResultCode();

            if (result == 2) {
                synchronized (loader.lock) {
                }
            }

            // Any non-zero code becomes an exception that the outer catch passes to onFailed. For
            // example, code 1 yields the message "fetchFonts result is not OK. (1)".
            if (result != 0)
                throw new RuntimeException("fetchFonts result is not OK. (" + result + ")");

            MetadataRepo repo;
            try {
                int traceLevel = Build.VERSION.SDK_INT;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontRequestEmojiCompatConfig.FontProviderHelper helper = loader.fontHelper;
                Context context = loader.context;

                helper.getClass();
                FontsContractCompat.FontInfo[] fonts = {font};
                // The single FontInfo is wrapped in an array because createFromFontInfo takes a
                // list of fonts.
                Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, 0);

                ByteBuffer byteBuffer = TypefaceCompatUtil.mmap(loader.context, null, font.getUri());
                // MetadataRepo.create needs both the typeface and the mapped bytes, so either one
                // being null is treated as a failure.
                if (byteBuffer == null || typeface == null)
                    throw new RuntimeException("Unable to open file.");

                // Each beginSection is matched by exactly one endSection on both the normal and
                // the throwing paths. A throw here ends the inner section, and the outer catch
                // then ends the outer one.
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    repo = MetadataRepo.create(typeface, byteBuffer);
                } catch (Throwable t) {
                    traceLevel = Build.VERSION.SDK_INT;
                    Trace.endSection();
                    throw t;
                }
                Trace.endSection();
            } catch (Throwable t) {
                int traceLevel = Build.VERSION.SDK_INT;
                Trace.endSection();
                throw t;
            }
            Trace.endSection();
            // The callback is read under the lock, and only a non-null callback receives the repo.
            synchronized (loader.lock) {
                EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null)
                    callback.onLoaded(repo);
            }
            loader.cleanUp();
        } catch (Throwable t) {
            synchronized (loader.lock) {
                EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null)
                    callback.onFailed(t);
            }
            loader.cleanUp();
        }
    }




    @Override
    public final void run() {
        switch (kind) {
        case 0:
        	Camera2CameraControl control = (Camera2CameraControl) target;
        	// Finishes the options future held by the camera control with null and clears it, so a
        	// later deactivation or a new update finds nothing to fail.
        	CallbackToFutureAdapter.Completer set = (CallbackToFutureAdapter.Completer) control.completer;
        	if (set != null) {
        		set.set(null);
        		control.completer = null;
        	}
            break;
        case 1:
            ((BaseAd)target).ready = true;
            break;
        case 2:
            UseCaseSession session = (UseCaseSession)target;
            // Clears the running task, then commits any session queued in the meantime. The whole
            // step holds the session lock so no new session can slip in between.
            synchronized (session.lock){
                session.pendingTask = null;
                PendingTask nextPending = session.pendingSession;
                if (nextPending != null) {
                    session.pendingSession = null;
                    session.commit(nextPending);
                }
            }
            break;
        case 3:
            ((Processor)target).process();
            break;
        case 4:
            ResultHolder holder = (ResultHolder) target;
            ((ResultData) holder.result).getClass();
            break;
        case 5:
            ((PipelineStage)target).complete();
            break;
        case 6:
            CameraStateCallback stateCallback = (CameraStateCallback)target;
            int state = stateCallback.camera.state;

            // The camera is reopened only when its state equals 4.
            if (state == 4)
            {
                stateCallback.camera.forceOpenCamera(false);
            }
            break;
        case 7:
            CallbackHolder callbackHolder = (CallbackHolder) target;

            // Reopens only when the owner's state equals 9.
            if (((CameraUseCaseController)callbackHolder.owner).state == 9)
            {
                ((CameraUseCaseController)callbackHolder.owner).reopen();
            }

            break;
        case 8:
            Future task = (Future) target;
            task.cancel(true);
            break;
        case 9:
            ((ClearTextIconDelegate) target).animateIcon(true);
            break;
        case 10:
            MenuIconDelegate delegate = (MenuIconDelegate) target;
            AutoCompleteTextView dropdown = delegate.autoComplete;
            // The arrow icon and the popupShown flag both follow the dropdown's current popup
            // state.
            boolean popupShowing = dropdown.isPopupShowing();
            delegate.updateArrow(popupShowing);
            delegate.popupShown = popupShowing;
            break;
        case 11:
            // The input frame, the edit text's parent, is laid out again.
            ((View) ((TextInputLayout) target).getEditText().getParent()).requestLayout();
            break;
        case 12:
            SelectionFragment Fragment = (SelectionFragment)target;

            HistoryStore viewModel = Fragment.lifecycleHelper;
            HashSet selectedHistories;
            // ids is a copy of the selection, taken before the set is cleared further down.
            ArrayList ids = new ArrayList<>(selectedHistories = Fragment.selectedItems);

            viewModel.getClass();
            StorageQuery History = ServiceLocator.current.repository;
            ((EntityConverter) History.converter).getClass();

            ArrayList list = new ArrayList<>();
            // Each selected record is converted to an entity for the delete operation.
            for (Object obj : ids) {
                list.add(EntityConverter.toEntity((HistoryRecord) obj));
            }
            HistoryDao History1 = (HistoryDao) History.dao;
            History1.getClass();
            BarcodeDaoOperation query = new BarcodeDaoOperation(History1, list, 3);

            // The DAO operation runs blocking on the calling thread in a transaction. A positive
            // Integer result takes the success branch, and zero or less shows the other message.
            if (((Integer) DBUtil.performBlocking(History1.database, false, true, query)).intValue() > 0)
            {
                ids.stream().map(new MappingFunction(8)).forEach(new ActionDispatcher(2));
                View view = Fragment.getView();
                // The message is formatted with the number of selected items, read before the set
                // is cleared.
                String snack = Fragment.getString(2131886439, Integer.valueOf(selectedHistories.size()));
                if (view != null) {
                    Snackbar snackbar = ScanUtils.makeSnackbar(view);
                    ((SnackbarContentLayout)((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setText(snack);
                    snackbar.show();
                }

                HistoryAdapter historyAdapter = Fragment.adapter;
                Objects.requireNonNull(historyAdapter);
                // Each selected item is passed to the adapter. The set is then cleared, and the
                // selection UI refreshed, only when it held something.
                selectedHistories.forEach(new ActionConsumer(historyAdapter, 1));
                if (!selectedHistories.isEmpty()) {
                    selectedHistories.clear();
                    Fragment.updateSelectionUi();
                }
            }
            else
            {
                View view = Fragment.getView();
                // On failure the selection is left as it was, so the user can retry.
                String snack = Fragment.getString(2131886475);
                if (view != null) {
                    Snackbar snackbar = ScanUtils.makeSnackbar(view);
                    ((SnackbarContentLayout)((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setText(snack);
                    snackbar.show();
                }
            }
            break;
        case 13:
            ((ScheduledFuture) target).cancel(true);
            break;
        case 14:
            ((CallbackToFutureAdapter.Completer) target).set(null);
            break;
        case 15:
            buildTypeface();
            break;
        case 16:
            ((DeferrableSurface) target).close();
            break;
        case 17:
            SurfaceOutput output = (SurfaceOutput) target;
            // closed is set before update so that update already sees the closed state.
            output.closed = true;
            output.update();
            break;
        case 18:
            // Releases every surface entry in the node's map, and a null map releases nothing.
            AbstractMap outputSurfaces = (SurfaceMap) ((OutputNode) target).surfaces;
            if (outputSurfaces != null) {
                for (SurfaceEntry entry : (Collection<SurfaceEntry>) outputSurfaces.values()) {
                    entry.release();
                }
            }
            break;
        case 19:
            EffectProcessor processor = (EffectProcessor) target;
            // closed is set first so that update runs against the closed state.
            processor.closed = true;
            processor.update();
            break;
        case 20:
            AbstractMap nodeSurfaces = (SurfaceMap) ((ProcessingNode) target).surfaces;
            if (nodeSurfaces != null) {
                for (SurfaceEntry entry : (Collection<SurfaceEntry>) nodeSurfaces.values()) {
                    entry.release();
                }
            }
            break;
        case 21:
            BillingClientWrapper billingHolder = (BillingClientWrapper) target;

            billingHolder.reportError("Billing service: disconnected");
            break;
        case 22:
            InputStream stream = (InputStream) target;
            TypefaceCompatUtil.closeQuietly(stream);
            break;
        case 23:
            ((DeferredJob) target).execute();
            break;
        case 24:
            ManagedActivity activity = (ManagedActivity) target;
            boolean hideKeyboard = activity.isKeyboardOpen();
            if (hideKeyboard) {
                // The window's focused view supplies the token for hiding, and the activity's
                // keyboard tag view is used when nothing has focus.
                View focusedView = activity.getWindow().getCurrentFocus();
                if (focusedView == null) {
                    focusedView = activity.getKeyboardTagView();
                }
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
            }
            break;
        case 25:
            Function0 callback = (Function0) target;
            // Throws if the Kotlin callback is null, before it is invoked.
            Intrinsics.checkNotNullParameter(callback, "$callback");
            callback.invoke();
            break;
        case 26:
            ((PendingAction) target).execute();
            break;
        case 27:
            ((ConversionJob) target).execute();
            break;
        case 28:
            ((StartableTask) target).start();
            break;
        default:
            // Any kind above 28 lands here. It does not run sync work directly but posts a
            // QueuedAction of kind 27 for the client onto its task queue.
            SyncClient client = (SyncClient) target;
            client.getClass();

            QueuedAction action = new QueuedAction(client, 27);
            ((TaskQueue) client.queue).post(action);
        }
    }
}
