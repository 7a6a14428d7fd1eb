/*
 * Starts the app through its launcher and MainActivity and checks the ads along the way. The first
 * test follows a created code from the Create tap through the interstitial to its result screen.
 * The second launches twice and fails on any log under the ads tag. The third applies the enabled
 * setting directly to a fresh AdManager. The @Before clears the shared AdManager singleton's
 * registries, so each test starts with none.
 */
package com.ixronia.qrcode.scanner;

import static com.ixronia.qrcode.scanner.JobDriver.click;
import static com.ixronia.qrcode.scanner.JobDriver.idle;
import static com.ixronia.qrcode.scanner.JobDriver.openTile;
import static com.ixronia.qrcode.scanner.JobDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.ixronia.qrcode.scanner.presentation.activity.MainActivity;

import java.util.ArrayList;

import app.ads.init.AdSettingsRequest;
import app.barcode2.CreateBarcodeFragment;
import app.di.AdManager;
import app.form.TextFieldFragment;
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
        MainActivity main = launch();
        // The banner must be the frame layout's first child once launch() has idled the looper.
        assertTrue("banner container: " + main.binding.frameLayout.getChildAt(0),
                main.binding.frameLayout.getChildAt(0) instanceof AdView);

        // openTile waits until the generate screen is on top, so this tap must lead there.
        click(((ScanFragment) top(main)).binding.switchCameraButton);
        ((TextFieldFragment) openTile(main, ScanResultType.TEXT)).binding.input.setText("ads job");
        CreateBarcodeFragment create = (CreateBarcodeFragment) top(main);
        click(main.findViewById(R.id.forms_menu_create));

        Dialog ad = null;
        // At most 200 rounds of 20 ms real sleep and 100 ms looper time, about 4 s and 20 s,
        // stopping once the latest dialog is showing.
        for (int i = 0; i < 200 && (ad == null || !ad.isShowing()); i++) {
            Thread.sleep(20);
            idle(100);
            ad = ShadowDialog.getLatestDialog();
        }
        assertTrue("the interstitial did not show", ad != null && ad.isShowing());
        // While the ad shows, the form is still on top: the result has not opened yet.
        assertEquals(create, top(main));

        ArrayList<View> close = new ArrayList<>();
        ad.getWindow().getDecorView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws if the ad window has no view with the text Close.
        close.get(0).performClick();
        idle(500);
        assertTrue("after the ad: " + top(main), top(main) instanceof ScanResultFragment);
        assertTrue("no daily revenue record",
                context.getSharedPreferences("troas_prefs", Context.MODE_PRIVATE).contains("troas_cache"));
    }

    @Test
    public void aSecondSplashRegistersNoAdAgain() throws Exception {
        launch();
        launch();
        // Both launches share the process, so any log under this tag, from either one, fails the
        // test with that log's message.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsManager")) {
            fail(item.msg);
        }
    }

    /** The ads settings applied with enabled true keep a new process's ads on, and with enabled false turn them off. */
    @Test
    public void theEnabledSettingTurnsTheAdsOnAndOff() {
        // A new manager, not the singleton, so each setting starts from its defaults.
        AdManager manager = new AdManager();
        manager.application = RuntimeEnvironment.getApplication();
        for (boolean enabled : new boolean[]{true, false}) {
            AdSettingsRequest request = new AdSettingsRequest(manager, () -> {});
            request.enabled = enabled;
            request.apply();
            // disabled must be the opposite of enabled: true gives false, false gives true.
            assertEquals("enabled " + enabled, !enabled, manager.disabled.get());
        }
    }

    /** The app as the launcher starts it: the splash, then MainActivity. */
    private static MainActivity launch() throws Exception {
        // JobDriver.launch runs the splash and returns the intent it started; MainActivity is
        // built from that intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, JobDriver.launch()).setup().get();
        idle(1000);
        return main;
    }
}
