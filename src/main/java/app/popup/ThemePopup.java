/*
 * Offers three theme modes on a three-button layout; the clicked button's mode goes to onSelected
 * and the popup is then dismissed.
 */
package app.popup;

import android.content.Context;

import app.function.AdCallback;
import androidx.databinding.DataBindingUtil;

import app.popup.base.SimplePopup;

import app.binding.ThreeButtonBinding;
import app.qrcode.util.ScanUtils;
import settings.ThemeMode;

/**
 * Theme choice of the settings screen: dark, light or the system's; the choice goes to onSelected
 * and the popup closes.
 */
public final class ThemePopup extends SimplePopup
{
    public AdCallback onSelected;

    public ThemePopup(Context context)
    {
        super(context);
    }

    @Override
    public int getImplLayoutId()
    {
        return 2131493071;
    }

    @Override
    public final void setupContent()
    {
        // Binds the view that is already inflated from getImplLayoutId, so that layout has to be
        // the three-button one. The first, second and third buttons map to Dark, Light and Auto.
        ThreeButtonBinding buttons = (ThreeButtonBinding) DataBindingUtil.bind(getPopupImplView());
        ScanUtils.setSafeClickListener(buttons.firstButton, v -> select(ThemeMode.Dark));
        ScanUtils.setSafeClickListener(buttons.secondButton, v -> select(ThemeMode.Light));
        ScanUtils.setSafeClickListener(buttons.thirdButton, v -> select(ThemeMode.Auto));
    }

    public final void select(ThemeMode mode)
    {
        // With no listener set, the choice is dropped but the popup still closes.
        if(onSelected != null)
            onSelected.accept(mode);
        dismiss();
    }
}
