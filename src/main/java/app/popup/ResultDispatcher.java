/*
 * Implements a single AdCallback whose `accept` runs one of nine handlers picked by `mode`,
 * reading `target` and `extra` as the types that handler needs. The handlers cover BlurPopup
 * drawable analysis, Surface and SurfaceTexture release, closing a SurfaceOutput and unregistering
 * its surface in two camera processors, toggling two image views, resetting a thumbnail cache,
 * scheduling a debounced save on a `SettingsController`, coloring a card, and storing a logo path.
 * A wrong mode-to-type pairing fails with ClassCastException inside `accept`.
 */
package app.popup;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Surface;
import android.widget.ImageView;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.OpenGlRenderer;

import com.google.android.material.card.MaterialCardView;

import app.barcode.DispatchTask;
import app.barcode.SettingsController;
import app.barcode.BarcodeAnalyzer;
import app.binding.BlurBinding;
import app.function.AdCallback;
import app.core.TaskDispatcher;
import app.history.HistoryRecord;
import app.processing.CameraSession;
import app.processing.concurrent.CameraController;
import app.qrcode.util.ScanUtils;
import app.result.ActionCallback;
import app.result.CustomizeFragment;
import app.settings.SettingsContainer;
import app.ui.settings.CardSettingsFragment;
import mediaview.ThumbnailLoader;
import threads.MainThread;
import ui.model.AppSettings;

public final class ResultDispatcher implements AdCallback {
    public final int mode;
    public final Object target;
    public final Object extra;
    
    public ResultDispatcher(int mode, Object target, Object extra) {
        super();
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                Drawable drawable = (Drawable) o;
                BlurPopup self = (BlurPopup) this.target;
                
                // A null drawable is ignored, which covers the `accept(null)` call made by
                // `BlurPopup.setupContent`.
                if (drawable == null) {
                    return;
                }

                BarcodeAnalyzer loader = self.loader;
                VisibilityConsumer visibility = new VisibilityConsumer(
                        self, 
                        (BlurBinding) this.extra,
                        drawable,
                        0
                );
                // The analysis runs on the loader's executor; `VisibilityConsumer` mode 0 receives
                // its outcome and updates the binding.
                loader.getExecutor().submit(
                        new TaskDispatcher(loader, drawable, visibility, 4)
                );
                break;
            }
            case 1:
                ((Surface)this.target).release();
                ((SurfaceTexture)this.extra).release();
                break;
            case 2: {
                CameraSession session = (CameraSession) this.target;
                SurfaceOutput output = (SurfaceOutput) this.extra;
                // The output is closed first. `remove` returns null when the output was never
                // registered or was already removed, so a repeated call skips the unregister.
                output.close();
                Surface surface = (Surface) session.surfaces.remove(output);
                if (surface != null) {
                    OpenGlRenderer surfaceConfig = session.config;
                    // The renderer checks it is initialized and on its GL thread before the
                    // surface itself is detached.
                    surfaceConfig.unregisterOutputSurface(surface);
                }
                break;
            }
            case 3: {
                CameraController controller = (CameraController) this.target;
                SurfaceOutput output = (SurfaceOutput) this.extra;
                output.close();
                // Same steps as mode 2, using the controller's surface map and renderer.
                Surface surface = (Surface) controller.surfaces.remove(output);
                if (surface != null) {
                    OpenGlRenderer outputConfig = controller.config;
                    outputConfig.unregisterOutputSurface(surface);
                }
                break;
            }
            case 4: {
                // `o` must be a non-null Boolean, since unboxing null throws. True gives 0
                // (View.VISIBLE), false gives 8 (View.GONE), and both views get the same value.
                int preferenceFlag = ((Boolean)o) ? 0 : 8;
                ((ImageView)this.target).setVisibility(preferenceFlag);

                preferenceFlag = ((Boolean)o) ? 0 : 8;
                ((ImageView)this.extra).setVisibility(preferenceFlag);                    
                break;
            }
            case 5: {
                ThumbnailLoader thumbnailLoader = (ThumbnailLoader) this.target;
                ThumbnailLoader self_ = thumbnailLoader;
                // The cache is cleared on the calling thread before the main-thread task is
                // posted, so it is already empty when `TaskDispatcher` mode 14 runs with the URL
                // and the bitmap.
                thumbnailLoader.cachedUrl = null;
                thumbnailLoader.cachedBitmap = null;

                MainThread.HANDLER.post(new TaskDispatcher(self_, (String) this.extra, (Bitmap) o, 14));
                break;
            }
            case 6: {
                CustomizeFragment fragment = (CustomizeFragment) this.target;
                // Only true continues; false returns before the banner or any scheduling.
                if (!((Boolean)o)) {
                    return;
                }

                ScanUtils.showBannerAd(fragment.getContext());
                SettingsController self = (SettingsController) fragment.presenter;
                HistoryRecord barcode = fragment.barcodeModel;
                ActionCallback callback = new ActionCallback(fragment, 0);
                DispatchTask task = new DispatchTask(self, barcode, (Drawable) this.extra, callback, 0);

                // The earlier job is removed first, so two true results within 100 ms leave only
                // the second `DispatchTask` to run.
                Runnable pendingTask = self.pendingTask;
                Handler handler = self.handler;
                if (pendingTask != null) {
                    handler.removeCallbacks(pendingTask);
                }
                // Replace any pending task and run the new one after 100 ms
                handler.postDelayed(self.pendingTask = task, 100);
                break;
            }
            case 7:
                ((MaterialCardView)this.target).setCardBackgroundColor((Integer) o);
                ((AdCallback)this.extra).accept(o);
                break;
            default: {
                String value = (String) o;
                SettingsContainer container = (SettingsContainer) this.target;
                AppSettings preferenceModel = (AppSettings) this.extra;

                // The path is stored before the refresh so that the refreshed settings read it;
                // the preview then loads from `getImagePath()`.
                preferenceModel.setLogoPath(value);
                CardSettingsFragment fragment = container.cardSettings;
                ((CardSettingsFragment) fragment).refreshParentSettings();
                ((CardSettingsFragment) fragment).loadPreviewImage(preferenceModel.getImagePath());                              
                break;
            }
        }
    }
}
