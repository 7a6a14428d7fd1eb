/*
 * Reacts to a successful scan by mapping the detected code's box from camera-frame coordinates
 * into the scan overlay and flashing a marker there, with optional haptic and beep feedback. It
 * then stops the camera, preloads an interstitial and pushes the result screen. The result record
 * and the bounding box arrive together as the two BiConsumer arguments, and nothing happens unless
 * both are non-null. The captured ImageProxy supplies the frame size and rotation that the box was
 * measured in.
 */
package app.result;

import android.graphics.Rect;
import android.media.SoundPool;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixronia.qrcode.scanner.App;
import com.ixronia.qrcode.scanner.presentation.common.MaskScanAnimationView;

import java.util.function.BiConsumer;

import app.ads.BaseAd;
import app.di.AdManager;
import androidx.camera.core.ImageProxy;
import app.history.HistoryRecord;
import app.binding.QrScannerBinding;
import app.ui2.FragmentNavigator;

public final class ScanHitConsumer implements BiConsumer {

    public final ScanFragment fragment;
    public final ImageProxy previewView;

    public ScanHitConsumer(ScanFragment fragment, ImageProxy previewView) {
        this.fragment = fragment;
        this.previewView = previewView;
    }

    @Override
    public void accept(Object obj, Object obj2) {

        HistoryRecord result = (HistoryRecord) obj;
        Rect code = (Rect) obj2;
        ScanFragment self = this.fragment;

        if (result != null && code != null) {
            ImageProxy previewUseCase = this.previewView;
            int rotationDegrees = previewUseCase.getImageInfo().getRotationDegrees();

            // At 90 or 270 degrees the frame's axes are turned relative to the upright overlay, so
            // width and height swap before scaling.
            boolean isRotated = rotationDegrees == 90 || rotationDegrees == 270;

            int previewWidth = isRotated ? previewUseCase.getHeight() : previewUseCase.getWidth();
            int previewHeight = isRotated ? previewUseCase.getWidth() : previewUseCase.getHeight();

            int focusCenterX = ((QrScannerBinding) self.binding).scanAnimation.getWidth();
            int focusCenterY = ((QrScannerBinding) self.binding).scanAnimation.getHeight();
            MaskScanAnimationView animationView = ((QrScannerBinding) self.binding).scanAnimation;

            // Each axis scales on its own. A 640x480 frame at 90 degrees counts as 480 wide and
            // 640 high; with a 1080x1920 overlay, a box centred at (240, 320) maps to (240*2.25,
            // 320*3.0) = (540, 960).
            float scaledX = code.centerX() * ((float) focusCenterX / previewWidth);
            float scaledY = code.centerY() * ((float) focusCenterY / previewHeight);

            // Flash the focus marker on the detected code
            View focusView = animationView.focusView;
            // Subtracting half the measured size centres the marker on the point instead of
            // putting its top-left corner there.
            focusView.setX(scaledX - focusView.getMeasuredWidth() / 2.0F);
            focusView.setY(scaledY - focusView.getMeasuredHeight() / 2.0F);
            focusView.setAlpha(1.0F);
            // Cancelling first stops an earlier fade from overriding the fresh alpha of 1 when
            // hits arrive in quick succession.
            focusView.animate().cancel();
            focusView.animate().alpha(0.0F).setStartDelay(100L).setDuration(100L).start();
            if (animationView.canVibrate) {
                animationView.performHapticFeedback(0, 2);
            }
            if (animationView.canPlayBeepSound) {
                SoundPool soundPool = animationView.soundPool;
                if (soundPool != null) {
                    // Plays the loaded beep once at full volume on both channels, with priority 1,
                    // no loop and normal rate. A null pool skips the sound.
                    soundPool.play(animationView.beepSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
                }
            }

            // The camera is stopped before navigating away, as the menu actions also do.
            self.stopCamera();

            // pre-load
            AdManager bm = AdManager.getInstance();
            BaseAd iad = bm.getAd(BaseAd.class, "id_interstitial");
            if (AdManager.shouldShow(iad, null)) iad.load(
                    App.instance, null, null);

            FragmentNavigator navigator = self.getNavigator();
            ScanResultFragment fragment = ScanResultFragment.newInstance(result);
            // The result screen is added over the current one, which is hidden rather than
            // removed. The entry goes on the back stack under the class name, so back reveals the
            // hidden scanner. commitAllowingStateLoss lets the commit go through even after state
            // was saved, though the change can be lost if that state is restored.
            navigator.beforeNavigate();
            FragmentManager manager = (FragmentManager) navigator.fragmentManager;
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setTransition(4097);
            if (navigator.getCurrentFragment() != null) {
                transaction.hide(navigator.getCurrentFragment());
            }
            String name = fragment.getClass().getName();
            transaction.add(navigator.containerId, fragment, name);
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commitAllowingStateLoss();
        }
    }
}
