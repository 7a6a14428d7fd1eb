/*
 * Handles every click on the settings screen, and the action number given at construction chooses
 * the behaviour, with the fragment wiring one instance per row. Toggle actions log an event and
 * copy the row's checked state into an app boolean preference. Other actions open the store page,
 * a share chooser, a mail chooser or a privacy web popup, and a snackbar reports when no app can
 * take the intent. Popup actions attach a SettingsChangeListener whose type matches the popup, so
 * the picked value returns to the fragment. One action builds and shows the subscription paywall
 * dialog.
 */
package app.result;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.ixronia.qrcode.scanner.App;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.ViewClickHandler;
import app.billing.BillingController;
import app.billing.SubscriptionPlan;
import app.billing.config.BillingOptions;
import app.binding.MainScreenBinding;
import app.binding.SettingsFragmentBinding;
import app.callback.ActivityCallback;
import app.compat.CutoutHelper;
import app.dialog.BackgroundTintHelper;
import app.dialog.BillingStore;
import app.dialog.DialogDismissListener;
import app.dialog.DialogShowListener;
import app.dialog.ThemedDialog;
import app.paywall.RestorePurchaseHandler;
import app.presenter.DialogPresenter;
import app.paywall.listeners.FeaturePagerAdapter;
import app.paywall.listeners.ViewClickListener;
import app.paywall.listeners.PaywallResultListener;
import app.paywall.listeners.PlanClickListener;
import app.paywall.listeners.PlanFormatter;
import app.paywall.listeners.PlansLoadedListener;
import app.paywall.views.ActionButton;
import app.popup.CameraLensPopup;
import app.popup.LanguagePopup;
import app.popup.ThemePopup;
import app.popup.WebViewPopup;
import app.popup.PopupOptions;
import app.prefs.SettingsStore;
import app.qrcode.util.ScanUtils;
import app.rating.AppRater;
import app.tracking.ShowTracker;
import billingview.BuyButtonBinder;
import app.systembar.NavigationBarStyle;
import app.systembar.StatusBarStyle;
import app.systembar.SystemBarStyle;

public final class SettingsClickListener implements View.OnClickListener {
   /**
    * Codes: 0 back; 1 to 4 and anything not listed (the fragment uses 13) are toggles; 5 rate, 6
    * share, 7 contact, 8 privacy, 9 paywall, 10 language, 11 theme, 12 camera lens.
    */
   public final int action;
   public final SettingsFragment fragment;

   public SettingsClickListener(SettingsFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View boxView) {
      SettingsFragment fragment = this.fragment;
      switch (action) {
         case 0:
            fragment.popBack();
            break;
         case 1:
            App.logEvent("f_settings__click_beep_sound");
            // Each preference key here must match the key SettingsFragment.onViewCreated reads for
            // the same binding row, or the toggle shows a different value on the next visit.
            ScanUtils.setAppBoolean(
                    "settings_beep_sound",
                    ((SettingsFragmentBinding)fragment.binding).aboutItem.isChecked()
            );
            break;
         case 2:
            App.logEvent("f_settings__click_focus_sound");
            ScanUtils.setAppBoolean(
                    "settings_focus_sound",
                    ((SettingsFragmentBinding)fragment.binding).rateItem.isChecked()
            );
            break;
         case 3:
            App.logEvent("f_settings__click_auto_focus");
            ScanUtils.setAppBoolean(
                    "settings_auto_focus",
                    ((SettingsFragmentBinding)fragment.binding).accountItem.isChecked()
            );
            break;
         case 4:
            App.logEvent("f_settings__click_touch_focus");
            ScanUtils.setAppBoolean(
                    "settings_touch_focus",
                    ((SettingsFragmentBinding)fragment.binding).languageItem.isChecked()
            );
            break;
         case 5:
            App.logEvent("f_settings__click_rate_app");
            AppRater.packageName = "com.example.qrscanner";
            Context context = boxView.getContext();
            String appPackage = AppRater.packageName;
            if (appPackage == null) {
               appPackage = context.getPackageName();
            }

            // The market link is built from the package name, and the same intent object is used
            // for both attempts, with only its target package changed.
            Intent rateIntent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + appPackage)
            );

