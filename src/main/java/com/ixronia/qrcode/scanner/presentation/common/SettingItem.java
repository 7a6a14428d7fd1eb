/*
 * Settings row built from one inflated item-checkbox layout. XML attributes supply its icon, tint,
 * title and description, and whether a checkbox is shown and checked. The click listener on the
 * row root is installed only after all attributes are applied. The checked state lives solely in
 * the checkbox, which isChecked reads directly.
 */
package com.ixronia.qrcode.scanner.presentation.common;

import app.ads.ViewClickHandler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.ItemCheckBoxBinding;

import attrs.Styleables;

public class SettingItem extends FrameLayout {
    /**
     * Field initializers run after super() returns, so getContext() is already set here. The
     * layout is inflated without a parent and added in the constructor.
     */
    public final ItemCheckBoxBinding binding = ItemCheckBoxBinding.inflate(LayoutInflater.from(getContext()));
    public boolean checkable;

    public SettingItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        addView(binding.getRoot());

        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, Styleables.settingItem);
        try {
            // Indexes follow Styleables.settingItem: 3 icon, 4 tint, 5 title, 2 description, 0
            // checkable and 1 checked. setChecked runs even when the checkbox ends up hidden.
            setIcon(typedArray.getDrawable(3));
            setIconTint(typedArray.getColor(4, 0));
            setTitle(typedArray.getString(5));
            setDescription(typedArray.getString(2));
            setCheckable(typedArray.getBoolean(0, false));
            setChecked(typedArray.getBoolean(1, false));
        } finally {
            if (Build.VERSION.SDK_INT >= 31) {
                typedArray.recycle();
            } else {
                typedArray.recycle();
            }
        }
        binding.getRoot().setOnClickListener(new ViewClickHandler(this, 12));
    }

    public final boolean isChecked() {
        return binding.checkBox.isChecked();
    }

    /**
     * Checkbox visibility follows the flag; hiding the checkbox leaves its checked state
     * unchanged.
     */
    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        binding.checkBox.setVisibility(checkable ? 0 : 8);
    }

    public void setChecked(boolean checked) {
        binding.checkBox.setChecked(checked);
    }

    public void setDescription(String str) {
        binding.primaryText.setText(str);
        // Null and empty strings both hide the description view.
        binding.primaryText.setVisibility(TextUtils.isEmpty(str) ? 8 : 0);
    }

    public void setIcon(Drawable drawable) {
        if (drawable != null) {
            binding.icon.setImageDrawable(drawable);
            binding.icon.setVisibility(0);
        } else {
            binding.icon.setVisibility(8);
        }
    }

    public void setIconTint(int color) {
        // A tint of 0 leaves any existing colour filter in place rather than clearing it.
        if (color != 0) {
            binding.icon.setColorFilter(color);
        }
    }

    public void setTitle(String str) {
        // The title goes to secondaryText, while the description uses primaryText.
        binding.secondaryText.setText(str);
    }
}
