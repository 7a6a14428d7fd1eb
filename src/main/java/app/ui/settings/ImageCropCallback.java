/*
 * Receives the picker's result and, for a non-null Uri, adds an ImageCropFragment over the
 * navigator's current fragment inside the navigator's container. The crop screen gets the Uri and
 * a square crop mode as arguments and a SettingsContainer as its result listener, so the cropped
 * image can reach the same fragment and settings. The entry goes on the back stack, and going back
 * pops it and shows the hidden fragment again. A null result does nothing.
 */
package app.ui.settings;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.crop.ImageCropFragment;
import com.isseiaoki.simplecropview.CropImageView.CropMode;
import app.picker.PickerResultListener;
import app.settings.SettingsContainer;
import ui.model.AppSettings;
import app.ui2.FragmentNavigator;

/**
 * Opens a square crop screen for the picked image, with crop results going to SettingsContainer.
 */
public final class ImageCropCallback implements PickerResultListener {
    public final CardSettingsFragment fragment;
    public final AppSettings settings;

    public ImageCropCallback(CardSettingsFragment fragment, AppSettings settings) {
        this.fragment = fragment;
        this.settings = settings;
    }

    @Override
    public final void onResult(Object result) {
        // A result that is not a Uri throws ClassCastException here.
        Uri imageUri = (Uri) result;
        CardSettingsFragment fragment = this.fragment;
        // Throws NullPointerException if no fragment was given.
        fragment.getClass();

        if (imageUri != null) {
            CropMode cropMode = CropMode.SQUARE;
            Bundle args = new Bundle();
            // These are the argument keys under which the Uri and the crop mode are stored.
            args.putParcelable("KEY_URI", imageUri);
            args.putSerializable("KEY_CROP_MODE", cropMode);

            ImageCropFragment imageCropFragment = new ImageCropFragment();
            imageCropFragment.setArguments(args);
            imageCropFragment.resultListener = new SettingsContainer(fragment, settings);
            FragmentNavigator navigator = fragment.getNavigator();

            navigator.beforeNavigate();
            FragmentManager fragmentManager = (FragmentManager) navigator.fragmentManager;
            fragmentManager.getClass();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // 4099 is FragmentTransaction.TRANSIT_FRAGMENT_FADE.
            fragmentTransaction.setTransition(4099);
            // The current fragment is hidden, not removed, so it keeps its state, and popping this
            // back-stack entry shows it again.
            if (navigator.getCurrentFragment() != null) {
                fragmentTransaction.hide(navigator.getCurrentFragment());
            }

            int containerId = navigator.containerId;
            String tagName = ImageCropFragment.class.getName();
            // The class name serves both as the fragment tag and as the back-stack entry name.
            fragmentTransaction.add(containerId, imageCropFragment, tagName);

            String popBackStackTag = ImageCropFragment.class.getName();
            fragmentTransaction.addToBackStack(popBackStackTag);

            // The commit still goes through after the activity has saved its state, at the cost
            // that the change can be lost if that state is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
