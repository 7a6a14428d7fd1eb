/*
 * Drives the paywall from the settings screen's banner image, checks the plan prices read from a
 * test store, then buys the yearly plan and closes the dialog. The store is cleared before and
 * after, so its record of launched purchase flows holds only this test's flow. The ad switch is
 * read to show that launching a flow without completing it leaves ads on.
 */
package com.ixronia.qrcode.scanner;

import static com.ixronia.qrcode.scanner.JobDriver.click;
import static com.ixronia.qrcode.scanner.JobDriver.idle;
import static com.ixronia.qrcode.scanner.JobDriver.navigateUp;
import static com.ixronia.qrcode.scanner.JobDriver.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.android.billingclient.api.StandInStore;

import java.util.Collections;

import app.di.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The paywall as a user meets it from the settings banner: the store's plans and prices, a purchase that is never paid, and closing. */
@RunWith(RobolectricTestRunner.class)
public class PaywallJobTest {

    @Test
    public void bannerShowsThePlansBuyingTheYearlyPlanLeavesTheAppUnpaidAndCloseCloses() {
        // Cleared again in finally so that a failing assert leaves no recorded flows for the next
        // test.
        StandInStore.clearForTest();
        try {
            Activity main = startMain();
            click(main.findViewById(R.id.btn_settings));

            assertTrue(main.findViewById(R.id.image_banner).performClick());
            Dialog paywall = ShadowDialog.getLatestDialog();
            assertTrue(paywall.isShowing());
            View buy = paywall.findViewById(R.id.card_plan_free);
            // card_plan_free is the buy control, and it stays disabled until a plan card is
            // checked.
            assertFalse("buy before a plan is chosen", buy.isEnabled());

            // Idles 1100 ms before the texts are read, so text set after a delay is in place.
            idle(1100);
            assertEquals("$2.99 / month", text(paywall, R.id.text_monthly_price));
            assertEquals("$19.99 / year", text(paywall, R.id.text_yearly_title));
            // 19.99 is half of 39.98, which matches the "Save 50%" note below.
            assertEquals("$39.98 / year", text(paywall, R.id.text_yearly_price));
            assertEquals("Save 50%", text(paywall, R.id.text_yearly_note));
            assertEquals("Subscribe", text(paywall, R.id.text_plan_free));

            // Checking the yearly card must uncheck the monthly one and enable buy.
            click(paywall.findViewById(R.id.card_plan_yearly));
            assertTrue(((Checkable) paywall.findViewById(R.id.card_plan_yearly)).isChecked());
            assertFalse(((Checkable) paywall.findViewById(R.id.card_plan_monthly)).isChecked());
            assertTrue(buy.isEnabled());
            click(buy);
            // Exactly one flow was launched, for the product id sub_year.
            assertEquals(Collections.singletonList("sub_year"), StandInStore.launchedFlowsForTest());
            // The store never completes the purchase, so the ad flag must stay false and the
            // dialog must stay open.
            assertFalse("ads turned off without a purchase", AdManager.getInstance().disabled.get());
            assertTrue(paywall.isShowing());

            // The dialog closes through the toolbar's up control, and the ad flag is still false
            // afterwards.
            navigateUp(paywall.findViewById(R.id.toolbar));
            assertFalse(paywall.isShowing());
            assertFalse(AdManager.getInstance().disabled.get());
        } finally {
            StandInStore.clearForTest();
        }
    }

    /**
     * Throws if the id is missing from the dialog or is not a TextView.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
