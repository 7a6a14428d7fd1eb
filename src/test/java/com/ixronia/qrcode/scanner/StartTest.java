package com.ixronia.qrcode.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixronia.qrcode.scanner.presentation.activity.MainActivity;

import java.time.Duration;

import app.result.ScanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program starts as Android starts it: the launcher activity goes on to MainActivity, which shows the scan screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherGoesOnToMainShowingTheScanScreen() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next = null;
        for (int second = 0; second < 30 && next == null; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the launcher started nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(2131296463);
        assertTrue("shown: " + shown, shown instanceof ScanFragment);
    }
}
