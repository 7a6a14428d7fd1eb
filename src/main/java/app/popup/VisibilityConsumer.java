/*
 * Implements a Consumer with two uses picked by `mode`. Mode 0 receives the analysis outcome for
 * `BlurPopup`, clears the loading state set in `setupContent`, shows the drawable and a result
 * message, and only then wires the second button. Any other mode receives a `SettingsController`
 * and asks it to save a logo bitmap, handing the saved path to `ResultDispatcher` mode 8 so the
 * settings are updated.
 */
package app.popup;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.function.Consumer;

import app.barcode.SettingsController;
import app.binding.BlurBinding;
import app.function.AdCallback;
import app.paywall.listeners.ViewClickListener;
import app.qrcode.util.ScanUtils;
import app.settings.SettingsContainer;
import ui.model.AppSettings;

public final class VisibilityConsumer implements Consumer {
    public final Object target;
    public final Object bitmap;
    public final Object drawable;
    public final int mode;
        
    /**
     * Mode 0 expects `BlurPopup`, `BlurBinding` and `Drawable` in `target`, `bitmap` and
     * `drawable`. Other modes expect `SettingsContainer`, `Bitmap` and `AppSettings`.
     */
    public VisibilityConsumer(Object target, Object bitmap, Object drawable, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.bitmap = bitmap;
        this.drawable = drawable;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0:
                BlurPopup popup = (BlurPopup) this.target;
                BlurBinding binding = (BlurBinding) this.bitmap;
                Drawable outputFormat = (Drawable) this.drawable;

                View view = (binding).progressBar;
                // These four steps undo the loading state set in `BlurPopup.setupContent`.
                view.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.secondButton.setAlpha(1.0f);
                binding.secondButton.setEnabled(true);
                binding.shapeImage.setImageDrawable(outputFormat);
                // The check is by identity with `Boolean.TRUE`, so only that instance picks the
                // first color and text; FALSE, null or another Boolean object pick the second.
                binding.titleText.setTextColor(o == Boolean.TRUE ? -10567063 : -16121);
                binding.titleText.setText(o == Boolean.TRUE ? 2131886587 : 2131886588);

                // The second button's action is attached only now, so it always has the analysed
                // drawable to work with.
                ViewClickListener safeListener = new ViewClickListener(2, popup, outputFormat);
                ScanUtils.setSafeClickListener(binding.secondButton, safeListener);
                break;
            default:
                SettingsController self = (SettingsController) o;
                SettingsContainer container = (SettingsContainer) this.target;
                
                // Mode 8 falls to the dispatcher's default branch, which stores the saved logo
                // path and refreshes the card settings.
                ResultDispatcher dispatcher = new ResultDispatcher(8, container, (AppSettings) this.drawable);
                self.saveLogoAsync((Bitmap)this.bitmap, (AdCallback) dispatcher);
                break;
        }
    }
}
