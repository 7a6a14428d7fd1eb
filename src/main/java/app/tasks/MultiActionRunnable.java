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

import app.snackbar.MessageBar;

import app.device.ProcessingNode;

import app.endicons.DropdownDelegate;
import app.endicons.IconDelegate;

import app.io.FileMapper;

import app.metadata.ConstraintsDependencies;

import app.emoji.FontRequestLoader;

import app.surface.SurfaceEntry;
import app.surface.SurfaceMap;
import app.surface.SurfaceOutput;
import app.surface.SurfaceResource;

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

import app.typeface.TypefaceFactory;

import app.trace.TraceHelper;

import app.ui2.ManagedActivity;
import app.adapters.HistoryAdapter;
import app.async.CancellableTask;
import app.billing.SingletonHolder;
import app.billingdata.BillingStatus;
import app.callbacks.LoaderCallback;
import app.camera.CameraStateCallback;
import app.camera.CameraUseCaseController;
import app.checks.NullChecks;
import app.conversion.ConversionJob;
import app.conversion.EntityConverter;
import app.effects.EffectProcessor;
import app.fonts.FontInfo;
import app.functions.Callback;
import app.futures.CaptureListenerSet;
import app.history.HistoryDao;
import app.history.HistoryQuery;
import app.holders.CallbackHolder;
import app.holders.ResultData;
import app.locator.ServiceLocator;
import app.mappers.MappingFunction;
import app.output.OutputNode;
import app.pipeline.PipelineStage;
import app.playback.StartableTask;
import app.providers.FontProviderHelper;
import app.reporting.EventReporter;
import app.screens.HistoryListFragment;
import app.shared.TransactionRunner;
import app.streams.StreamUtils;
import app.sync.SyncClient;
import app.qrcode.util.ScanUtils;
import app.viewmodels.HistoryViewModel;
import app.workers.TaskQueue;

public final class MultiActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public MultiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void buildTypeface() {
        FontRequestLoader loader = (FontRequestLoader) target;
        // If no callback is registered there is nobody to notify, so the font is not fetched at
        // all.
        synchronized (loader.lock)
        {
            if (loader.callback == null)
                return;
        }


