/*
 * Image picker shown as a bottom sheet with two pages, photos and albums. Each page is a
 * GalleryPermissionFragment, told to redraw through updateState whenever this sheet's shared state
 * (groups, currentGroup, loading) changes. Media is read once the read permission is granted: at
 * view creation, after the permission prompt answers, or on return from settings. The query runs
 * on a background thread and its result is swapped in on the main thread. The delivered flag lets
 * the result listener hear at most once: either the tapped photo's Uri or null from onDismiss.
 */
package app.purchase;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentDialog;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixronia.qrcode.scanner.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;

import app.gallery.GalleryPermissionFragment;
import app.picker.PickerConfig;
import app.ui2.BackPressHandler;
import databinding.FragmentBtsPickerBinding;
import mediamodel.MediaGroup;
import mediamodel.PurchaseItem;
import threads.MainThread;

/**
 * Bottom sheet that picks an image from the device: a page of photos (of one album, all photos
 * at first) and a page of albums. A tap on a photo picks it; the config's result listener hears
 * the photo's Uri, or null when the sheet closes without a pick.
 */
public class PurchaseItemView extends BottomSheetDialogFragment {
    /**
     * Set by the caller before the sheet is shown. onCreate closes the sheet when it is missing,
     * and deliver stays silent without it.
     */
    public PickerConfig config;
    public FragmentBtsPickerBinding binding;
    // Albums, the one with all photos first.
    public List<MediaGroup> groups = new ArrayList<>();
    /**
     * The album the photos page shows; after each load it is reset to the all-photos group at
     * index 0.
     */
    public MediaGroup currentGroup;
    public boolean loading;
    /**
     * Guards deliver, so the dismissal that follows a pick does not also send null.
     */
    public boolean delivered;
    /** Set when the user was sent to the app's system settings to grant the media permission. */
    public boolean openedSettings;
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. The callback loads media whether or not the permission was granted; a
     * refused query just yields an empty all-photos group.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> loadMedia());

    public static String[] requiredPermissions() {
        // Android 13 (TIRAMISU) splits media access into its own permission, so READ_MEDIA_IMAGES
        // is requested there and READ_EXTERNAL_STORAGE before it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A picker restored without its caller has no one to answer.
        if (config == null)
            dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        ((ComponentDialog) dialog).getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 2));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.ixronia.mediapicker.R.layout.mp_fragment_bts_picker, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.includedBts.titleView.setText(R.string.ui_picker_title);
        // One tap picks, so there is nothing to confirm.
        binding.buttonLayout.setVisibility(View.GONE);
        binding.headerButton.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        // Only the visible page is resumed. Position 0 is photos and 1 is albums, matching
        // getPageTitle and the header button.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return GalleryPermissionFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.ui_picker_tab_photos : R.string.ui_picker_tab_albums);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Without the permission, the launcher prompts and its callback calls loadMedia. If
        // openedSettings gets set instead, onResume picks up a grant made in settings.
        if (hasPermissions())
            loadMedia();
        else
            permissionLauncher.launch(requiredPermissions());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the system settings: the media is read if the permission was granted there.
        if (openedSettings) {
            openedSettings = false;
            if (hasPermissions())
                loadMedia();
        }
    }

    public final boolean hasPermissions() {
        for (String permission : requiredPermissions()) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * Reads the device's images off the main thread, newest first, grouped by album.
     */
    public final void loadMedia() {
        Context context = getContext();
        // The fragment may have been detached while the prompt was open, in which case nothing is
        // read.
        if (context == null)
            return;
        ContentResolver resolver = context.getContentResolver();
        // Taken on the main thread while the fragment is attached, since the background task may
        // outlive it.
        String allPhotos = getString(R.string.ui_picker_all_photos);
        loading = true;
        // Refreshes first, so the pages can show the loading state before the query finishes.
        refreshPages();
        Executors.newSingleThreadExecutor().execute(() -> {
            List<MediaGroup> loaded = queryGroups(resolver, allPhotos);
            MainThread.post(() -> {
                loading = false;
                groups = loaded;
                // queryGroups always puts the all-photos group first, so index 0 exists even when
                // the device has no images.
                currentGroup = loaded.get(0);
                refreshPages();
            });
        });
    }

    public static List<MediaGroup> queryGroups(ContentResolver resolver, String allPhotosName) {
        MediaGroup all = new MediaGroup(allPhotosName);
        LinkedHashMap<Long, MediaGroup> albums = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Sorted by DATE_ADDED descending, so the all-photos group and each album list their
        // newest items first. A null cursor simply ends the loop.
        try (Cursor cursor = resolver.query(uri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                PurchaseItem item = new PurchaseItem(cursor.getLong(0), cursor.getLong(1));
                all.items.add(item);
                // Albums are keyed by bucket id in first-seen order, so they follow the date of
                // their newest photo. For example, rows from buckets 7, 3, 7 give album 7 and then
                // album 3.
                MediaGroup album = albums.get(item.groupId);
                if (album == null) {
                    // An album whose bucket name is null takes the all-photos name.
                    album = new MediaGroup(cursor.getString(2) == null ? allPhotosName : cursor.getString(2));
                    albums.put(item.groupId, album);
                }
                album.items.add(item);
            }
        } catch (RuntimeException e) {
            // Without access to the media store the picker shows no photos.
        }
        List<MediaGroup> result = new ArrayList<>();
        result.add(all);
        result.addAll(albums.values());
        return result;
    }

    public final void refreshPages() {
        // Skipped before the view exists or after detaching, which can happen when the background
        // query returns late.
        if (binding == null || !isAdded())
            return;
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page instanceof GalleryPermissionFragment)
                ((GalleryPermissionFragment) page).updateState();
        }
    }

    /**
     * Shows the album's photos.
     */
    public final void select(MediaGroup group) {
        currentGroup = group;
        binding.headerButton.setText(group.name);
        binding.viewPager.setCurrentItem(0);
        refreshPages();
    }

    public final void onItemClick(PurchaseItem item) {
        if (item == null)
            return;
        // The Uri is delivered before dismissing, so the onDismiss that follows finds delivered
        // set and sends nothing.
        deliver(item.getUri());
        dismissAllowingStateLoss();
    }

    public final void onItemAction(PurchaseItem item) {
        onItemClick(item);
    }

    /**
     * Back leaves the albums for the photos, then closes the picker.
     */
    public final void handleBack() {
        // On the albums page, back returns to photos; on photos, or before the view exists, it
        // closes the sheet.
        if (binding != null && binding.viewPager.getCurrentItem() == 1)
            binding.viewPager.setCurrentItem(0);
        else
            dismissAllowingStateLoss();
    }

    public final void deliver(Uri uri) {
        if (delivered || config == null || config.resultListener == null)
            return;
        delivered = true;
        config.resultListener.onResult(uri);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A close without a pick reports null to the listener.
        deliver(null);
    }
}
