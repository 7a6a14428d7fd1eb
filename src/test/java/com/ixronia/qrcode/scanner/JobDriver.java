package com.ixronia.qrcode.scanner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixronia.qrcode.scanner.presentation.activity.MainActivity;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.barcode2.CreateBarcodeFragment;
import app.dialogs.OptionAdapter;
import app.result.GenerateFragment;
import app.result.ScanFragment;
import app.result.ScanResultFragment;
import ui.model.ScanResultType;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the job tests share: the app started as a user meets it, a user's taps and waits, and
 * camera frames of codes. The app's clocks are Robolectric's looper time, its background work
 * (decoding, the database, Remote Config) runs in real time, so waits give both.
 */
final class JobDriver {
    /** The container MainActivity shows its screens in. */
    static final int CONTAINER = 2131296463;

    private JobDriver() {
    }

    /** MainActivity on its scan screen, the camera allowed, past the click guard's first second. */
    static FragmentActivity startMain() {
        // Granted before the activity is built, so the scan screen finds the camera allowed rather
        // than asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        assertTrue(top(main) instanceof ScanFragment);
        return main;
    }

    /**
     * Starts the launcher activity with its launch intent and gives what it starts next. The Remote
     * Config fetch completes on its own thread, in real time, before the splash's 11 s watchdog
     * would go on without it.
     */
    static Intent launch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next = null;
        // At most 30 rounds of 200 ms real sleep and 1 s looper time: 6 s of real time for the
        // fetch and 30 s on the app's clocks, past the 11 s watchdog.
        for (int second = 0; second < 30 && next == null; second++) {
            // The sleep comes first, so work finished on background threads is already posted when
            // the looper runs.
            sleep(200);
            idle(1000);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the launcher started nothing", next);
        return next;
    }

    /** The screen MainActivity shows. */
    static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(CONTAINER);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap on a control that had none in the last second (the app's click guard). */
    static void click(View view) {
        // 1100 ms clears the 1000 ms guard window. The 300 ms after lets the work the click posted
        // run.
        idle(1100);
        // performClick is false when the view has no click listener, so tapping a dead control
        // fails here.
        assertTrue(view.performClick());
        idle(300);
    }

    /** Taps the control showing exactly the text: the view itself or its nearest clickable parent. */
    static void clickText(View root, String text) {
        View view = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        assertNotNull("no \"" + text + "\" shown", view);
        while (!view.isClickable()) view = (View) view.getParent();
        click(view);
    }

    /** The toolbar's navigation button under root (or root itself, a toolbar). */
    static void navigateUp(View root) {
        Toolbar toolbar = (Toolbar) find(root, v -> v instanceof Toolbar);
        // Matching the content description picks the navigation button over any other image button
        // in the toolbar, such as a menu button.
        click(find(toolbar, v -> v instanceof ImageButton
                && Objects.equals(v.getContentDescription(), toolbar.getNavigationContentDescription())));
    }

    /** The dialog shown last, once it is up. */
    static View dialogView() {
        // Lets a dialog posted by the last tap come up before it is read.
        idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** A shown text view holding the text. */
    static Predicate<View> text(String text) {
        // Matches on contains, not equality; hidden views never match.
        return v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text);
    }

    /** The text field whose hint reads exactly the text. */
    static TextInputLayout field(View root, String hint) {
        // A layout with no hint reads as "null" through String.valueOf.
        View field = find(root, v -> v instanceof TextInputLayout layout && hint.contentEquals(String.valueOf(layout.getHint())));
        assertNotNull("no field hinted \"" + hint + "\"", field);
        return (TextInputLayout) field;
    }

    /**
     * Depth-first, root first; gives the first match in child order, or null when nothing matches.
     */
    static View find(View root, Predicate<View> predicate) {
        if (predicate.test(root)) return root;
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), predicate);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T> T find(View root, Class<T> type) {
        // cast of null is null, so no match gives null, not an exception.
        return type.cast(find(root, type::isInstance));
    }