        try
        {
            FontInfo font = loader.fetchFont();
            int result = font.resultCode;

            if (result == 2) {
                synchronized (loader.lock) {
                }
            }

            // Every result code other than 0 is turned into an exception and then reported through
            // onFailed in the outer catch.
            if (result != 0)
                throw new RuntimeException("fetchFonts result is not OK. (" + result + ")");

            ConstraintsDependencies repo;
            // Each beginSection needs its own endSection on every path, so each level rethrows
            // only after closing its section.
            try {
                int traceLevel = TraceHelper.level;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontProviderHelper helper = loader.fontHelper;
                Context context = loader.context;

                helper.getClass();
                FontInfo[] fonts = {font};
                Typeface typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);

                MappedByteBuffer byteBuffer = FileMapper.mapFile(loader.context, font.uri);
                // A file that fails to map and a typeface that fails to build both end as the same
                // failure.
                if (byteBuffer == null || typeface == null)
                    throw new RuntimeException("Unable to open file.");

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    repo = new ConstraintsDependencies(typeface, com.bumptech.glide.c_2.u(byteBuffer));
                } catch (Throwable t) {
                    traceLevel = TraceHelper.level;
                    Trace.endSection();
                    throw t;
                }
                Trace.endSection();
            } catch (Throwable t) {
                int traceLevel = TraceHelper.level;
                Trace.endSection();
                throw t;
            }
            Trace.endSection();
            // The callback is read again under the lock because it may have been cleared while the
            // font was loading.
            synchronized (loader.lock) {
                LoaderCallback callback = loader.callback;
                if (callback != null)
                    callback.onLoaded(repo);
            }
            // cleanUp runs after both success and failure, so the loader is released either way.
            loader.cleanUp();
        } catch (Throwable t) {
            synchronized (loader.lock) {
                LoaderCallback callback = loader.callback;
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
        	BillingParams control = (BillingParams) target;
        	// A completed camera update resolves the stored completer with null and then drops it,
        	// so it is never completed twice.
        	CaptureListenerSet set = (CaptureListenerSet) control.completer;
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
            // Only one session commit runs at a time; when the current one finishes, a waiting
            // session is committed under the same lock.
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

            // The camera is force-opened only from state 4, and any other state leaves it
            // unchanged.
            if (state == 4)
            {
                stateCallback.camera.tryForceOpen(false);
            }
            break;
        case 7:
            CallbackHolder callbackHolder = (CallbackHolder) target;

            if (((CameraUseCaseController)callbackHolder.owner).state == 9)
            {
                ((CameraUseCaseController)callbackHolder.owner).reopen();
            }

            break;
        case 8:
            CancellableTask task = (CancellableTask) target;
            task.cancel(true);
            break;
        case 9:
            ((IconDelegate) target).animateIcon(true);
            break;
        case 10:
            DropdownDelegate delegate = (DropdownDelegate) target;
            AutoCompleteTextView dropdown = delegate.autoComplete;
            boolean popupShowing = dropdown.isPopupShowing();
            delegate.updateArrow(popupShowing);
            delegate.popupShown = popupShowing;
            break;
        case 11:
            ((TextInputLayout) target).d.requestLayout();
            break;
        case 12:
            HistoryListFragment Fragment = (HistoryListFragment)target;

            HistoryViewModel viewModel = Fragment.viewModel;
            HashSet selectedHistories;
            // The ids are copied first because the selection set is cleared further down while the
            // list is still in use.
            ArrayList ids = new ArrayList<>(selectedHistories = Fragment.selectedHistories);

            viewModel.getClass();
            CrossProcessLock History = (CrossProcessLock) ServiceLocator.current.repository;
            ((EntityConverter) History.converter).getClass();

            ArrayList list = new ArrayList<>();
            for (Object obj : ids) {
                list.add(EntityConverter.convert(obj));
            }
            HistoryDao History1 = (HistoryDao) History.dao;
            History1.getClass();
            HistoryQuery query = new HistoryQuery(History1, list, 3);

            // A deleted row count above zero counts as success; zero rows shows the other message
            // instead.
            if (((Integer) TransactionRunner.perform(History1.database, false, true, query)).intValue() > 0)
            {
                ids.stream().map(new MappingFunction(8)).forEach(new ActionDispatcher(2));
                View view = Fragment.getView();
                String snack = Fragment.getString(2131886439, Integer.valueOf(selectedHistories.size()));
                // The fragment may have no view once it is detached, and then the snackbar is
                // skipped but the data changes still happen.
                if (view != null) {
                    MessageBar snackbar = ScanUtils.makeSnackbar(view);
                    ((SnackbarContentLayout)snackbar.layout.getChildAt(0)).getMessageView().setText(snack);
                    snackbar.show();
                }

                HistoryAdapter historyAdapter = Fragment.adapter;
                Objects.requireNonNull(historyAdapter);
                selectedHistories.forEach(new ActionConsumer(historyAdapter, 1));
                // The selection is refreshed only when there was something to clear, which avoids
                // a needless refresh.
                if (!selectedHistories.isEmpty()) {
                    selectedHistories.clear();
                    Fragment.refreshSelection();
                }
            }
            else
            {
                View view = Fragment.getView();
                String snack = Fragment.getString(2131886475);
                if (view != null) {
                    MessageBar snackbar = ScanUtils.makeSnackbar(view);
                    ((SnackbarContentLayout)snackbar.layout.getChildAt(0)).getMessageView().setText(snack);
                    snackbar.show();
                }
            }
            break;
        case 13:
            ((ScheduledFuture) target).cancel(true);
            break;
        case 14:
            ((CaptureListenerSet) target).set(null);
            break;
        case 15:
            buildTypeface();
            break;
        case 16:
            ((SurfaceResource) target).close();
            break;
        case 17:
            SurfaceOutput output = (SurfaceOutput) target;
            output.closed = true;
            output.update();
            break;
        case 18:
            // The surface map can be null, and then there is nothing to release.
            AbstractMap outputSurfaces = (SurfaceMap) ((OutputNode) target).surfaces;
            if (outputSurfaces != null) {
                for (SurfaceEntry entry : (Collection<SurfaceEntry>) outputSurfaces.values()) {
                    entry.release();
                }
            }
            break;
        case 19:
            EffectProcessor processor = (EffectProcessor) target;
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
            SingletonHolder billingHolder = (SingletonHolder) target;

            EventReporter eventReporter = (EventReporter) billingHolder.instance;

            // Reports the billing service disconnect to the listener as a failed result.
            BillingStatus status = new BillingStatus(2, 99, 1, "Billing service: disconnected");
            eventReporter.listener.onResult(status);
            break;
        case 22:
            InputStream stream = (InputStream) target;
            StreamUtils.closeQuietly(stream);
            break;
        case 23:
            ((DeferredJob) target).execute();
            break;
        case 24:
            ManagedActivity activity = (ManagedActivity) target;
            boolean hideKeyboard = activity.shouldHideKeyboard();
            if (hideKeyboard) {
                View focusedView = activity.getWindow().getCurrentFocus();
                // When nothing has focus, the activity's fallback view supplies the window token
                // for hiding the keyboard.
                if (focusedView == null) {
                    focusedView = activity.getFallbackView();
                }
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                // The input method service may be missing, and then hiding the keyboard is
                // skipped.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
            }
            break;
        case 25:
            Callback callback = (Callback) target;
            NullChecks.checkNotNull(callback, "$callback");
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
        // Every kind above 28 ends up here, so a new kind needs its own case added before this
        // one.
        default:
            SyncClient client = (SyncClient) target;
            client.getClass();

            QueuedAction action = new QueuedAction(client, 27);
            ((TaskQueue) client.queue).post(action);
        }
    }
}
