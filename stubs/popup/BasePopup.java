// Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup), not served here; under the name the app's code gives it.
package popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.popup.PopupOptions;

/**
 * A popup: the layout of getImplLayoutId shown in a window of its own over the screen, above a
 * dimmed background unless shadowBackground is off (and blurred with blurBackground). Touching
 * outside it or pressing back dismisses it as config allows. setupContent runs once, after the
 * popup is first attached; onShown and onHidden run each time it is shown and dismissed.
 */
public abstract class BasePopup extends FrameLayout {
    public static final int SHADOW_BG_COLOR = 0x7F000000;
    public static final int BLUR_RADIUS = 25;

    public PopupOptions config;
    // True while the popup is lifted above the keyboard.
    public boolean keyboardVisible;
    protected boolean isCreated;
    protected Dialog dialog;
    // Holds the inflated impl layout and keeps it within getMaxWidth and getMaxHeight.
    protected final FrameLayout popupContentView;

    public BasePopup(Context context) {
        super(context);
        popupContentView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getMaxWidth(), getPopupWidth()),
                        limit(heightMeasureSpec, getMaxHeight(), getPopupHeight()));
            }
        };
        addView(popupContentView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // A fixed size (above 0) wins, kept within the maximum (above 0).
    private static int limit(int measureSpec, int max, int fixed) {
        if (fixed > 0)
            return MeasureSpec.makeMeasureSpec(max > 0 ? Math.min(fixed, max) : fixed, MeasureSpec.EXACTLY);
        if (max <= 0)
            return measureSpec;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED)
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return config == null ? 0 : config.maxWidth;
    }

    protected int getMaxHeight() {
        return config == null ? 0 : config.maxHeight;
    }

    protected int getPopupWidth() {
        return config == null || config.popupWidth == null ? 0 : config.popupWidth;
    }

    protected int getPopupHeight() {
        return config == null || config.popupHeight == null ? 0 : config.popupHeight;
    }

    /**
     * Inflates the impl layout into the popup once.
     */
    public void updateLayout() {
        if (popupContentView.getChildCount() != 0 || getImplLayoutId() == 0)
            return;
        View implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, false);
        popupContentView.addView(implView);
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    public View getPopupImplView() {
        return popupContentView.getChildAt(0);
    }

    /**
     * This stub shows the popup at once and dismisses it at once. XPopup animates the popup in and
     * out.
     */
    public BasePopup show() {
        if (config == null)
            config = new PopupOptions();
        if (isShow())
            return this;
        updateLayout();
        setBackgroundColor(Boolean.TRUE.equals(config.shadowBackground) ? SHADOW_BG_COLOR : Color.TRANSPARENT);
        if (getParent() != null)
            ((ViewGroup) getParent()).removeView(this);
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(Boolean.TRUE.equals(config.dismissOnBackPressed));
        dialog.setOnDismissListener(d -> doAfterDismiss());
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The screen behind is blurred where the platform can (Android 12 and later).
        if (Boolean.TRUE.equals(config.blurBackground) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            dialog.getWindow().getAttributes().setBlurBehindRadius(BLUR_RADIUS);
        }
        dialog.show();
        // Runs once the popup is attached, so setupContent sees the attached views.
        post(() -> {
            if (!isShow())
                return;
            if (!isCreated) {
                isCreated = true;
                setupContent();
            }
            onShown();
        });
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShow())
            dialog.dismiss();
    }

    /**
     * Dismisses, then runs the task.
     */
    public void dismissWith(Runnable task) {
        // This stub posts the task right after dismiss is called. XPopup holds it until the
        // dismissal has finished.
        dismiss();
        if (task != null)
            post(task);
    }

    protected void doAfterDismiss() {
        onHidden();
        if (config != null && config.destroyOnDismiss) {
            dialog = null;
            if (getParent() != null)
                ((ViewGroup) getParent()).removeView(this);
        }
    }

    protected void setupContent() {
    }

    protected void onShown() {
    }

    protected void onHidden() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && config != null
                && Boolean.TRUE.equals(config.dismissOnTouchOutside)) {
            Rect rect = new Rect();
            popupContentView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY()))
                dismiss();
        }
        // Touches outside the content never reach what is behind the popup.
        return true;
    }
}
