package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.d_2;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.ixronia.qrcode.scanner.R;

import app.binding.CropBindingBase;
import app.mediapicker.DeferredTask;
import ui.binding.BaseBindingFragment;

/**
 * Crop screen: shows the image of the argument "KEY_URI" under a crop frame of the mode
 * "KEY_CROP_MODE"; its action crops, hands the result to resultListener and goes back. It hears
 * how loading the image went: an image that cannot be loaded is reported and the screen closes.
 */
public class ImageCropFragment extends BaseBindingFragment<CropBindingBase> implements LoadCallback {
    public CropCallback resultListener;
    public Uri imageUri;
    public CropImageView.CropMode cropMode;

    @Override
    public final Class getBindingClass() {
        return CropBindingBase.class;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Read in onAttach so both values exist before the view is built; requireArguments throws
        // if no arguments were set.
        imageUri = requireArguments().getParcelable("KEY_URI");
        // A missing crop mode stays null, and the crop view keeps its own mode.
        cropMode = (CropImageView.CropMode) requireArguments().getSerializable("KEY_CROP_MODE");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        d_2.c(binding.appBar, 1);
        binding.toolbar.setNavigationOnClickListener(v -> popBack());
        MenuItem cropItem = binding.toolbar.getMenu().add(R.string.ui_crop_done);
        cropItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        cropItem.setOnMenuItemClickListener(item -> {
            crop();
            return true;
        });
        if (cropMode != null)
            binding.cropView.setCropMode(cropMode);
        // The image is loaded once the view is laid out.
        view.post(new DeferredTask(this, 16));
    }

    public final void crop() {
        binding.cropView.crop(imageUri).execute(new CropCallback() {
            @Override
            public void onSuccess(Bitmap cropped) {
                // The listener is optional; without one, the crop is dropped but the screen still
                // closes.
                if (resultListener != null)
                    resultListener.onSuccess(cropped);
                popBack();
            }

            @Override
            public void onError(Throwable e) {
                // A failed crop is reported but leaves the screen open, unlike a failed load.
                onFailure(e);
            }
        });
    }

    /**
     * Nothing to do once the image has loaded, because the crop action is already wired.
     */
    @Override
    public final void onSuccess() {
    }

    /**
     * A load failure closes the screen, since there is nothing to crop.
     */
    @Override
    public final void onError(Throwable e) {
        onFailure(e);
        popBack();
    }
}
