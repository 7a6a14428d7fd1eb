/*
 * Typed holder for the settings screen layout that keeps fifteen views as public final fields: the
 * app bar, an avatar image, twelve SettingItem rows and the toolbar. The constructor only stores
 * each view it is given. The two inflate overloads build the binding by inflating the layout
 * through the data binding library with a null binding component. A subclass supplies the rebind
 * bookkeeping.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixronia.qrcode.scanner.presentation.common.SettingItem;

public abstract class SettingsFragmentBinding extends androidx.databinding.ViewDataBinding {

    public final AppBarLayout appBar;

    public final ShapeableImageView avatar;

    public final SettingItem accountItem;

    public final SettingItem aboutItem;

    public final SettingItem helpItem;

    public final SettingItem privacyItem;

    public final SettingItem rateItem;

    public final SettingItem shareItem;

    public final SettingItem feedbackItem;

    public final SettingItem backupItem;

    public final SettingItem historyItem;

    public final SettingItem notificationItem;

    public final SettingItem languageItem;

    public final SettingItem themeItem;

    public final MaterialToolbar toolbar;

    /**
     * All twelve SettingItem parameters share one type, so the compiler cannot catch two of them
     * passed in the wrong order; that mistake would silently swap the rows.
     */
    public SettingsFragmentBinding(Object _bindingComponent, View _root, AppBarLayout appBar, ShapeableImageView avatar, SettingItem accountItem, SettingItem aboutItem, SettingItem helpItem, SettingItem privacyItem, SettingItem rateItem, SettingItem shareItem, SettingItem feedbackItem, SettingItem backupItem, SettingItem historyItem, SettingItem notificationItem, SettingItem languageItem, SettingItem themeItem, MaterialToolbar toolbar) {
        // Passing 0 registers no observable fields, so no data change marks the binding dirty.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.avatar = avatar;
        this.accountItem = accountItem;
        this.aboutItem = aboutItem;
        this.helpItem = helpItem;
        this.privacyItem = privacyItem;
        this.rateItem = rateItem;
        this.shareItem = shareItem;
        this.feedbackItem = feedbackItem;
        this.backupItem = backupItem;
        this.historyItem = historyItem;
        this.notificationItem = notificationItem;
        this.languageItem = languageItem;
        this.themeItem = themeItem;
        this.toolbar = toolbar;
    }

    public static SettingsFragmentBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        // When attachToRoot is true the inflated view is also added to root; otherwise root only
        // supplies the layout params.
        return (SettingsFragmentBinding) inflateInternal(inflater, 2131492971, root, attachToRoot, null);
    }

    public static SettingsFragmentBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        // With no parent, the view is returned detached.
        return (SettingsFragmentBinding) inflateInternal(inflater, 2131492971, null, false, null);
    }
}
