package app.anim;

import android.media.SoundPool;
import android.view.View;

import com.ixronia.qrcode.scanner.presentation.common.MaskScanAnimationView;

/**
 * End step of the tap-to-focus indicator's animations: kind 0 ends the tap animation, which waits
 * for the focus result; kind 1 (focus found) plays the focus sound when it is on and fades the
 * indicator out; kind 2 (focus failed) fades it out.
 */
public final class IndicatorAnimationCallback implements Runnable {
    public final MaskScanAnimationView view;
    public final int kind;

    public IndicatorAnimationCallback(MaskScanAnimationView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 takes the default branch and leaves the indicator shown until kind 1 or 2 runs.
        switch (kind) {
            case 1: {
                SoundPool soundPool = view.soundPool;
                if (view.canPlayFocusSound && soundPool != null) {
                    // Full volume on both channels, priority 1, loop 0 (plays once), normal rate
                    // 1.0.
                    soundPool.play(view.focusSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                fadeOut(view.indicatorView);
                break;
            }
            case 2:
                fadeOut(view.indicatorView);
                break;
            default:
                break;
        }
    }

    private static void fadeOut(View indicator) {
        // Starts after 300 ms and lasts 200 ms, so the indicator is gone 500 ms after this runs.
        indicator.animate().alpha(0.0f).setStartDelay(300L).setDuration(200L).start();
    }
}
