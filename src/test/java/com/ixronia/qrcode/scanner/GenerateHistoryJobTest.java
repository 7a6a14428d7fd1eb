package com.ixronia.qrcode.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.Image;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixronia.qrcode.scanner.presentation.activity.MainActivity;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.Objects;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.barcode2.CreateBarcodeFragment;
import app.history.HistoryRecord;
import app.result.GenerateFragment;
import app.result.HistoryFragment;
import app.result.ScanFragment;
import app.result.ScanResultCallback;
import app.result.ScanResultFragment;
import history.PaywallItemHolder;
import locator.ServiceLocator;
import queries.ItemSource;
import ui.model.ScanResultType;
import ui.selection.SelectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Generating a code from its form, and the history lists: open, select, delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateHistoryJobTest {

    @Test
    public void wifiFormCreatesACodeAndStoresItAsGenerated() throws Exception {
        FragmentActivity activity = start();
        int before = stored(true).size();
        click(top(activity).getView().findViewById(R.id.btn_generate));
        openTile(activity, ScanResultType.WIFI);

        create(activity);
        TextInputLayout field = (TextInputLayout) find(top(activity).getView(), v -> v instanceof TextInputLayout);
        assertEquals(activity.getString(R.string.forms_error_wifi_ssid), String.valueOf(field.getError()));
        idle(1000);
        assertEquals(before, stored(true).size());

        String ssid = "Net-" + System.nanoTime();
        ((EditText) top(activity).getView().findViewById(R.id.edit_network)).setText(ssid);
        create(activity);
        waitUntil(() -> top(activity) instanceof ScanResultFragment);
        assertNotNull(find(top(activity).getView(), text(ssid)));
        List<HistoryRecord> generated = stored(true);
        assertEquals(before + 1, generated.size());
        assertTrue(generated.get(0).generated);
        assertTrue(generated.get(0).rawValue.contains("S:" + ssid + ";"));
    }

    @Test
    public void historyListsOpensAndDeletesTheSelectedRows() throws Exception {
        FragmentActivity activity = start();
        int scannedBefore = stored(false).size();
        int createdBefore = stored(true).size();
        String first = "first-" + System.nanoTime(), second = "second-" + System.nanoTime();
        scan(activity, first);
        scan(activity, second);
        click(top(activity).getView().findViewById(R.id.btn_generate));
        openTile(activity, ScanResultType.WIFI);
        ((EditText) top(activity).getView().findViewById(R.id.edit_network)).setText("Created-" + System.nanoTime());
        create(activity);
        waitUntil(() -> top(activity) instanceof ScanResultFragment);
        click(top(activity).getView().findViewById(R.id.btn_home));
        waitUntil(() -> top(activity) instanceof ScanFragment);

        click(top(activity).getView().findViewById(R.id.btn_history));
        waitUntil(() -> top(activity) instanceof HistoryFragment && tab(activity, 1) != null
                && tab(activity, 0).adapter.getItems().size() == scannedBefore + 2);
        assertEquals(createdBefore + 1, tab(activity, 1).adapter.getItems().size());
        SelectionFragment scanned = tab(activity, 0);
        int one = position(scanned, first), other = position(scanned, second);

        click(row(scanned, one));
        waitUntil(() -> top(activity) instanceof ScanResultFragment);
        assertNotNull(find(top(activity).getView(), text(first)));
        navigateUp(top(activity));
        waitUntil(() -> top(activity) instanceof HistoryFragment);

        View bar = scanned.getView().findViewById(R.id.bottom_bar);
        assertFalse(bar.isShown());
        row(scanned, one).performLongClick();
        click(row(scanned, other));
        idle(500);
        assertTrue(bar.isShown());
        click(bar.findViewById(R.id.btn_delete));
        click(find(dialogView(), v -> v.getId() == R.id.btn_positive));
        idle(500);
        assertEquals(scannedBefore, scanned.adapter.getItems().size());
        assertEquals(-1, position(scanned, first));
        assertEquals(-1, position(scanned, second));
        assertEquals(scannedBefore, stored(false).size());
        assertNotNull(find(activity.getWindow().getDecorView(), text(activity.getString(R.string.history_deleted_count, 2))));
    }

    @Test
    public void aCodeDeletedOnTheResultScreenLeavesTheHistoryList() throws Exception {
        FragmentActivity activity = start();
        String content = "gone-" + System.nanoTime();
        scan(activity, content);
        click(top(activity).getView().findViewById(R.id.btn_history));
        waitUntil(() -> tab(activity, 0) != null && position(tab(activity, 0), content) >= 0);
        SelectionFragment scanned = tab(activity, 0);
        int rows = scanned.adapter.getItems().size();

        click(row(scanned, position(scanned, content)));
        waitUntil(() -> top(activity) instanceof ScanResultFragment);
        click(top(activity).getView().findViewById(R.id.btn_delete));
        click(find(dialogView(), v -> v.getId() == R.id.btn_positive));
        waitUntil(() -> top(activity) instanceof HistoryFragment);
        assertEquals(rows - 1, scanned.adapter.getItems().size());
        assertEquals(-1, position(scanned, content));
    }

    @Test
    public void formsFillFromATapOnTheMapAndFromAPickedContact() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        FragmentActivity activity = start();
        click(top(activity).getView().findViewById(R.id.btn_generate));
        View map = openTile(activity, ScanResultType.GEO_POINT).getView().findViewById(R.id.map_container);
        waitUntil(() -> ((ViewGroup) map).getChildCount() > 0);
        idle(500);
        long time = android.os.SystemClock.uptimeMillis();
        View spot = ((ViewGroup) map).getChildAt(0);
        spot.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, spot.getWidth() / 2f, spot.getHeight() / 4f, 0));
        spot.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, spot.getWidth() / 2f, spot.getHeight() / 4f, 0));
        idle(300);
        assertTrue(Double.parseDouble(((EditText) top(activity).getView().findViewById(R.id.edit_latitude)).getText().toString()) > 0);

        navigateUp(top(activity));
        Fragment contactForm = openTile(activity, ScanResultType.CONTACT_INFO);
        ((Toolbar) top(activity).getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.forms_menu_pick_contact, 0);
        idle(500);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/1")));
        idle(500);
        assertNotNull(find(contactForm.getView(), text("10115")));
    }

    /** The contacts provider as Android answers the pick's queries: one contact whose postal row has region and postcode. */
    public static final class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"lookup", "has_phone_number", "display_name", "data1", "data7", "data8", "data9"});
            cursor.addRow(new Object[] {"ann", "1", "Ann Lee", "+49301234", "Berlin", "Brandenburg", "10115"});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    private static FragmentActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        return activity;
    }

    /** The frame goes to the scan screen's analyzer as CameraX hands it on; its result screen is left by the toolbar's up button. */
    private static void scan(FragmentActivity activity, String content) throws Exception {
        ScanFragment scan = (ScanFragment) top(activity);
        Thread.sleep(250); // the analyzer drops frames that come within 200 ms (wall clock) of the last one
        new ScanResultCallback(scan).analyze(jpegFrame(content));
        waitUntil(() -> top(activity) instanceof ScanResultFragment);
        navigateUp(top(activity));
        waitUntil(() -> top(activity) instanceof ScanFragment);
    }

    /** Taps the type's tile on the generate screen and gives the form that opens. */
    private static Fragment openTile(FragmentActivity activity, ScanResultType type) {
        waitUntil(() -> top(activity) instanceof GenerateFragment);
        RecyclerView tiles = top(activity).getView().findViewById(R.id.recycler_text);
        int position = ((app.dialogs.OptionAdapter) tiles.getAdapter()).getItems().indexOf(type);
        click(tiles.findViewHolderForAdapterPosition(position).itemView);
        waitUntil(() -> form(activity) != null && form(activity).getView() != null);
        return form(activity);
    }

    private static Fragment form(FragmentActivity activity) {
        return top(activity) instanceof CreateBarcodeFragment create
                ? create.getChildFragmentManager().findFragmentById(2131296461) : null;
    }

    private static void create(FragmentActivity activity) {
        Toolbar toolbar = top(activity).getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.forms_menu_create, 0);
    }

    private static SelectionFragment tab(FragmentActivity activity, int position) {
        return top(activity) instanceof HistoryFragment history
                ? (SelectionFragment) history.getChildFragmentManager().findFragmentByTag("android:switcher:2131297103:" + position) : null;
    }

    private static int position(SelectionFragment tab, String content) {
        List<HistoryRecord> items = tab.adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (content.equals(items.get(i).rawValue)) return i;
        }
        return -1;
    }

    private static View row(SelectionFragment tab, int position) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_history);
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<HistoryRecord> stored(boolean generated) {
        return new ItemSource(generated ? 1 : 0, ServiceLocator.current.repository).call();
    }

    private static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(2131296463);
    }

    private static void navigateUp(Fragment screen) {
        Toolbar toolbar = (Toolbar) find(screen.getView(), v -> v instanceof Toolbar);
        click(find(toolbar, v -> v instanceof ImageButton
                && Objects.equals(v.getContentDescription(), toolbar.getNavigationContentDescription())));
    }

    private static View dialogView() {
        idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** A click on a control that had none in the last second (the app's click guard). */
    private static void click(View view) {
        idle(1100);
        assertTrue(view.performClick());
        idle(300);
    }

    /**
     * Runs the main looper until the condition holds, closing an interstitial ad whenever one shows;
     * at least 30 s of wall clock for the work on background threads (decoding, the database).
     */
    private static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View close = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text("Close")) : null;
                if (close != null && find(dialog.getWindow().getDecorView(), v -> v instanceof TextView
                        && ((TextView) v).getText().toString().startsWith("Ad\n")) != null) close.performClick();
            }
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Predicate<View> text(String text) {
        return v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text);
    }

    private static View find(View root, Predicate<View> predicate) {
        if (predicate.test(root)) return root;
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), predicate);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A camera frame as CameraX gives it: one JPEG plane holding a QR code of content. */
    private static ImageProxy jpegFrame(String content) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 480, 480);
        Bitmap bitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 480; x++)
            for (int y = 0; y < 480; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        ByteBuffer buffer = ByteBuffer.wrap(jpeg.toByteArray());
        Image image = new Image() {
            public int getFormat() { return ImageFormat.JPEG; }
            public int getWidth() { return 480; }
            public int getHeight() { return 480; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Plane[] getPlanes() { return new Plane[0]; }
            public void close() { }
        };
        // One proxy answers as the frame, its plane and its image info.
        Object[] self = new Object[1];
        self[0] = Proxy.newProxyInstance(GenerateHistoryJobTest.class.getClassLoader(),
                new Class<?>[] {ImageProxy.class, ImageProxy.PlaneProxy.class, ImageInfo.class}, (proxy, method, args) -> switch (method.getName()) {
                    case "getFormat" -> ImageFormat.JPEG;
                    case "getWidth", "getHeight" -> 480;
                    case "getRowStride", "getPixelStride", "getRotationDegrees", "getFlashState" -> 0;
                    case "getTimestamp" -> 0L;
                    case "getBuffer" -> buffer;
                    case "getImage" -> image;
                    case "getPlanes" -> new ImageProxy.PlaneProxy[] {(ImageProxy.PlaneProxy) self[0]};
                    case "getImageInfo" -> self[0];
                    case "hashCode" -> System.identityHashCode(proxy);
                    case "equals" -> proxy == args[0];
                    default -> null;
                });
        return (ImageProxy) self[0];
    }
}
