/*
 * Shows a preview popup that starts in a loading state, resolves the file path of `source`, and
 * schedules a `TaskDispatcher` job on the renderer's handler 100 ms later. When that job hands a
 * non-null Drawable to `ResultDispatcher` mode 0, the drawable is analysed on the loader's
 * executor, and `VisibilityConsumer` mode 0 then clears the loading state. The BlurView is hidden
 * or configured from a flag held by `AdManager`. `renderer` and `loader` are created in
 * onAttachedToWindow and released and nulled in onDetachedFromWindow, and `setupContent`
 * dereferences `renderer`.
 */
package app.popup;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import eightbitlab.com.blurview.BlurView;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.ViewClickHandler;
import app.barcode.BarcodeDefaults;
import app.barcode.SettingsController;
import app.barcode.BarcodeAnalyzer;
import app.binding.BlurBinding;
import app.function.AdCallback;
import app.bindingsupport.BindingProvider;
import app.core.TaskDispatcher;
import app.di.AdManager;
import app.history.HistoryRecord;
import app.mapper.StringMapper;
import app.popup.base.PopupBase;
import app.qrcode.util.ScanUtils;

/**
 * Preview popup with an optional BlurView background.
 */
public final class BlurPopup extends PopupBase {
    /**
     * Created on attach and nulled on detach; `ResultDispatcher` mode 0 submits the drawable
     * analysis to this object's executor.
     */
    public BarcodeAnalyzer loader;
    /**
     * Holds the handler and the single pending task slot that `setupContent` replaces; it exists
     * only between attach and detach.
     */
    public SettingsController renderer;
    /**
     * Mapped to a path string by `StringMapper(6)`; a null record gives an empty path.
     */
    public HistoryRecord source;
    public AdCallback onSelected;

    public BlurPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131493067;
    }

    @Override
    public int getMaxWidth() {
        return com.bumptech.glide.d_2.n(this.getContext()) - com.bumptech.glide.d_2.j(48.0f);
    }

    @Override
    public final void setupContent() {
        // Setup button click listeners
        final BlurBinding preview = (BlurBinding) BindingProvider.instance.bind(this.getPopupImplView(), 2131493067);
        ViewClickHandler previewHandler = new ViewClickHandler(this, 7);
        ScanUtils.setSafeClickListener(preview.firstButton, previewHandler);

        // The path is the empty string when `source` is null or when the mapper returns null,
        // because `Optional.map` turns a null result into an empty Optional.
        String filePath = Optional.ofNullable(this.source).map(new StringMapper(6)).orElse("");
        // The loading state lasts until `VisibilityConsumer` mode 0 hides the progress bar, shows
        // the title and sets the second button back to alpha 1 and enabled.
        preview.progressBar.setVisibility(View.VISIBLE);
        preview.titleText.setVisibility(View.GONE);
        preview.secondButton.setEnabled(false);
        preview.secondButton.setAlpha(0.38F);

        // When the shared AtomicBoolean is true, the blur layer is removed from layout; otherwise
        // it is shown and set up.
        boolean siteBlurDisabled = ((AtomicBoolean) AdManager.getInstance().flag).get();
        BlurView blurView = preview.blurView;
        if (siteBlurDisabled) {
            blurView.setVisibility(View.GONE);
        } else {
            blurView.setVisibility(View.VISIBLE);
            // The blur root is the BlurView's direct parent view, whatever the variable name
            // suggests.
            ViewGroup decorView = (ViewGroup) blurView.getParent();
            blurView.a(decorView).a = 1.0f;
        }

        SettingsController renderer = this.renderer;
        ResultDispatcher onSelected = new ResultDispatcher(0, this, preview);
        Runnable task = new TaskDispatcher(renderer, filePath, onSelected, 2);
        Runnable pendingTask = renderer.pendingTask;
        Handler handler = renderer.handler;
        // Removing the earlier job debounces rapid calls: if `setupContent` runs twice within 100
        // ms, only the second job runs.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }

        onSelected.accept(null);
        // Replace any pending task and run the new one after 100 ms
        handler.postDelayed(renderer.pendingTask = task, 100);
    }

    @Override
    public final void onAttachedToWindow() {
        renderer = new SettingsController();
        renderer.bindListener(BarcodeDefaults.barcodeCache);

        loader = new BarcodeAnalyzer();
        loader.attach(null);

        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Each object is released before its field is cleared, so none of the work is used after
        // detach.
        renderer.release();
        renderer = null;
        loader.release();
        loader = null;
    }
}
