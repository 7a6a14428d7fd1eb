/*
 * Typed handle for a layout built around a CameraX PreviewView, with twelve views kept in final
 * fields: the preview, a scan-animation view, seven MaterialButtons, an AppCompatSeekBar, a
 * LinearLayoutCompat and a FrameLayout. The constructor stores the views it is handed. The two
 * static inflate methods ask the data-binding base class to inflate the layout and build the
 * matching concrete binding, returning it cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;
import com.ixronia.qrcode.scanner.presentation.common.MaskScanAnimationView;
import F0.b;

import androidx.databinding.ViewDataBinding;

public abstract class QrScannerBinding extends ViewDataBinding {
    public final MaskScanAnimationView scanAnimation;
    public final MaterialButton flashButton;
    public final MaterialButton galleryButton;
    public final MaterialButton switchCameraButton;
    public final MaterialButton zoomInButton;
    public final MaterialButton zoomOutButton;
    public final MaterialButton captureButton;
    public final MaterialButton closeButton;
    public final LinearLayoutCompat controls;
    public final PreviewView previewView;
    public final AppCompatSeekBar zoomSeekBar;
    public final FrameLayout frameLayout;

    /**
     * The 0 passed up means no observable fields are tracked. The seven MaterialButton parameters
     * share a type, so swapping two arguments would still compile yet leave the fields holding the
     * wrong buttons.
     */
    public QrScannerBinding(Object _bindingComponent, View _root, MaskScanAnimationView scanAnimation, MaterialButton flashButton, MaterialButton galleryButton, MaterialButton switchCameraButton, MaterialButton zoomInButton, MaterialButton zoomOutButton, MaterialButton captureButton, MaterialButton closeButton, LinearLayoutCompat controls, PreviewView previewView, AppCompatSeekBar zoomSeekBar, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.scanAnimation = scanAnimation;
        this.flashButton = flashButton;
        this.galleryButton = galleryButton;
        this.switchCameraButton = switchCameraButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.captureButton = captureButton;
        this.closeButton = closeButton;
        this.controls = controls;
        this.previewView = previewView;
        this.zoomSeekBar = zoomSeekBar;
        this.frameLayout = frameLayout;
    }

    /**
     * With attachToRoot true the views are added to root; with false, root only supplies layout
     * params.
     */
    public static QrScannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = b.a;
        return (QrScannerBinding) ViewDataBinding.inflateInternal(inflater, 2131492970, root, attachToRoot, null);
    }

    /**
     * Passes a null parent and false, so the returned root is detached and gets its layout params
     * from whatever container it is later added to.
     */
    public static QrScannerBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = b.a;
        return (QrScannerBinding) ViewDataBinding.inflateInternal(inflater, 2131492970, null, false, null);
    }
}
