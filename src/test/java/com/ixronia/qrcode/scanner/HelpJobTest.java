/*
 * Walks Help from the scan screen as a user would: opens the supported barcode list, checks its
 * count and first titles, goes back, then swipes the scan tips to their last page and closes them.
 * swipeLeft checks each swipe moved exactly one page.
 */
package com.ixronia.qrcode.scanner;

import static com.ixronia.qrcode.scanner.JobDriver.click;
import static com.ixronia.qrcode.scanner.JobDriver.idle;
import static com.ixronia.qrcode.scanner.JobDriver.navigateUp;
import static com.ixronia.qrcode.scanner.JobDriver.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixronia.qrcode.scanner.presentation.common.SettingItem;

import app.ui.BarcodeTypeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help as a user reads it from the scan screen: the supported barcodes, then the scan tips to their end. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    @Test
    public void supportedBarcodesThenTheScanTipsToTheirLastPage() {
        FragmentActivity main = startMain();

        click(main.findViewById(R.id.btn_help));
        click(((SettingItem) main.findViewById(R.id.setting_support_barcode)).binding.getRoot());
        RecyclerView formats = main.findViewById(R.id.recycler_support_barcode);
        // 13 formats must be listed, QR Code first and Data Matrix second; reading rows by
        // getChildAt needs them laid out.
        assertEquals(13, formats.getAdapter().getItemCount());
        assertEquals("QR Code", ((TextView) formats.getChildAt(0).findViewById(R.id.text_title)).getText().toString());
        assertEquals("Data Matrix", ((TextView) formats.getChildAt(1).findViewById(R.id.text_title)).getText().toString());

        // The barcode list is found by its class name as tag, and its toolbar's up button closes
        // it.
        navigateUp(main.getSupportFragmentManager().findFragmentByTag(BarcodeTypeFragment.class.getName()).requireView());
        assertFalse(formats.isShown());
        SettingItem tips = main.findViewById(R.id.setting_tip_scan);
        assertTrue(tips.isShown());

        click(tips.binding.getRoot());
        ViewPager pager = main.findViewById(R.id.view_pager_tips);
        TextView button = main.findViewById(R.id.btn_next);
        assertEquals("Next", button.getText().toString());
        // Each swipeLeft asserts one page of progress, so a pager that sticks fails the test
        // instead of looping forever.
        while (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            swipeLeft(pager);
        }
        // On the last page the button reads Got it, and tapping it closes the tips.
        assertEquals("Got it", button.getText().toString());
        click(button);
        assertFalse(pager.isShown());
        assertTrue(tips.isShown());
    }

    /** A finger dragged across the pager, right to left, by a page. */
    private static void swipeLeft(ViewPager pager) {
        int page = pager.getCurrentItem();
        // With zero width the drag would move nothing, so a laid-out pager is required.
        assertTrue(pager.getWidth() > 0);
        pager.beginFakeDrag();
        // Dragging by minus the width moves the content right to left by one page.
        pager.fakeDragBy(-pager.getWidth());
        pager.endFakeDrag();
        // The looper runs long enough for the pager to settle on the next page before the check.
        idle(1000);
        assertEquals(page + 1, pager.getCurrentItem());
    }
}
