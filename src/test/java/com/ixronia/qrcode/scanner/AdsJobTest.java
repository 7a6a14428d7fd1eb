package com.ixronia.qrcode.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.ixronia.qrcode.scanner.presentation.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;

import app.barcode2.CreateBarcodeFragment;
import app.dialogs.OptionAdapter;
import app.di.AdManager;
import app.form.TextFieldFragment;
import app.result.GenerateFragment;
import app.result.ScanFragment;
import app.result.ScanResultFragment;
import ui.model.ScanResultType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The ads start at the splash: MainActivity shows the banner, a created code opens its result only
 * after the interstitial closes, and a later splash finds the ad units registered.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsJobTest {

    /** A new process starts with no ads registered; the singleton outlives the tests before this one. */
    @Before
    public void freshProcess() {
        AdManager.getInstance().ads.clear();
        AdManager.getInstance().registeredAds.clear();
    }

    @Test
    public void bannerShowsAndCreateOpensTheResultAfterTheInterstitial() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity main = launch(context);
        assertTrue("banner container: " + main.binding.frameLayout.getChildAt(0),
                main.binding.frameLayout.getChildAt(0) instanceof AdView);

        idle(2000);
        ((ScanFragment) top(main)).binding.switchCameraButton.performClick();
        idle(500);
        GenerateFragment generate = (GenerateFragment) top(main);
        OptionAdapter tiles = (OptionAdapter) generate.binding.secondList.getAdapter();
        int text = tiles.getItems().indexOf(ScanResultType.TEXT);
        generate.binding.secondList.findViewHolderForAdapterPosition(text).itemView.performClick();
        idle(500);
        CreateBarcodeFragment create = (CreateBarcodeFragment) top(main);
        ((TextFieldFragment) create.navigator.getCurrentFragment()).binding.input.setText("ads job");
        main.findViewById(2131296726).performClick();

        Dialog ad = null;
        for (int i = 0; i < 200 && (ad == null || !ad.isShowing()); i++) {
            Thread.sleep(20);
            idle(100);
            ad = ShadowDialog.getLatestDialog();
        }
        assertTrue("the interstitial did not show", ad != null && ad.isShowing());
        assertEquals(create, top(main));

        ArrayList<View> close = new ArrayList<>();
        ad.getWindow().getDecorView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        idle(500);
        assertTrue("after the ad: " + top(main), top(main) instanceof ScanResultFragment);
        assertTrue("no daily revenue record",
                context.getSharedPreferences("troas_prefs", Context.MODE_PRIVATE).contains("troas_cache"));
    }

    @Test
    public void aSecondSplashRegistersNoAdAgain() throws Exception {
        launch(RuntimeEnvironment.getApplication());
        launch(RuntimeEnvironment.getApplication());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsManager")) {
            fail(item.msg);
        }
    }

    private static MainActivity launch(Context context) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next = null;
        // The Remote Config fetch completes on its own thread, in real time, before the splash's
        // 11 s watchdog would go on without it.
        for (int second = 0; second < 30 && next == null; second++) {
            Thread.sleep(200);
            idle(1000);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the launcher started nothing", next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(1000);
        return main;
    }

    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(2131296463);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
