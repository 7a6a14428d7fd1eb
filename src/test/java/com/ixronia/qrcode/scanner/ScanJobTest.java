/*
 * Drives scanning through the scan screen in two ways: a camera frame given to its analyzer, and
 * an image chosen in the media picker that the gallery button opens. A nested content provider
 * stands in for the media store and serves the files in its static list, which the gallery test
 * fills before starting the activity. Successful scans are checked by the result screen's title,
 * caption and the history store. Blank images are checked by the scan screen staying on top or by
 * a toast.
 */
package com.ixronia.qrcode.scanner;

import static com.ixronia.qrcode.scanner.JobDriver.await;
import static com.ixronia.qrcode.scanner.JobDriver.code;
import static com.ixronia.qrcode.scanner.JobDriver.jpeg;
import static com.ixronia.qrcode.scanner.JobDriver.startMain;
import static com.ixronia.qrcode.scanner.JobDriver.top;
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
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.qrcode.scanner.JobDriver.CameraFrame;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.gallery.GalleryPermissionFragment;
import app.history.HistoryRecord;
import app.purchase.PurchaseItemView;
import app.result.ScanFragment;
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
    /**
     * String resource id of the toast shown when a picked image holds no code.
     */
    private static final int NOTHING_FOUND = 2131886433;

    @Test
    public void cameraFrameWithUrlShowsItsResultAndKeepsIt() throws Exception {
        FragmentActivity main = startMain();
        ScanFragment scan = (ScanFragment) top(main);
        assertEquals("permission controls", View.GONE, scan.binding.controls.getVisibility());
        // The camera bind has run: lens read, and with no camera device here nothing is bound.
        await(() -> scan.preview != null);
        assertNotNull("camera bind", scan.preview);

        // The frame carries a JPEG of code(null), the same image that the gallery test below
        // expects to yield nothing found.
        CameraFrame blank = new CameraFrame(jpeg(code(null)));
        JobDriver.analyze(scan, blank);
        // The frame is marked closed once the analyzer releases it, so closed means the analysis
        // has finished.
        await(() -> blank.closed);
        assertTrue("frame analyzed", blank.closed);
        // Gives real time to work posted from the analyzer's thread before the main looper is
        // idled, so any result screen would already have replaced the scan screen.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(scan, top(main));

        String url = "https://example.com/scan?n=" + System.nanoTime();
        ScanResultFragment result = JobDriver.scan(main, url);
        assertTrue("result screen", top(main) instanceof ScanResultFragment);
        assertEquals(url, result.binding.titleText.getText().toString());
        String type = main.getString(2131886488);
        assertTrue(result.binding.captionText.getText().toString().startsWith(type + " ("));
        boolean stored = false;
        // Reads the history page starting at 0 and checks whether any row holds this URL.
        for (HistoryRecord record : new ItemSource(0, ServiceLocator.current.repository).call()) {
            stored |= url.equals(record.rawValue);
        }
        assertTrue("history row", stored);
    }

    @Test
    public void pictureFromGalleryShowsItsContentOrSaysNothingFound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so that the gallery path can read images without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        String text = "picture " + System.nanoTime();
        // The list is static and outlives a single test, so it is cleared before use.
        MediaProvider.files.clear();
        MediaProvider.files.add(png(app, code(text), "code.png"));
        // Registered under the media store authority so that the picker's queries and file opens
        // reach it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        FragmentActivity main = startMain();
        ScanFragment scan = (ScanFragment) top(main);

        pickFirstPicture(scan);
        await(() -> top(main) instanceof ScanResultFragment);
        assertTrue("result screen", top(main) instanceof ScanResultFragment);
        assertEquals(text, ((ScanResultFragment) top(main)).binding.titleText.getText().toString());

        // The only picture becomes a blank one, and a fresh activity is started to pick again.
        MediaProvider.files.set(0, png(app, code(null), "blank.png"));
        FragmentActivity next = startMain();
        ScanFragment again = (ScanFragment) top(next);
        pickFirstPicture(again);
        String nothingFound = app.getString(NOTHING_FOUND);
        await(() -> ShadowToast.showedToast(nothingFound));
        assertTrue(ShadowToast.showedToast(nothingFound));
        // When nothing is found, the scan screen stays on top.
        assertSame(again, top(next));
    }

    /** Scan screen → Gallery → the picker's first photo. */
    private static void pickFirstPicture(ScanFragment scan) {
        scan.binding.galleryButton.performClick();
        // Idling adds the picker fragment before the child fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        PurchaseItemView picker = null;
        for (Fragment child : scan.getChildFragmentManager().getFragments()) {
            if (child instanceof PurchaseItemView) picker = (PurchaseItemView) child;
        }
        assertNotNull("media picker", picker);
        // A final copy is needed because the lambda below cannot capture picker, which is
        // reassigned in the loop.
        PurchaseItemView sheet = picker;
        await(() -> !sheet.loading);
        // The sheet's first child fragment is taken as the photo grid.
        GalleryPermissionFragment photos = (GalleryPermissionFragment) sheet.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = photos.binding.recyclerView;
        // The first cell exists only after the grid's adapter has loaded and laid it out.
        await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static File png(Application app, Bitmap bitmap, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect, and an existing file of
            // the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Android's media provider for the picker: the images are the files listed, each its own album. */
    private static final class MediaProvider extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns come from the caller's projection, and MatrixCursor throws if the
            // projection's column count differs from the three values in each row.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < files.size(); i++) {
                // The id and the album id are both i + 1, so the first file has id 1 and sits in
                // album 1.
                cursor.addRow(new Object[]{i + 1, i + 1, files.get(i).getName()});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Maps the id back to the list: a uri ending in 1 opens files.get(0).
            File file = files.get((int) android.content.ContentUris.parseId(uri) - 1);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        // No type, so no thumbnails: decoding them on the picker's two threads at once under
        // Robolectric's native graphics now and then hangs the JVM.
        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes are not supported, and none of these change anything.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
