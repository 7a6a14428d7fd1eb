/*
 * Runs user journeys through the result and Customize screens with JobDriver helpers that start
 * the main activity, scan text, click views by their text and await conditions. Scanned URL, vCard
 * and SMS codes are checked through the intents their actions start, the clipboard and the history
 * store. Customize is reached through openCustomize, which creates a text code. The tests then
 * change settings through the UI and check both the settings object and the pixels drawn in the
 * preview, with groups() splitting the settings into the four groups the reset choices name.
 */
package com.ixronia.qrcode.scanner;

import static com.ixronia.qrcode.scanner.JobDriver.await;
import static com.ixronia.qrcode.scanner.JobDriver.click;
import static com.ixronia.qrcode.scanner.JobDriver.clickText;
import static com.ixronia.qrcode.scanner.JobDriver.create;
import static com.ixronia.qrcode.scanner.JobDriver.dialogView;
import static com.ixronia.qrcode.scanner.JobDriver.find;
import static com.ixronia.qrcode.scanner.JobDriver.idle;
import static com.ixronia.qrcode.scanner.JobDriver.openTile;
import static com.ixronia.qrcode.scanner.JobDriver.startMain;
import static com.ixronia.qrcode.scanner.JobDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.ixronia.qrcode.scanner.presentation.common.colorpicker.ColorPickerView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.ads.InlineNativeAdLoader;
import app.barcode.HistoryStore;
import app.binding.ColorGridBindingBase;
import app.binding.OptionsBinding;
import app.di.AdManager;
import app.form.TextFieldFragment;
import app.result.CustomizeFragment;
import app.result.ScanFragment;
import app.result.ScanResultFragment;
import app.ui.settings.ButtonSettingsFragment;
import app.ui.settings.CardSettingsFragment;
import shapes.PixelShape;
import ui.model.AppSettings;
import ui.model.ScanResultType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The result screen and Customize as a user drives them: a scanned code stays on its card beside
 * its ad and its actions work; Customize, opened from a generated code's result, takes a colour,
 * resets and saves the new image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultCustomizeJobTest {
    @Test
    public void scannedUrlKeepsItsCardBesideTheAdOpensAndDeletes() throws Exception {
        FragmentActivity main = startMain();
        // nanoTime makes the URL differ from any row left by earlier runs, so the title and
        // history checks match only this scan.
        String url = "https://example.com/result?n=" + System.nanoTime();
        ScanResultFragment result = JobDriver.scan(main, url);
        idle(1000);
        // The ad and the code image appear asynchronously, so both are awaited before any view is
        // checked.
        await(() -> adView() != null && adView().isShown() && result.binding.avatarImage.getDrawable() != null);
        assertTrue("the ad has loaded", adView() != null && adView().isShown());
        assertTrue(result.binding.titleText.isShown());
        assertEquals(url, result.binding.titleText.getText().toString());
        assertTrue(result.binding.captionText.isShown());
        // The caption must start with that string resource's text followed by " (".
        assertTrue(result.binding.captionText.getText().toString().startsWith(main.getString(2131886488) + " ("));
        assertTrue(result.binding.avatarImage.isShown());
        assertNotNull("code image", result.binding.avatarImage.getDrawable());

        // The action is found by its label, which is the resource's format string filled with the
        // URL.
        clickText(result.requireView(), main.getString(2131886115, url));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse(url), open.getData());

        // Read before deleting, since the result screen is gone afterwards.
        long id = result.barcodeModel.getId();
        click(result.requireView().findViewById(R.id.btn_delete));
        // Deleting asks for confirmation in a dialog, and OK confirms it.
        clickText(dialogView(), main.getString(R.string.bnd_ok));
        await(() -> top(main) instanceof ScanFragment);
        assertTrue(top(main) instanceof ScanFragment);
        // After confirming, the app returns to the scan screen and the record for this id is gone
        // from history.
        assertNull("history row", HistoryStore.findRecord(id));
    }

    @Test
    public void scannedContactCopiesItsPlainNumberAndAddress() throws Exception {
        FragmentActivity main = startMain();
        // The formatted name carries nanoTime so that this contact is unique per run.
        ScanResultFragment result = JobDriver.scan(main, "BEGIN:VCARD\nVERSION:3.0\nN:Lovelace;Ada\nFN:Ada " + System.nanoTime()
                + "\nTEL;TYPE=WORK:+442071234567\nEMAIL:ada@example.com\nURL:https://example.org/ada\nEND:VCARD");
        clickText(result.requireView(), main.getString(2131886109));
        String copied = main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        // The phone line must hold the bare number from TEL;TYPE=WORK, without the TYPE parameter,
        // followed by exactly a space and a newline.
        assertTrue(copied, copied.contains("Phone: +442071234567 \n"));
        assertTrue(copied, copied.contains("Email: ada@example.com"));
        clickText(result.requireView(), main.getString(2131886115, "https://example.org/ada"));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://example.org/ada"), open.getData());
    }

    @Test
    public void scannedSmsSendsItsWholeMessage() throws Exception {
        FragmentActivity main = startMain();
        String message = "Meet at 10:30, room " + System.nanoTime();
        // The message holds a colon, as in 10:30, so the body sent must be everything after the
        // number and not just the text up to the next colon.
        ScanResultFragment result = JobDriver.scan(main, "SMSTO:+15551234567:" + message);
        clickText(result.requireView(), main.getString(2131886120, "+15551234567"));
        Intent send = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        // For a message "Meet at 10:30, room 42" the sms_body extra must be that whole string.
        assertEquals(message, send.getStringExtra("sms_body"));
    }

    @Test
    public void customizeTakesAColourResetsAndSavesTheNewImage() {
        FragmentActivity main = startMain();
        CustomizeFragment customize = openCustomize(main);
        // The same object is read after each UI step, so the asserts rely on it being the settings
        // the screen edits.
        AppSettings options = customize.presenter.loadOptions();
        long id = customize.barcodeModel.getId();
        // The stored image path before saving, compared with the path afterwards to show that a
        // new file was written.
        String before = HistoryStore.findRecord(id).imagePath;

        // The second card of the options panel opens the colour picker dialog.
        click(((OptionsBinding) child(customize, ButtonSettingsFragment.class).binding).secondCard);
        ColorPickerView picker = find(dialogView(), ColorPickerView.class);
        // Touches at x = 1, three quarters of the way down the picker.
        touch(picker, 1, picker.getHeight() * 0.75f);
        int picked = picker.getColor();
        // Black is the default checked after the reset, so the picked colour must differ from it
        // for the preview checks to tell them apart.
        assertTrue("a colour, not black or white", picked != Color.BLACK && picked != Color.WHITE);
        await(() -> previewHas(customize, picked));
        assertEquals(picked, options.getForegroundColor());
        assertTrue("preview in the picked colour", previewHas(customize, picked));

        click(customize.requireView().findViewById(R.id.btn_reset));
        clickText(dialogView(), main.getString(R.string.bnd_reset_all));
        await(() -> previewHas(customize, Color.BLACK));
        // Comparing the Gson JSON of the options with that of a fresh AppSettings checks every
        // serialised field against the defaults at once.
        assertEquals(new Gson().toJson(new AppSettings()), new Gson().toJson(options));
        assertTrue("preview in the default colour", previewHas(customize, Color.BLACK));

        click(customize.requireView().findViewById(R.id.btn_submit));
        View save = dialogView().findViewById(R.id.btn_positive);
        // The save button starts disabled, so it is awaited before the click.
        await(save::isEnabled);
        click(save);
        await(() -> top(main) instanceof ScanResultFragment);
        String after = HistoryStore.findRecord(id).imagePath;
        // Saving must store a new image path for the record, and the file at that path must exist.
        assertNotEquals(before, after);
        assertTrue(new File(after).exists());
    }

    /** Each reset option resets only the group its label names; each logo card sets the style it names. */
    @Test
    public void customizeControlsDoWhatTheirLabelsSay() {
        FragmentActivity main = startMain();
        CustomizeFragment customize = openCustomize(main);
        AppSettings options = customize.presenter.loadOptions();
        // The default values of each group, taken once from a fresh AppSettings.
        List<String> defaults = groups(new AppSettings());
        // The order matches groups(): index g names the group at index g.
        int[] resets = {R.string.bnd_reset_colors, R.string.bnd_reset_logo, R.string.bnd_reset_style, R.string.bnd_reset_image};
        for (int group = 0; group < resets.length; group++) {
            // Each pass first moves one value in each of the four groups away from its default, so
            // every group differs before the reset.
            options.setForegroundColor(Color.RED);
            options.setLogoSize(0.3f);
            options.setPixelSize(PixelShape.CIRCLE.getId());
            options.setImageSize(300f);
            List<String> changed = groups(options);
            click(customize.requireView().findViewById(R.id.btn_reset));
            clickText(dialogView(), main.getString(resets[group]));
            for (int g = 0; g < resets.length; g++) {
                // Only the reset group returns to its default. For group 1, the logo group must
                // match the default while the colours group still holds red.
                assertEquals(main.getString(resets[group]) + ", group " + g, g == group ? defaults.get(g) : changed.get(g), groups(options).get(g));
            }
        }
        for (Slider slider : Arrays.asList(((OptionsBinding) child(customize, ButtonSettingsFragment.class).binding).slider,
                ((ColorGridBindingBase) child(customize, CardSettingsFragment.class).binding).slider)) {
            // Each slider must keep exactly one change listener after the four resets, so a reset
            // must not add another listener.
            assertEquals("slider listeners after the resets", 1, ((List<?>) ReflectionHelpers.getField(slider, "changeListeners")).size());
        }

        View brand = child(customize, CardSettingsFragment.class).requireView();
        String[] styles = {"None", "Original", "Circle", "Square"};
        for (int style = 0; style < styles.length; style++) {
            clickText(brand, styles[style]);
            // A style label's index is its stored value: None 0, Original 1, Circle 2, Square 3.
            assertEquals(styles[style], style, options.getSelectedCard());
        }
    }

    /** The scan screen → Create → the Text tile → its form filled → create → the result screen → Customize, its preview drawn. */
    private static CustomizeFragment openCustomize(FragmentActivity main) {
        click(top(main).requireView().findViewById(R.id.btn_generate));
        ((TextFieldFragment) openTile(main, ScanResultType.TEXT)).binding.input.setText("customize " + System.nanoTime());
        // The Text form's input was given unique text above, so each created code is new.
        create(main);
        await(() -> top(main) instanceof ScanResultFragment);
        // The Customize action on the result screen, found by its label text.
        clickText(top(main).requireView(), main.getString(2131886112));
        // Waits until Customize is on top and its preview has a drawable, since the preview checks
        // read its pixels.
        await(() -> top(main) instanceof CustomizeFragment && ((CustomizeFragment) top(main)).binding.imageView.getDrawable() != null);
        return (CustomizeFragment) top(main);
    }

    /** The result screen's native ad, once it is placed. */
    private static View adView() {
        InlineNativeAdLoader ad = AdManager.getInstance().getAd(InlineNativeAdLoader.class, "nt_result");
        // Null when the loader for "nt_result" is absent or not showing, so callers can poll it
        // while awaiting.
        return ad != null && ad.showing ? (View) ad.ad : null;
    }

    private static <T> T child(Fragment parent, Class<T> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) return type.cast(child);
        }
        // Fails the test with the missing type's name instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down event and an up event 50 ms later at the same point make a tap, and idle(0) then
        // runs the work the tap posted.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
    }

    /** True when the preview is on screen and drawn with pixels of the colour. */
    private static boolean previewHas(CustomizeFragment customize, int color) {
        View preview = customize.binding.imageView;
        // A view that is not laid out has zero width, and creating a zero-width bitmap throws, so
        // this returns false and lets await retry.
        if (!preview.isShown() || preview.getWidth() == 0) return false;
        Bitmap bitmap = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Matches the exact ARGB value, so only fully opaque pixels of that colour count, as with
        // Color.BLACK.
        return Arrays.stream(pixels).anyMatch(pixel -> pixel == color);
    }

    /** The four groups the reset popup names: colours, logo, shapes, image options. */
    private static List<String> groups(AppSettings s) {
        // Each group becomes one string so that it compares by value, and the group order matches
        // the reset options in the test above.
        return Arrays.asList(
                Arrays.asList(s.getForegroundType(), s.getForegroundColor(), s.getForegroundOpacity(), s.getForegroundColorStart(),
                        s.getForegroundColorEnd(), s.getBackgroundColor(), s.getBackgroundAlpha()).toString(),
                Arrays.asList(s.getImagePath(), s.getLogoSize(), s.getSelectedCard()).toString(),
                Arrays.asList(s.getPixelSize(), s.getInnerSize(), s.getOuterSize()).toString(),
                Arrays.asList(s.getSize(), s.getImagePadding(), s.getImageRadius(), s.getErrorCorrectionLevel()).toString());
    }
}
