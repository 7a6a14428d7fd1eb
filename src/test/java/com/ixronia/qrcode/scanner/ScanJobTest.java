package com.ixronia.qrcode.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixronia.qrcode.scanner.presentation.activity.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.gallery.GalleryPermissionFragment;
import app.history.HistoryRecord;
import app.purchase.PurchaseItemView;
import app.result.ScanFragment;
import app.result.ScanResultCallback;
import app.result.ScanResultFragment;
import locator.ServiceLocator;
import queries.ItemSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Scanning as a user does it: a camera frame handed to the scan screen's analyzer, and a picture
 * picked from the media picker through the Gallery control.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanJobTest {
    private static final int CONTAINER = 2131296463;
    private static final int NOTHING_FOUND = 2131886433;

    @Test
    public void cameraFrameWithUrlShowsItsResultAndKeepsIt() throws Exception {
        FragmentActivity main = startMain();
        ScanFragment scan = (ScanFragment) shown(main);
        assertEquals("permission controls", View.GONE, scan.binding.controls.getVisibility());
        // The camera bind has run: lens read, and with no camera device here nothing is bound.
        await(() -> scan.preview != null);
        assertNotNull("camera bind", scan.preview);
        ScanResultCallback analyzer = new ScanResultCallback(scan);

        CameraFrame blank = new CameraFrame(jpeg(code(null)));
        analyzer.analyze(blank);
        await(() -> blank.closed);
        assertTrue("frame analyzed", blank.closed);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(scan, shown(main));

        String url = "https://example.com/scan?n=" + System.nanoTime();
        analyzer.analyze(new CameraFrame(jpeg(code(url))));
        await(() -> shown(main) instanceof ScanResultFragment);
        assertTrue("result screen", shown(main) instanceof ScanResultFragment);
        ScanResultFragment result = (ScanResultFragment) shown(main);
        assertEquals(url, result.binding.titleText.getText().toString());
        String type = main.getString(2131886488);
        assertTrue(result.binding.captionText.getText().toString().startsWith(type + " ("));
        boolean stored = false;
        for (HistoryRecord record : new ItemSource(0, ServiceLocator.current.repository).call()) {
            stored |= url.equals(record.rawValue);
        }
        assertTrue("history row", stored);
    }

    @Test
    public void pictureFromGalleryShowsItsContentOrSaysNothingFound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        String text = "picture " + System.nanoTime();
        MediaProvider.files.clear();
        MediaProvider.files.add(png(app, code(text), "code.png"));
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        FragmentActivity main = startMain();
        ScanFragment scan = (ScanFragment) shown(main);

        pickFirstPicture(scan);
        await(() -> shown(main) instanceof ScanResultFragment);
        assertTrue("result screen", shown(main) instanceof ScanResultFragment);
        assertEquals(text, ((ScanResultFragment) shown(main)).binding.titleText.getText().toString());

        MediaProvider.files.set(0, png(app, code(null), "blank.png"));
        FragmentActivity next = startMain();
        ScanFragment again = (ScanFragment) shown(next);
        pickFirstPicture(again);
        String nothingFound = app.getString(NOTHING_FOUND);
        await(() -> ShadowToast.showedToast(nothingFound));
        assertTrue(ShadowToast.showedToast(nothingFound));
        assertSame(again, shown(next));
    }

    private static FragmentActivity startMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shown(main) instanceof ScanFragment);
        return main;
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(CONTAINER);
    }

    /** Scan screen → Gallery → the picker's first photo. */
    private static void pickFirstPicture(ScanFragment scan) throws Exception {
        scan.binding.galleryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PurchaseItemView picker = null;
        for (Fragment child : scan.getChildFragmentManager().getFragments()) {
            if (child instanceof PurchaseItemView) picker = (PurchaseItemView) child;
        }
        assertNotNull("media picker", picker);
        PurchaseItemView sheet = picker;
        await(() -> !sheet.loading);
        GalleryPermissionFragment photos = (GalleryPermissionFragment) sheet.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = photos.binding.recyclerView;
        await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** Runs the main looper, with the app's background work, until the condition holds (or 3 s pass). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** A QR code of the text made with ZXing, or a blank white square for null. */
    private static Bitmap code(String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            for (int y = 0; y < 400; y++) {
                for (int x = 0; x < 400; x++) {
                    if (matrix.get(x, y)) bitmap.setPixel(x, y, Color.BLACK);
                }
            }
        }
        return bitmap;
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    private static File png(Application app, Bitmap bitmap, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A camera frame as CameraX hands it to an analyzer: one JPEG plane, upright. */
    private static final class CameraFrame implements ImageProxy {
        private final ByteBuffer buffer;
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

    /** Android's media provider for the picker: the images are the files listed, each its own album. */
    private static final class MediaProvider extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < files.size(); i++) {
                cursor.addRow(new Object[]{i + 1, i + 1, files.get(i).getName()});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            File file = files.get((int) android.content.ContentUris.parseId(uri) - 1);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        // No type, so no thumbnails: decoding them on the picker's two threads at once under
        // Robolectric's native graphics now and then hangs the JVM.
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