    /**
     * Runs the main looper until the condition holds, with real time (up to 30 s) for the work on
     * background threads; a full-screen ad that shows meanwhile is closed, as a user would.
     */
    static void await(BooleanSupplier condition) {
        // The deadline is wall-clock nanoTime, because looper time is not real time.
        long end = System.nanoTime() + Duration.ofSeconds(30).toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View window = dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
                // Close is looked for only in a window that also shows the "Ad\n" text, so other
                // dialogs are left alone.
                View close = window != null && find(window, text("Ad\n")) != null ? find(window, text("Close")) : null;
                if (close != null) close.performClick();
            }
            // Each round adds 50 ms of looper time and sleeps 20 ms. Over 30 s that is at most
            // about 1500 rounds, or roughly 75 s on the app's clocks.
            idle(50);
            sleep(20);
        }
        // Checked once more, so a condition met on the last round still passes.
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * A camera frame of a QR code of the text handed to the analyzer that the scan screen set on
     * its ImageAnalysis, as CameraX hands it on; gives the result screen it opens.
     */
    static ScanResultFragment scan(FragmentActivity activity, String text) throws Exception {
        ScanFragment screen = (ScanFragment) top(activity);
        sleep(250); // the analyzer drops frames that come within 200 ms (wall clock) of the last one
        analyze(screen, new CameraFrame(jpeg(code(text))));
        await(() -> top(activity) instanceof ScanResultFragment);
        return (ScanResultFragment) top(activity);
    }

    /**
     * Hands the frame to the analyzer that the scan screen set on its ImageAnalysis, on the
     * executor it gave with it, as CameraX does with each frame.
     */
    static void analyze(ScanFragment screen, ImageProxy frame) {
        // Reads CameraX's private fields by name. The wait lasts until the scan screen has bound
        // both the analyzer and ImageAnalysis.
        await(() -> screen.preview != null && ReflectionHelpers.getField(screen.preview, "mSubscribedAnalyzer") != null);
        ImageAnalysis.Analyzer analyzer = ReflectionHelpers.getField(screen.preview, "mSubscribedAnalyzer");
        Executor executor = ReflectionHelpers.getField(screen.preview, "mSubscribedAnalyzerExecutor");
        // Runs on the executor the screen supplied, so the analyzer sees the thread it expects.
        executor.execute(() -> analyzer.analyze(frame));
    }

    /** Taps the type's tile on the generate screen and gives the form that opens. */
    static Fragment openTile(FragmentActivity activity, ScanResultType type) {
        await(() -> top(activity) instanceof GenerateFragment);
        RecyclerView tiles = top(activity).requireView().findViewById(R.id.recycler_text);
        // The type must be among the adapter's items and laid out; otherwise the position is -1 or
        // there is no view holder, and the click fails.
        int position = ((OptionAdapter) tiles.getAdapter()).getItems().indexOf(type);
        click(tiles.findViewHolderForAdapterPosition(position).itemView);
        // Waits for both the form fragment and its view.
        await(() -> form(activity) != null && form(activity).getView() != null);
        return form(activity);
    }

    private static Fragment form(FragmentActivity activity) {
        return top(activity) instanceof CreateBarcodeFragment create
                ? create.getChildFragmentManager().findFragmentById(2131296461) : null;
    }

    /** The form's Create action in the toolbar. */
    static void create(FragmentActivity activity) {
        click(activity.findViewById(R.id.forms_menu_create));
    }

    /** A QR code of the text made with ZXing, or a blank white square for null. */
    static Bitmap code(String text) throws WriterException {
        // 400 × 400, the size CameraFrame reports.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            for (int y = 0; y < 400; y++) {
                for (int x = 0; x < 400; x++) {
                    // Only dark modules are drawn; the rest stays white from eraseColor.
                    if (matrix.get(x, y)) bitmap.setPixel(x, y, Color.BLACK);
                }
            }
        }
        return bitmap;
    }

    static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** A camera frame as CameraX hands it to an analyzer: one JPEG plane, upright. */
    static final class CameraFrame implements ImageProxy {
        private final ByteBuffer buffer;
        /**
         * Volatile, because close runs on the analyzer's executor while the test thread reads the
         * flag.
         */
        volatile boolean closed;

        CameraFrame(byte[] jpeg) {
            buffer = ByteBuffer.wrap(jpeg);
        }

        @Override public void close() { closed = true; }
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
                // Every call gives the same buffer, so a reader that consumes its position leaves
                // it consumed for the next.
                @Override public ByteBuffer getBuffer() { return buffer; }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
                // Every frame has timestamp 0; the analyzer's 200 ms frame spacing is by wall
                // clock.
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
                // This Image carries no planes; the frame's bytes come only through getPlanes on
                // the proxy.
                @Override public Plane[] getPlanes() { return new Plane[0]; }
                @Override public void close() { }
            };
        }
    }
}
