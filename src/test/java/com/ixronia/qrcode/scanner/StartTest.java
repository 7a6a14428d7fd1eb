/*
 * Checks start-up in two steps. JobDriver.launch returns the intent the launcher activity went on
 * to, and that intent must name MainActivity. MainActivity, built from that intent, must then show
 * a ScanFragment as its top fragment once the main looper is idle.
 */
package com.ixronia.qrcode.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixronia.qrcode.scanner.presentation.activity.MainActivity;

import app.result.ScanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program starts as Android starts it: the launcher activity goes on to MainActivity, which shows the scan screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherGoesOnToMainShowingTheScanScreen() throws Exception {
        Intent next = JobDriver.launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling runs main-looper work still pending after setup, such as posted fragment
        // transactions, before the top fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = JobDriver.top(main);
        assertTrue("shown: " + shown, shown instanceof ScanFragment);
    }
}