            // Try the Play Store app first, then any app that handles the market link.
            try {
               context.startActivity(rateIntent.setPackage("com.android.vending"));
            } catch (Exception e) {
               try {
                  // Passing null to setPackage clears the target so the system may resolve any
                  // handler for the link; if that also fails, the error is only logged and the tap
                  // has no visible effect.
                  context.startActivity(rateIntent.setPackage(null));
               } catch (Exception fallbackError) {
                  Log.e("AppRater", "Market Intent not found", e);
               }
            }
            break;
         case 6:
            App.logEvent("f_settings__click_share_app");
            int[] arrId = {
                     2131886469,
                     2131886470,
                     2131886471,
                     2131886472,
                     2131886473
            };
            // Math.random() lies in [0, 1), so scaling by 5 and truncating yields an index from 0
            // to 4, e.g. 0.73 gives 3.65 and then 3, picking one of the five messages evenly.
            String content = fragment.getString(arrId[(int)(Math.random() * (double)5.0F)]);

            try {
               Intent shareIntent = new Intent("android.intent.action.SEND");
               shareIntent.setType("text/plain");
               // The chosen message and the store link are joined with a newline into the single
               // text extra.
               shareIntent.putExtra(
                       "android.intent.extra.TEXT",
                       content + "\n" + "https://play.google.com/store/apps/details?id=com.example.qrscanner"
               );
               fragment.startActivity(
                       Intent.createChooser(shareIntent, fragment.getString(2131886474))
               );
            } catch (Exception e) {
               // Any failure to start the chooser is reported on the fragment's view; if the view
               // is already destroyed nothing is shown.
               View view = fragment.getView();
               if (view != null) {
                  Snackbar snackbar = ScanUtils.makeSnackbar(
                          view
                  );
                  // The text is set on the first child of the snackbar's view, which this cast
                  // requires to be its SnackbarContentLayout.
                  CharSequence text = snackbar.getContext().getText(2131886475);
                  ((SnackbarContentLayout)((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView()
                          .setText(text);
                  snackbar.show();
               }
            }
            break;
         case 7:
            App.logEvent("f_settings__click_contact_us");
            String subject = "QR Code Scanner 1.0.0 feedback";
            Intent emailIntent = new Intent("android.intent.action.SEND");
            emailIntent.setType("message/rfc822");
            // With a package set, resolveActivity only matches that one app, so the check below
            // fails whenever it is missing, even when other mail apps are installed.
            emailIntent.setPackage("com.google.android.gm");
            emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
            emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
            emailIntent.putExtra("android.intent.extra.TEXT", "Feedback: ");

            try {
               // A null resolve is turned into ActivityNotFoundException so it takes the same
               // snackbar path as a failed start.
               if (emailIntent.resolveActivity(boxView.getContext().getPackageManager()) == null) throw new ActivityNotFoundException();
               boxView.getContext().startActivity(Intent.createChooser(
                       emailIntent,
                       "Send mail..."
               ));
            } catch (ActivityNotFoundException e) {
               View view = fragment.getView();
               if (view != null) {
                  Snackbar snackbar = ScanUtils.makeSnackbar(
                          view
                  );
                  ((SnackbarContentLayout)((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView()
                          .setText("There are no email clients installed.");
                  snackbar.show();
               }
            }
            break;
         case 8:
            App.logEvent("f_settings__click_privacy_policy");
            // requireContext throws when the fragment is not attached, so a detached fragment
            // stops here before any popup is built.
            fragment.requireContext();
            PopupOptions popupConfig = new PopupOptions();
            popupConfig.dismissOnBackPressed = true;
            popupConfig.dismissOnTouchOutside = true;
            popupConfig.autoDismiss = true;
            popupConfig.anchorView = null;
            popupConfig.animator = null;
            popupConfig.shadowBackground = false;
            popupConfig.requestFocus = true;
            WebViewPopup actionSheet = new WebViewPopup(fragment.requireContext());
            actionSheet.url = "https://policy.example/privacy";
            actionSheet.config = popupConfig;
            actionSheet.show();
            break;
         case 9:
            App.logEvent("f_settings__click_banner");
            FragmentActivity activity = fragment.getActivity();
            // This handler collects the paywall's callback, store and binding, and the listeners
            // created below all receive it so they report back to one place.
            RestorePurchaseHandler paywallStateListener = new RestorePurchaseHandler();
            final SubscriptionPlan plan1 = new SubscriptionPlan("sub_year", 50.0F);
            final SubscriptionPlan plan2 = new SubscriptionPlan("sub_month", 0.0F);
            paywallStateListener.callback = new ActivityCallback(activity, 1);
            // The paywall is assembled from components registered under view ids.
            StatusBarStyle sub1Controller = (StatusBarStyle) new BackgroundTintHelper(activity).getOrCreateHelper(
                    2131296632,
                    new StatusBarStyle()
            );
            // 1 is AppCompatDelegate's night mode off, so light bars are requested only for the
            // light theme; the navigation bar below uses the same test.
            sub1Controller.lightBars = SettingsStore.getTheme().nightMode() == 1;

            // Each helper is registered through the presenter of the previous one, and the last
            // presenter in the chain becomes the builder that billing and the store use.
            NavigationBarStyle sub2Controller = (NavigationBarStyle) sub1Controller.presenter.getOrCreateHelper(
                    2131296631,
                    new NavigationBarStyle()
            );
            sub2Controller.lightBars = SettingsStore.getTheme().nightMode() == 1;
            sub2Controller.enforceContrast = false;

            PaywallResultListener resultListener = new PaywallResultListener(paywallStateListener);
            BuyButtonBinder activeSubController = (BuyButtonBinder) sub2Controller.presenter.getOrCreateHelper(
                    2131296481,
                    new BuyButtonBinder(2131296481)
            );
            activeSubController.clickListener = resultListener;
            activeSubController.statusSupplier = new PlanFormatter();

            ActionButton activeSubTxt = (ActionButton) activeSubController.presenter.getOrCreateHelper(
                    2131296411,
                    new ActionButton(2131296411)
            );
            activeSubTxt.onClick = new ViewClickListener(10, paywallStateListener, activity);

            ActionButton paywallController = (ActionButton) activeSubTxt.presenter.getOrCreateHelper(
                    2131296403,
                    new ActionButton(2131296403)
            );
            paywallController.onClick = new ViewClickHandler(activity, 10);

            BackgroundTintHelper builder = paywallController.presenter;
            BillingController billingController = (BillingController) builder.getOrCreateHelper(
                    2131296630,
                    new BillingController(activity)
            );
            // The monthly plan is added before the yearly one, in the same order as the list given
            // to PlansLoadedListener.
            billingController.plans.addAll(Arrays.asList(new SubscriptionPlan[]{plan2}));
            billingController.plans.addAll(Arrays.asList(new SubscriptionPlan[]{plan1}));

            BillingOptions methodHandler = billingController.options;
            methodHandler.autoRestore = true;
            methodHandler.autoAcknowledge = true;

            List plans = Arrays.asList(new SubscriptionPlan[]{plan2, plan1});
            PlansLoadedListener subscriptionVerificationListener = new PlansLoadedListener(paywallStateListener, plans);
            ArrayList listeners = billingController.listeners;
            // The contains check keeps a listener equal to one already registered from being added
            // twice to the shared list.
            if (!listeners.contains(subscriptionVerificationListener)) {
               listeners.add(subscriptionVerificationListener);
            }

            builder.backgroundTint = new ShowTracker();
            builder.imageTint = new DialogPresenter(paywallStateListener);

            // The store wraps the builder, and attachView is called before contentView is read and
            // bound just below.
            paywallStateListener.store = new BillingStore(builder);
            App.logEvent("screen_paywall");
            ((BillingStore)paywallStateListener.store).attachView();

            View contentView = ((BillingStore)paywallStateListener.store).contentView;
            int layoutId = 2131492998;
            // DataBindingUtil.bind attaches a binding to the already inflated view; keeping it on
            // the handler lets its click handlers reach the cards and pager.
            MainScreenBinding paywallBinding = (MainScreenBinding) DataBindingUtil.bind(contentView);
            paywallStateListener.binding = paywallBinding;
            com.bumptech.glide.d_2.c(paywallBinding.appBar, 1);
            ((MainScreenBinding)paywallStateListener.binding).card1.setEnabled(false);
            ((MainScreenBinding)paywallStateListener.binding).card1.setAlpha(0.38F);
            ((MainScreenBinding)paywallStateListener.binding).toolbar.setNavigationOnClickListener(new ViewClickHandler(paywallStateListener, 11));

            ((MainScreenBinding)paywallStateListener.binding).card3.setOnClickListener(new PlanClickListener(paywallStateListener, plan1, 1));
            ((MainScreenBinding)paywallStateListener.binding).card2.setOnClickListener(new PlanClickListener(paywallStateListener, plan2, 0));
            ((MainScreenBinding)paywallStateListener.binding).pager.setAdapter(new FeaturePagerAdapter(2131231167, 2131231168, 2131231169));
            // Above, card1 is disabled and dimmed to 0.38 alpha, card3 selects the yearly plan
            // with index 1 and card2 the monthly plan with index 0; the indicator is attached once
            // the pager has its adapter.
            MainScreenBinding screenBinding = (MainScreenBinding)paywallStateListener.binding;
            DotsIndicator dotsIndicator = screenBinding.dotsIndicator;
            ViewPager pager = screenBinding.pager;
            dotsIndicator.attachTo(pager);

            BillingStore paywallDialogFragment = (BillingStore)paywallStateListener.store;
            if (paywallDialogFragment != null) {
               Dialog dialog = paywallDialogFragment.dialog;
               // Nothing happens while the dialog is already showing, so a repeated tap does not
               // stack a second paywall.
               if (dialog == null || !dialog.isShowing()) {
                  paywallDialogFragment.attachView();
                  // The dialog is built once and reused on later shows.
                  if (paywallDialogFragment.dialog == null) {
                     ThemedDialog dialog2 = new ThemedDialog(
                             paywallDialogFragment.context,
                             2131951917
                     );
                     Window window = dialog2.getWindow();
                     if (window != null) {
                        // The window and its first decor child stop fitting system windows so the
                        // paywall content can draw behind the system bars.
                        WindowCompat.setDecorFitsSystemWindows(window, false);
                        ViewGroup decorView = (ViewGroup)window.getDecorView();
                        if (decorView.getChildCount() > 0) {
                           decorView.getChildAt(0).setFitsSystemWindows(false);
                        }

                        // Cutout mode attributes exist from API 28, and the attributes are read,
                        // adjusted and written back because edits take effect only through
                        // setAttributes.
                        if (Build.VERSION.SDK_INT >= 28) {
                           WindowManager.LayoutParams medium = window.getAttributes();
                           CutoutHelper.applyShortEdges(medium);
                           window.setAttributes(medium);
                        }
                     }

                     window = dialog2.getWindow();
                     if (window != null) {
                        // Both bar styles registered earlier under their view ids are applied to
                        // the dialog window, and a style that is not registered is skipped.
                        SystemBarStyle payWallDetailsBottomSheetDialog = (SystemBarStyle) paywallDialogFragment.getController(
                                2131296632
                        );
                        SystemBarStyle payWallListPlansBottomSheetDialog = (SystemBarStyle) paywallDialogFragment.getController(
                                2131296631
                        );
                        if (payWallDetailsBottomSheetDialog != null) {
                           payWallDetailsBottomSheetDialog.apply(window);
                        }

                        if (payWallListPlansBottomSheetDialog != null) {
                           payWallListPlansBottomSheetDialog.apply(window);
                        }
                     }

                     // The content view, show listener and dismiss listener are set only when the
                     // dialog is first built, so later shows reuse them.
                     dialog2.setContentView(paywallDialogFragment.contentView);
                     paywallDialogFragment.dialog = dialog2;
                     paywallDialogFragment.dialog.setOnShowListener(
                             new DialogShowListener(paywallDialogFragment)
                     );
                     paywallDialogFragment.dialog.setOnDismissListener(
                             new DialogDismissListener(paywallDialogFragment, 0)
                     );
                  }

                  paywallDialogFragment.dialog.show();
               }
            }
            break;
         case 10:
            App.logEvent("f_settings__click_language");
            boxView.getContext();
            // The popup is anchored to the tapped row with a shadow, and the picked language comes
            // back through a type 2 SettingsChangeListener, which saves it and applies it.
            PopupOptions languageConfig = new PopupOptions();
            languageConfig.dismissOnBackPressed = true;
            languageConfig.dismissOnTouchOutside = true;
            languageConfig.autoDismiss = true;
            languageConfig.animator = null;
            languageConfig.shadowBackground = true;
            languageConfig.anchorView = boxView;
            languageConfig.requestFocus = true;
            languageConfig.maxWidth = com.bumptech.glide.d_2.j(320.0F);
            LanguagePopup languagePopup = new LanguagePopup(boxView.getContext());
            languagePopup.onSelected = new SettingsChangeListener(fragment, 2);
            languagePopup.config = languageConfig;
            languagePopup.show();
            break;
         case 11:
            App.logEvent("f_settings__click_theme");
            boxView.getContext();
            // These are the same options as the language row but with no width limit, and type 0
            // routes the picked ThemeMode to the theme branch.
            PopupOptions themeConfig = new PopupOptions();
            themeConfig.dismissOnBackPressed = true;
            themeConfig.dismissOnTouchOutside = true;
            themeConfig.autoDismiss = true;
            themeConfig.animator = null;
            themeConfig.shadowBackground = true;
            themeConfig.anchorView = boxView;
            themeConfig.requestFocus = true;
            ThemePopup themePopup = new ThemePopup(boxView.getContext());
            themePopup.onSelected = new SettingsChangeListener(fragment, 0);
            themePopup.config = themeConfig;
            themePopup.show();
            break;
         case 12:
            App.logEvent("f_settings__click_camera_lens");
            boxView.getContext();
            // Type 1 routes the picked lens mode back, and that branch only refreshes the row's
            // description.
            PopupOptions lensConfig = new PopupOptions();
            lensConfig.dismissOnBackPressed = true;
            lensConfig.dismissOnTouchOutside = true;
            lensConfig.autoDismiss = true;
            lensConfig.animator = null;
            lensConfig.shadowBackground = true;
            lensConfig.anchorView = boxView;
            lensConfig.requestFocus = true;
            CameraLensPopup lensPopup = new CameraLensPopup(boxView.getContext());
            lensPopup.onSelected = new SettingsChangeListener(fragment, 1);
            lensPopup.config = lensConfig;
            lensPopup.show();
            break;
         default:
            // Reached for action 13 and for any other unlisted code, so an unexpected code also
            // writes the vibrate preference.
            App.logEvent("f_settings__click_vibrate");
            ScanUtils.setAppBoolean(
                    "settings_vibrate",
                    ((SettingsFragmentBinding)fragment.binding).themeItem.isChecked()
            );
      }

   }
}
