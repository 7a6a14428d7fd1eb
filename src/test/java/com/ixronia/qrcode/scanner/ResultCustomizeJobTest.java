package com.ixronia.qrcode.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixronia.qrcode.scanner.presentation.activity.MainActivity;
import com.ixronia.qrcode.scanner.presentation.common.colorpicker.ColorPickerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.NativeAdLoader2;
import app.barcode.HistoryStore;
import app.binding.OptionsBinding;
import app.di.AdManager;
import app.result.CustomizeFragment;
import app.result.ScanFragment;
import app.result.ScanResultCallback;
import app.result.ScanResultFragment;
import app.ui.settings.ButtonSettingsFragment;
import app.ui.settings.CardSettingsFragment;
import shapes.PixelShape;
import ui.model.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The result screen and Customize as a user drives them: a scanned code stays on its card beside
 * its ad and its actions work; Customize takes a colour, resets and saves the new image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultCustomizeJobTest {
    private static final int CONTAINER = 2131296463;

    @Test
    public void scannedUrlKeepsItsCardBesideTheAdOpensAndDeletes() throws Exception {
        FragmentActivity main = startMain();
        String url = "https://example.com/result?n=" + System.nanoTime();
        ScanResultFragment result = scan(main, url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> adView() != null && adView().isShown() && result.binding.avatarImage.getDrawable() != null);
        assertTrue("the ad has loaded", adView() != null && adView().isShown());
        assertTrue(result.binding.titleText.isShown());
        assertEquals(url, result.binding.titleText.getText().toString());
        assertTrue(result.binding.captionText.isShown());
        assertTrue(result.binding.captionText.getText().toString().startsWith(main.getString(2131886488) + " ("));
        assertTrue(result.binding.avatarImage.isShown());
        assertNotNull("code image", result.binding.avatarImage.getDrawable());

        clickText(result.requireView(), main.getString(2131886115, url));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse(url), open.getData());

        long id = result.barcodeModel.getId();
        result.requireView().findViewById(R.id.btn_delete).performClick();
        idle();
        clickText(latestDialog(), main.getString(R.string.bnd_ok));
        await(() -> shown(main) instanceof ScanFragment);
        assertTrue(shown(main) instanceof ScanFragment);
        assertNull("history row", HistoryStore.findRecord(id));
    }

    @Test
    public void customizeTakesAColourResetsAndSavesTheNewImage() throws Exception {
        FragmentActivity main = startMain();
        CustomizeFragment customize = openCustomize(main);
        AppSettings options = customize.presenter.loadOptions();
        long id = customize.barcodeModel.getId();
        String before = HistoryStore.findRecord(id).imagePath;

        ((OptionsBinding) child(customize, ButtonSettingsFragment.class).binding).secondCard.performClick();
        idle();
        ColorPickerView picker = find(latestDialog(), ColorPickerView.class);
        touch(picker, 1, picker.getHeight() * 0.75f);
        int picked = picker.getColor();
        assertTrue("a colour, not black or white", picked != Color.BLACK && picked != Color.WHITE);
        await(() -> previewHas(customize, picked));
        assertEquals(picked, options.getForegroundColor());
        assertTrue("preview in the picked colour", previewHas(customize, picked));

        customize.requireView().findViewById(R.id.btn_reset).performClick();
        idle();
        clickText(latestDialog(), main.getString(R.string.bnd_reset_all));
        await(() -> previewHas(customize, Color.BLACK));
        assertEquals(new Gson().toJson(new AppSettings()), new Gson().toJson(options));
        assertTrue("preview in the default colour", previewHas(customize, Color.BLACK));

        customize.requireView().findViewById(R.id.btn_submit).performClick();
        idle();
        View save = latestDialog().findViewById(R.id.btn_positive);
        await(save::isEnabled);
        save.performClick();
        await(() -> shown(main) instanceof ScanResultFragment);
        String after = HistoryStore.findRecord(id).imagePath;
        assertNotEquals(before, after);
        assertTrue(new File(after).exists());
    }

    /** Each reset option resets only the group its label names; each logo card sets the style it names. */
    @Test
    public void customizeControlsDoWhatTheirLabelsSay() throws Exception {
        FragmentActivity main = startMain();
        CustomizeFragment customize = openCustomize(main);
        AppSettings options = customize.presenter.loadOptions();
        List<String> defaults = groups(new AppSettings());
        int[] resets = {R.string.bnd_reset_colors, R.string.bnd_reset_logo, R.string.bnd_reset_style, R.string.bnd_reset_image};
        for (int group = 0; group < resets.length; group++) {
            options.setForegroundColor(Color.RED);
            options.setLogoSize(0.3f);
            options.setPixelSize(PixelShape.CIRCLE.getId());
            options.setImageSize(300f);
            List<String> changed = groups(options);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            customize.requireView().findViewById(R.id.btn_reset).performClick();
            idle();
            clickText(latestDialog(), main.getString(resets[group]));
            idle();
            for (int g = 0; g < resets.length; g++) {
                assertEquals(main.getString(resets[group]) + ", group " + g, g == group ? defaults.get(g) : changed.get(g), groups(options).get(g));
            }
        }

        View brand = child(customize, CardSettingsFragment.class).requireView();
        String[] styles = {"None", "Original", "Circle", "Square"};
        for (int style = 0; style < styles.length; style++) {
            clickText(brand, styles[style]);
            assertEquals(styles[style], style, options.getSelectedCard());
        }
    }

    private static FragmentActivity startMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    /** A camera frame of a QR code of the text, handed to the scan screen's analyzer. */
    private static ScanResultFragment scan(FragmentActivity main, String text) throws Exception {
        ScanFragment scanScreen = (ScanFragment) shown(main);
        new ScanResultCallback(scanScreen).analyze(new CameraFrame(jpeg(code(text))));
        await(() -> shown(main) instanceof ScanResultFragment);
        return (ScanResultFragment) shown(main);
    }

    /** A scanned QR code's result screen → Customize, its preview drawn. */
    private static CustomizeFragment openCustomize(FragmentActivity main) throws Exception {
        ScanResultFragment result = scan(main, "customize " + System.nanoTime());
        clickText(result.requireView(), main.getString(2131886112));
        await(() -> shown(main) instanceof CustomizeFragment
                && ((CustomizeFragment) shown(main)).binding.imageView.getDrawable() != null);
        return (CustomizeFragment) shown(main);
    }

    /** The result screen's native ad, once it is placed. */
    private static View adView() {
        NativeAdLoader2 ad = AdManager.getInstance().getAd(NativeAdLoader2.class, "nt_result");
        return ad != null && ad.showing ? (View) ad.ad : null;
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(CONTAINER);
    }

    private static <T> T child(Fragment parent, Class<T> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) return type.cast(child);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, with the app's background work, until the condition holds (or 5 s
     * pass); a full-screen ad that shows meanwhile is watched and closed, as a user would.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView label = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), TextView.class) : null;
                if (label != null && label.getText().toString().startsWith("Ad\n")) {
                    clickText(dialog.getWindow().getDecorView(), "Close");
                }
            }
        }
    }

    private static View latestDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the control showing the text: the view itself or its nearest clickable parent. */
    private static void clickText(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** True when the preview is on screen and drawn with pixels of the colour. */
    private static boolean previewHas(CustomizeFragment customize, int color) {
        View preview = customize.binding.imageView;
        if (!preview.isShown() || preview.getWidth() == 0) return false;
        Bitmap bitmap = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Arrays.stream(pixels).anyMatch(pixel -> pixel == color);
    }

    /** The four groups the reset popup names: colours, logo, shapes, image options. */
    private static List<String> groups(AppSettings s) {
        return Arrays.asList(
                Arrays.asList(s.getForegroundType(), s.getForegroundColor(), s.getForegroundOpacity(), s.getForegroundColorStart(),
                        s.getForegroundColorEnd(), s.getBackgroundColor(), s.getBackgroundAlpha()).toString(),
                Arrays.asList(s.getImagePath(), s.getLogoSize(), s.getSelectedCard()).toString(),
                Arrays.asList(s.getPixelSize(), s.getInnerSize(), s.getOuterSize()).toString(),
                Arrays.asList(s.getSize(), s.getImagePadding(), s.getImageRadius(), s.getErrorCorrectionLevel()).toString());
    }

    /** A QR code of the text made with ZXing. */
    private static Bitmap code(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** A camera frame as CameraX hands it to an analyzer: one JPEG plane, upright. */
    private static final class CameraFrame implements ImageProxy {
        private final ByteBuffer buffer;

        CameraFrame(byte[] jpeg) {
            buffer = ByteBuffer.wrap(jpeg);
        }

        @Override public void close() { }
        @Override public Rect getCropRect() { return new Rect(0, 0, 400, 400); }
        @Override public void setCropRect(Rect rect) { }
        @Override public int getFormat() { return ImageFormat.JPEG; }
        @Override public int getHeight() { return 400; }
        @Override public int getWidth() { return 400; }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
                @Override public long getTimestamp() { return 0; }
                @Override public int getRotationDegrees() { return 0; }
                @Override public void populateExifData(ExifData.Builder builder) { }
            };
        }

        @Override
        public Image getImage() {
            return new Image() {
                @Override public int getFormat() { return ImageFormat.JPEG; }
                @Override public int getWidth() { return 400; }
                @Override public int getHeight() { return 400; }
                @Override public long getTimestamp() { return 0; }
                @Override public int getTransform() { return 0; }
                @Override public int getScalingMode() { return 0; }
                @Override public Plane[] getPlanes() { return new Plane[0]; }
                @Override public void close() { }
            };
        }
    }
}
