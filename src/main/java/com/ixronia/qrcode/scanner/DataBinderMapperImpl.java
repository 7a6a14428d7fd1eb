/*
 * Turns an inflated root view and a layout resource id into the matching data-binding object for
 * 59 layouts, and maps layout tag strings back to resource ids. getDataBinder converts the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 59. It then requires
 * the root's tag to equal that layout's "layout/<name>_0" string, and either passes the view to a
 * one-argument binding constructor or assembles the binding from an array of mapped views.
 * getLayoutId runs the reverse way through InnerLayoutIdLookup, and collectDependencies names
 * three further mappers. The constants, both static tables and the switch cases must stay in step.
 */
package com.ixronia.qrcode.scanner;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixronia.qrcode.scanner.presentation.common.MaskScanAnimationView;
import com.ixronia.qrcode.scanner.presentation.common.SettingItem;
import com.ixronia.qrcode.scanner.presentation.common.SquareMaterialButton;
import com.ixronia.qrcode.scanner.presentation.common.SquareMaterialCardView;
import com.ixronia.qrcode.scanner.presentation.common.SquareShapeableImageView;
import com.ixronia.qrcode.scanner.presentation.common.colorpicker.ColorPickerView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import eightbitlab.com.blurview.BlurView;

import util.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ScanViewBindingImpl;
import app.binding.SearchInputBindingImpl;
import app.binding.SettingsFragmentBindingImpl;
import app.binding.PasswordInputBindingImpl;
import app.binding.CardImageTextBindingImpl;
import app.binding.TripleInputBindingImpl;
import app.binding.ImageTextCardBindingImpl;
import app.binding.TwoFieldBindingImpl;
import app.binding.ButtonBindingImpl;
import app.binding.UrlInputBindingImpl;
import app.binding.SquareButtonTextBindingImpl;
import app.binding.FormTwoFieldsBindingImpl;
import app.binding.ListItemImageBindingImpl;
import app.binding.ItemEditTextBindingImpl;
import app.binding.ItemPlaceholderBindingImpl;
import app.binding.ProfileFormBindingImpl;
import app.binding.ItemCheckBoxBindingImpl;
import app.binding.ItemButtonBindingImpl;
import app.binding.FormEightFieldsBindingImpl;
import app.binding.ItemScannerCardBindingImpl;
import app.binding.ItemTwoFieldsBindingImpl;
import app.binding.PagerToolbarBinding;
import app.binding.InputBinding;
import app.binding.ButtonGroupBinding;
import app.binding.CropBinding;
import app.binding.MainBinding;
import app.binding.ColorPickerBinding;
import app.binding.FrameBinding;
import app.binding.ColorGridBinding;
import app.binding.ButtonTextBinding;
import app.binding.ConstraintItemBindingImpl;
import app.binding.OptionsBindingImpl;
import app.binding.BlurBindingImpl;
import app.binding.TextInputBindingImpl;
import app.binding.SlidersBindingImpl;
import app.binding.ButtonsBindingImpl;
import app.binding.ToolbarBindingImpl;
import app.binding.RecyclerListsBindingImpl;
import app.binding.TwoButtonsBindingImpl;
import app.binding.TextInputFieldBindingImpl;
import app.binding.AppBarRecyclerBindingImpl;
import app.binding.RecyclerBindingImpl;
import app.binding.TextInputBindingImpl2;
import app.binding.AppBarSettingsBindingImpl;
import app.binding.ThreeButtonBindingImpl;
import app.binding.SecondTextInputBindingImpl;
import app.binding.AppBarRecyclerFrameBindingImpl;
import app.binding.ConstraintWebViewBindingImpl;
import app.binding.ThirdTextInputBindingImpl;
import app.binding.AppBarPagerBindingImpl;
import app.binding.FourthTextInputBindingImpl;
import app.binding.ShapeableImageBindingImpl;
import app.binding.TextFieldBindingImpl;
import app.binding.TabbedPageBindingImpl;
import app.binding.InputFieldBindingImpl;
import app.binding.ListButtonsBindingImpl;
import app.binding.SearchFieldBindingImpl;
import app.binding.ProfileHeaderBindingImpl;
import app.binding.PasswordFieldBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 59, in the same order as the lookup table. 0
   * is never used because SparseIntArray.get returns 0 for a missing key, which is how
   * getDataBinder tells an unknown layout from a real one. A new layout needs a constant here, a
   * put in the static block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   * Without the put or the case, getDataBinder returns null for it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_FRAGMENTCREATEBARCODE = 3;

  private static final int LAYOUT_FRAGMENTCREATEBARCODEAZTEC = 4;

  private static final int LAYOUT_FRAGMENTCREATEBARCODECODABAR = 5;

  private static final int LAYOUT_FRAGMENTCREATEBARCODECODE128 = 6;

  private static final int LAYOUT_FRAGMENTCREATEBARCODECODE39 = 7;

  private static final int LAYOUT_FRAGMENTCREATEBARCODECODE93 = 8;

  private static final int LAYOUT_FRAGMENTCREATEBARCODEDATAMATRIX = 9;

  private static final int LAYOUT_FRAGMENTCREATEBARCODEEAN13 = 10;

  private static final int LAYOUT_FRAGMENTCREATEBARCODEEAN8 = 11;

  private static final int LAYOUT_FRAGMENTCREATEBARCODEITF = 12;

  private static final int LAYOUT_FRAGMENTCREATEBARCODEPDF417 = 13;

  private static final int LAYOUT_FRAGMENTCREATEBARCODEUPCA = 14;

  private static final int LAYOUT_FRAGMENTCREATEBARCODEUPCE = 15;

  private static final int LAYOUT_FRAGMENTCREATEQRCODEEMAIL = 16;

  private static final int LAYOUT_FRAGMENTCREATEQRCODEGEO = 17;

  private static final int LAYOUT_FRAGMENTCREATEQRCODEPHONE = 18;

  private static final int LAYOUT_FRAGMENTCREATEQRCODESMS = 19;

  private static final int LAYOUT_FRAGMENTCREATEQRCODETEXT = 20;

  private static final int LAYOUT_FRAGMENTCREATEQRCODEVCARD = 21;

  private static final int LAYOUT_FRAGMENTCREATEQRCODEVEVENT = 22;

  private static final int LAYOUT_FRAGMENTCREATEQRCODEWIFI = 23;

  /**
   * Number 24 is the first layout whose binding is assembled inside getDataBinder; constants 1 to
   * 23 all use one-argument constructors.
   */
  private static final int LAYOUT_FRAGMENTCREATEQRURL = 24;

  private static final int LAYOUT_FRAGMENTCROPIMAGE = 25;

  private static final int LAYOUT_FRAGMENTCUSTOMIZE = 26;

  private static final int LAYOUT_FRAGMENTCUSTOMIZEBRAND = 27;

  private static final int LAYOUT_FRAGMENTCUSTOMIZECOLOR = 28;

  private static final int LAYOUT_FRAGMENTCUSTOMIZEOPTION = 29;

  private static final int LAYOUT_FRAGMENTCUSTOMIZESTYLE = 30;

  private static final int LAYOUT_FRAGMENTGENERATE = 31;

  private static final int LAYOUT_FRAGMENTHELP = 32;

  private static final int LAYOUT_FRAGMENTHELPSUPPORTBARCODE = 33;

  private static final int LAYOUT_FRAGMENTHELPTIPSCAN = 34;

  private static final int LAYOUT_FRAGMENTHELPTIPSCANTAB = 35;

  private static final int LAYOUT_FRAGMENTHISTORY = 36;

  private static final int LAYOUT_FRAGMENTHISTORYTAB = 37;

  private static final int LAYOUT_FRAGMENTRESULT = 38;

  private static final int LAYOUT_FRAGMENTSCAN = 39;

  private static final int LAYOUT_FRAGMENTSETTINGS = 40;

  private static final int LAYOUT_LAYOUTITEMACTIONHORIZONTAL = 41;

  private static final int LAYOUT_LAYOUTITEMACTIONVERTICAL = 42;

  private static final int LAYOUT_LAYOUTITEMCUSTOMIZESTYLE = 43;

  private static final int LAYOUT_LAYOUTITEMGENERATEOPTION = 44;

  private static final int LAYOUT_LAYOUTITEMHISTORY = 45;

  private static final int LAYOUT_LAYOUTITEMHISTORYEMPTY = 46;

  private static final int LAYOUT_LAYOUTITEMSETTING = 47;

  private static final int LAYOUT_LAYOUTITEMSETTINGLANGUAGE = 48;

  private static final int LAYOUT_LAYOUTITEMSUPPORTEDBARCODE = 49;

  private static final int LAYOUT_LAYOUTPAYWALL = 50;

  private static final int LAYOUT_POPUPACTIONIMAGERESULT = 51;

  private static final int LAYOUT_POPUPCOLORPICKER = 52;

  private static final int LAYOUT_POPUPCONFIRM = 53;

  private static final int LAYOUT_POPUPCUSTOMIZECONFIRM = 54;

  private static final int LAYOUT_POPUPCUSTOMIZERESET = 55;

  private static final int LAYOUT_POPUPSETTINGCAMERALENS = 56;

  private static final int LAYOUT_POPUPSETTINGLANGUAGE = 57;

  private static final int LAYOUT_POPUPSETTINGTHEME = 58;

  /**
   * The highest number, 59, equals the count of entries in each static table and the initial
   * capacity passed to both of them.
   */
  private static final int LAYOUT_POPUPWEBVIEW = 59;

  /**
   * Keyed by R.layout resource id and valued by the local constants, it is filled once by the
   * static block below when the class initializes, so every getDataBinder call sees the full
   * table. Example: R.layout.popup_confirm maps to 53 and selects the popup_confirm case, while an
   * id from another module is absent and reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Each resource id must appear once, since a second put with the same key would overwrite the
    // first value and leave one switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode, LAYOUT_FRAGMENTCREATEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_aztec, LAYOUT_FRAGMENTCREATEBARCODEAZTEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_codabar, LAYOUT_FRAGMENTCREATEBARCODECODABAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_code_128, LAYOUT_FRAGMENTCREATEBARCODECODE128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_code_39, LAYOUT_FRAGMENTCREATEBARCODECODE39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_code_93, LAYOUT_FRAGMENTCREATEBARCODECODE93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_data_matrix, LAYOUT_FRAGMENTCREATEBARCODEDATAMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_ean_13, LAYOUT_FRAGMENTCREATEBARCODEEAN13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_ean_8, LAYOUT_FRAGMENTCREATEBARCODEEAN8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_itf, LAYOUT_FRAGMENTCREATEBARCODEITF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_pdf_417, LAYOUT_FRAGMENTCREATEBARCODEPDF417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_upc_a, LAYOUT_FRAGMENTCREATEBARCODEUPCA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_upc_e, LAYOUT_FRAGMENTCREATEBARCODEUPCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_email, LAYOUT_FRAGMENTCREATEQRCODEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_geo, LAYOUT_FRAGMENTCREATEQRCODEGEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_phone, LAYOUT_FRAGMENTCREATEQRCODEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_sms, LAYOUT_FRAGMENTCREATEQRCODESMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_text, LAYOUT_FRAGMENTCREATEQRCODETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_vcard, LAYOUT_FRAGMENTCREATEQRCODEVCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_vevent, LAYOUT_FRAGMENTCREATEQRCODEVEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_wifi, LAYOUT_FRAGMENTCREATEQRCODEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_url, LAYOUT_FRAGMENTCREATEQRURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_crop_image, LAYOUT_FRAGMENTCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_customize, LAYOUT_FRAGMENTCUSTOMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_customize_brand, LAYOUT_FRAGMENTCUSTOMIZEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_customize_color, LAYOUT_FRAGMENTCUSTOMIZECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_customize_option, LAYOUT_FRAGMENTCUSTOMIZEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_customize_style, LAYOUT_FRAGMENTCUSTOMIZESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_generate, LAYOUT_FRAGMENTGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_help_support_barcode, LAYOUT_FRAGMENTHELPSUPPORTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_help_tip_scan, LAYOUT_FRAGMENTHELPTIPSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_help_tip_scan_tab, LAYOUT_FRAGMENTHELPTIPSCANTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_history_tab, LAYOUT_FRAGMENTHISTORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.layout_item_action_horizontal, LAYOUT_LAYOUTITEMACTIONHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.layout_item_action_vertical, LAYOUT_LAYOUTITEMACTIONVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.layout_item_customize_style, LAYOUT_LAYOUTITEMCUSTOMIZESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.layout_item_generate_option, LAYOUT_LAYOUTITEMGENERATEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.layout_item_history, LAYOUT_LAYOUTITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.layout_item_history_empty, LAYOUT_LAYOUTITEMHISTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.layout_item_setting, LAYOUT_LAYOUTITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.layout_item_setting_language, LAYOUT_LAYOUTITEMSETTINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.layout_item_supported_barcode, LAYOUT_LAYOUTITEMSUPPORTEDBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.layout_paywall, LAYOUT_LAYOUTPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.popup_action_image_result, LAYOUT_POPUPACTIONIMAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.popup_color_picker, LAYOUT_POPUPCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.popup_confirm, LAYOUT_POPUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.popup_customize_confirm, LAYOUT_POPUPCUSTOMIZECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.popup_customize_reset, LAYOUT_POPUPCUSTOMIZERESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.popup_setting_camera_lens, LAYOUT_POPUPSETTINGCAMERALENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.popup_setting_language, LAYOUT_POPUPSETTINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.popup_setting_theme, LAYOUT_POPUPSETTINGTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixronia.qrcode.scanner.R.layout.popup_web_view, LAYOUT_POPUPWEBVIEW);
  }

  /**
   * Returns a new list on each call, holding the library's base-adapters mapper first and then the
   * mappers of two other modules. The data binding library uses these to reach layouts declared
   * outside this package, which this class itself answers with null or 0.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows inside this method.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixronia.base.ui.binding.DataBinderMapperImpl());
    result.add(new com.ixronia.mediapicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * The component argument is never read, and each binding assembled inside this method gets null
   * as its first constructor argument. There are four possible results. A known layout with the
   * expected tag gives a binding, a known layout with no tag throws RuntimeException, and a known
   * layout with any other tag throws IllegalArgumentException. A layout id this class does not
   * list gives null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is missing, so a resource id from another module
    // yields 0 here, while R.layout.fragment_scan yields 39 and reaches the fragment_scan case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The stored values are 1 to 59, so this test is false only for unknown ids; the tag is not
    // read then, and control falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts: a known layout whose root carries no tag
      // throws, instead of returning null like an unknown one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, yet all 59 local numbers have a case and each case either
      // returns a binding or throws, so the null at the end is reached only when the lookup gave
      // 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is the receiver of equals, so a tag of another type, or a string with a
          // different name or suffix, simply compares false and leads to the throw below; null was
          // already excluded above.
          if ("layout/activity_main_0".equals(tag)) {
            return new FrameBinding(view);
          }
          // IllegalArgumentException marks a tag that exists but names the wrong layout, as
          // opposed to the RuntimeException for a missing tag; the message combines the received
          // tag with fixed text naming the expected layout.
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_main is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            // This case gives only the root view to a one-argument constructor; nothing else about
            // the layout is handled in this method.
            return new ConstraintItemBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_splash is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEBARCODE: {
          if ("layout/fragment_create_barcode_0".equals(tag)) {
            return new ToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_barcode is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEBARCODEAZTEC: {
          if ("layout/fragment_create_barcode_aztec_0".equals(tag)) {
            return new TextInputBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_barcode_aztec is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEBARCODECODABAR: {
          if ("layout/fragment_create_barcode_codabar_0".equals(tag)) {
            return new TextInputFieldBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_barcode_codabar is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEBARCODECODE128: {
          if ("layout/fragment_create_barcode_code_128_0".equals(tag)) {
            // TextInputBindingImpl2 here and TextInputBindingImpl in the aztec case are distinct
            // classes, and each case must keep its own class, because the tag check confirms only
            // the layout and not which class is built for it.
            return new TextInputBindingImpl2(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_barcode_code_128 is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEBARCODECODE39: {
          if ("layout/fragment_create_barcode_code_39_0".equals(tag)) {
            return new SecondTextInputBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_barcode_code_39 is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEBARCODECODE93: {
          if ("layout/fragment_create_barcode_code_93_0".equals(tag)) {
            return new ThirdTextInputBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_barcode_code_93 is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEBARCODEDATAMATRIX: {
          if ("layout/fragment_create_barcode_data_matrix_0".equals(tag)) {
            return new FourthTextInputBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_barcode_data_matrix is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEBARCODEEAN13: {
          if ("layout/fragment_create_barcode_ean_13_0".equals(tag)) {
            return new TextFieldBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_barcode_ean_13 is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEBARCODEEAN8: {
          if ("layout/fragment_create_barcode_ean_8_0".equals(tag)) {
            return new InputFieldBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_barcode_ean_8 is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEBARCODEITF: {
          if ("layout/fragment_create_barcode_itf_0".equals(tag)) {
            return new SearchFieldBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_barcode_itf is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEBARCODEPDF417: {
          if ("layout/fragment_create_barcode_pdf_417_0".equals(tag)) {
            return new PasswordFieldBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_barcode_pdf_417 is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEBARCODEUPCA: {
          if ("layout/fragment_create_barcode_upc_a_0".equals(tag)) {
            return new SearchInputBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_barcode_upc_a is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEBARCODEUPCE: {
          if ("layout/fragment_create_barcode_upc_e_0".equals(tag)) {
            return new PasswordInputBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_barcode_upc_e is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEQRCODEEMAIL: {
          if ("layout/fragment_create_qr_code_email_0".equals(tag)) {
            // The pairing of layout and binding class is fixed only by this switch, so moving a
            // constructor call to another case would still pass the tag check.
            return new TripleInputBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_qr_code_email is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEQRCODEGEO: {
          if ("layout/fragment_create_qr_code_geo_0".equals(tag)) {
            return new TwoFieldBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_qr_code_geo is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEQRCODEPHONE: {
          if ("layout/fragment_create_qr_code_phone_0".equals(tag)) {
            return new UrlInputBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_qr_code_phone is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEQRCODESMS: {
          if ("layout/fragment_create_qr_code_sms_0".equals(tag)) {
            return new FormTwoFieldsBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_qr_code_sms is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEQRCODETEXT: {
          if ("layout/fragment_create_qr_code_text_0".equals(tag)) {
            return new ItemEditTextBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_qr_code_text is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEQRCODEVCARD: {
          if ("layout/fragment_create_qr_code_vcard_0".equals(tag)) {
            return new ProfileFormBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_qr_code_vcard is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEQRCODEVEVENT: {
          if ("layout/fragment_create_qr_code_vevent_0".equals(tag)) {
            return new FormEightFieldsBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_qr_code_vevent is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEQRCODEWIFI: {
          if ("layout/fragment_create_qr_code_wifi_0".equals(tag)) {
            return new ItemTwoFieldsBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_qr_code_wifi is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEQRURL: {
          // From here the pattern flips: a wrong tag is rejected first, and the rest of the case
          // assembles the binding step by step instead of delegating to a constructor that takes
          // only the view.
          if (!"layout/fragment_create_qr_url_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_qr_url is invalid. Received: "));
          }
          // mapBindings collects the layout's views into an array of the given size, 2 here, using
          // the binding class's own static id table. In every assembled case, slot 0 is cast to
          // the root container type and the other slots to child views. The highest slot read is
          // always one below the size.
          Object[] bindings = InputBinding.mapBindings(view, 2, null, InputBinding.viewIdMap);
          // Slot 1 is the TextInputEditText passed to the constructor; slot 0, the TextInputLayout
          // root, only has its tag cleared below.
          TextInputEditText editText = (TextInputEditText) bindings[1];
          // The first argument is the DataBindingComponent, passed as null even though the method
          // received one.
          InputBinding binding = new InputBinding(null, view, editText);
          // -1L has all 64 bits set, so every bit of the binding's dirty mask starts marked; the
          // value is written straight to the field before invalidateAll runs.
          binding.dirtyFlags = -1L;
          ((TextInputLayout) bindings[0]).setTag(null);
          // setRootTag records the binding on the root view under the library's own tag key,
          // separate from the plain tag checked above, so the binding can be fetched from the view
          // later.
          binding.setRootTag(view);
          // invalidateAll comes last, after the dirty mask, the cleared tag and the root tag are
          // set; every assembled case keeps this order.
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTCROPIMAGE: {
          if ("layout/fragment_crop_image_0".equals(tag)) {
            return new CropBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_crop_image is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCUSTOMIZE: {
          if ("layout/fragment_customize_0".equals(tag)) {
            return new MainBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_customize is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCUSTOMIZEBRAND: {
          if (!"layout/fragment_customize_brand_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_customize_brand is invalid. Received: "));
          }
          // Nine slots: 0 is the ScrollView root, 1 and 2 the buttons, 3 the image, 4 the slider,
          // and 5 to 8 the four square cards.
          Object[] bindings = ColorGridBinding.mapBindings(view, 9, null, ColorGridBinding.viewIdMap);
          MaterialButton button1 = (MaterialButton) bindings[2];
          // button1 comes from slot 2 and button2 from slot 1, so constructor order differs from
          // slot order. Any edit must keep each cast paired with the slot it reads, not with its
          // position in the argument list.
          MaterialButton button2 = (MaterialButton) bindings[1];
          SquareMaterialCardView card1 = (SquareMaterialCardView) bindings[5];
          SquareMaterialCardView card2 = (SquareMaterialCardView) bindings[6];
          SquareMaterialCardView card3 = (SquareMaterialCardView) bindings[7];
          SquareMaterialCardView card4 = (SquareMaterialCardView) bindings[8];
          ShapeableImageView image = (ShapeableImageView) bindings[3];
          Slider slider = (Slider) bindings[4];
          ColorGridBinding binding = new ColorGridBinding(null, view, button1, button2, card1, card2, card3, card4, image, slider);
          binding.dirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTCUSTOMIZECOLOR: {
          if (!"layout/fragment_customize_color_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_customize_color is invalid. Received: "));
          }
          // Each binding class has its own static id table, here named viewIdIndex, while other
          // cases use viewIdMap, sViewsWithIds or viewIds. The name must belong to the class whose
          // mapBindings is called. There are eleven slots, 0 to 10, with the NestedScrollView root
          // in slot 0.
          Object[] bindings = OptionsBindingImpl.mapBindings(view, 11, null, OptionsBindingImpl.viewIdIndex);
          MaterialButton button1 = (MaterialButton) bindings[2];
          MaterialButton button2 = (MaterialButton) bindings[1];
          // The four cards are read from slots 9, 4, 7 and 8 and the two layouts from 5 and 3, so
          // argument names do not follow slot numbers.
          MaterialCardView card1 = (MaterialCardView) bindings[9];
          MaterialCardView card2 = (MaterialCardView) bindings[4];
          MaterialCardView card3 = (MaterialCardView) bindings[7];
          MaterialCardView card4 = (MaterialCardView) bindings[8];
          LinearLayoutCompat layout1 = (LinearLayoutCompat) bindings[5];
          LinearLayoutCompat layout2 = (LinearLayoutCompat) bindings[3];
          Slider slider = (Slider) bindings[10];
          AppCompatSpinner spinner = (AppCompatSpinner) bindings[6];
          OptionsBindingImpl binding = new OptionsBindingImpl(null, view, button1, button2, card1, card2, card3, card4, layout1,
              layout2, slider, spinner);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTCUSTOMIZEOPTION: {
          if (!"layout/fragment_customize_option_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_customize_option is invalid. Received: "));
          }
          // Five slots: three sliders in 1 to 3, the spinner in 4 and the ScrollView root in 0;
          // slider3 takes slot 1, the lowest of the three.
          Object[] bindings = SlidersBindingImpl.mapBindings(view, 5, null, SlidersBindingImpl.viewIdIndex);
          Slider slider1 = (Slider) bindings[2];
          Slider slider2 = (Slider) bindings[3];
          Slider slider3 = (Slider) bindings[1];
          AppCompatSpinner spinner = (AppCompatSpinner) bindings[4];
          SlidersBindingImpl binding = new SlidersBindingImpl(null, view, slider1, slider2, slider3, spinner);
          binding.dirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTCUSTOMIZESTYLE: {
          if (!"layout/fragment_customize_style_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_customize_style is invalid. Received: "));
          }
          // Four slots for three RecyclerViews and the NestedScrollView root; list3 reads slot 1
          // while list1 and list2 read 2 and 3.
          Object[] bindings = RecyclerListsBindingImpl.mapBindings(view, 4, null, RecyclerListsBindingImpl.viewIdIndex);
          RecyclerView list1 = (RecyclerView) bindings[2];
          RecyclerView list2 = (RecyclerView) bindings[3];
          RecyclerView list3 = (RecyclerView) bindings[1];
          RecyclerListsBindingImpl binding = new RecyclerListsBindingImpl(null, view, list1, list2, list3);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTGENERATE: {
          if (!"layout/fragment_generate_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_generate is invalid. Received: "));
          }
          // Six slots under a CoordinatorLayout root: app bar 1, toolbar 2, scroll view 3, lists 5
          // and 4. The constructor takes the app bar, both lists and the toolbar, with list1 from
          // slot 5 ahead of list2 from slot 4.
          Object[] bindings = AppBarRecyclerBindingImpl.mapBindings(view, 6, null, AppBarRecyclerBindingImpl.viewIdMap);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          NestedScrollView scrollView = (NestedScrollView) bindings[3];
          RecyclerView list1 = (RecyclerView) bindings[5];
          RecyclerView list2 = (RecyclerView) bindings[4];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          AppBarRecyclerBindingImpl binding = new AppBarRecyclerBindingImpl(null, view, appBar, list1, list2, toolbar);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTHELP: {
          if (!"layout/fragment_help_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_help is invalid. Received: "));
          }
          // Same six-slot shape as fragment_generate, but slots 4 and 5 hold two SettingItem
          // views, and the id table comes from AppBarSettingsBindingImpl.
          Object[] bindings = AppBarSettingsBindingImpl.mapBindings(view, 6, null, AppBarSettingsBindingImpl.viewIdMap);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          NestedScrollView scrollView = (NestedScrollView) bindings[3];
          SettingItem item1 = (SettingItem) bindings[4];
          SettingItem item2 = (SettingItem) bindings[5];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          AppBarSettingsBindingImpl binding = new AppBarSettingsBindingImpl(null, view, appBar, item1, item2, toolbar);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTHELPSUPPORTBARCODE: {
          if (!"layout/fragment_help_support_barcode_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_help_support_barcode is invalid. Received: "));
          }
          // Five slots: app bar 1, toolbar 2, FrameLayout 3, RecyclerView 4; the constructor takes
          // them as app bar, list, frame, toolbar.
          Object[] bindings = AppBarRecyclerFrameBindingImpl.mapBindings(view, 5, null, AppBarRecyclerFrameBindingImpl.viewIdMap);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          RecyclerView list = (RecyclerView) bindings[4];
          FrameLayout frame = (FrameLayout) bindings[3];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          AppBarRecyclerFrameBindingImpl binding = new AppBarRecyclerFrameBindingImpl(null, view, appBar, list, frame, toolbar);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTHELPTIPSCAN: {
          if (!"layout/fragment_help_tip_scan_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_help_tip_scan is invalid. Received: "));
          }
          // Seven slots: app bar 1, toolbar 2, layout 3, ViewPager 4, DotsIndicator 5 and button
          // 6, with the CoordinatorLayout root in 0.
          Object[] bindings = AppBarPagerBindingImpl.mapBindings(view, 7, null, AppBarPagerBindingImpl.viewIdMap);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          MaterialButton button = (MaterialButton) bindings[6];
          DotsIndicator indicator = (DotsIndicator) bindings[5];
          LinearLayoutCompat layout = (LinearLayoutCompat) bindings[3];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          ViewPager pager = (ViewPager) bindings[4];
          AppBarPagerBindingImpl binding = new AppBarPagerBindingImpl(null, view, appBar, button, indicator, toolbar, pager);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTHELPTIPSCANTAB: {
          if (!"layout/fragment_help_tip_scan_tab_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_help_tip_scan_tab is invalid. Received: "));
          }
          // Four slots under a LinearLayoutCompat root: text in 1, the square image in 2 and a
          // second text in 3; the image is passed before the two texts.
          Object[] bindings = ShapeableImageBindingImpl.mapBindings(view, 4, null, ShapeableImageBindingImpl.viewIdMap);
          SquareShapeableImageView image = (SquareShapeableImageView) bindings[2];
          MaterialTextView text1 = (MaterialTextView) bindings[1];
          MaterialTextView text2 = (MaterialTextView) bindings[3];
          ShapeableImageBindingImpl binding = new ShapeableImageBindingImpl(null, view, image, text1, text2);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if (!"layout/fragment_history_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_history is invalid. Received: "));
          }
          // Seven slots: app bar 1, toolbar 2, layout 3, TabLayout 4, ViewPager 5, ProgressBar 6.
          Object[] bindings = TabbedPageBindingImpl.mapBindings(view, 7, null, TabbedPageBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          ProgressBar progressBar = (ProgressBar) bindings[6];
          LinearLayoutCompat layout = (LinearLayoutCompat) bindings[3];
          TabLayout tabs = (TabLayout) bindings[4];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          ViewPager pager = (ViewPager) bindings[5];
          TabbedPageBindingImpl binding = new TabbedPageBindingImpl(null, view, appBar, progressBar, tabs, toolbar, pager);
          // This binding class names its dirty mask mDirtyFlags rather than dirtyFlags, because
          // the field name depends on the class being built. A case copied to another class needs
          // the name checked. All 64 bits are set as in the other cases.
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTHISTORYTAB: {
          if ("layout/fragment_history_tab_0".equals(tag)) {
            return new ListButtonsBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_history_tab is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if (!"layout/fragment_result_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_result is invalid. Received: "));
          }
          // Fifteen slots, 0 to 14: app bar 1, toolbar 2, image buttons 3, 4 and 12, images 6 and
          // 11, texts 7 to 10, card 13 and list 14.
          Object[] bindings = ProfileHeaderBindingImpl.mapBindings(view, 15, null, ProfileHeaderBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          AppCompatImageButton imageButton1 = (AppCompatImageButton) bindings[4];
          AppCompatImageButton imageButton2 = (AppCompatImageButton) bindings[3];
          ShapeableImageView image1 = (ShapeableImageView) bindings[11];
          AppCompatImageButton imageButton3 = (AppCompatImageButton) bindings[12];
          ShapeableImageView image2 = (ShapeableImageView) bindings[6];
          MaterialCardView card = (MaterialCardView) bindings[13];
          NestedScrollView scrollView = (NestedScrollView) bindings[5];
          RecyclerView list = (RecyclerView) bindings[14];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          MaterialTextView text1 = (MaterialTextView) bindings[8];
          MaterialTextView text2 = (MaterialTextView) bindings[9];
          MaterialTextView text3 = (MaterialTextView) bindings[10];
          MaterialTextView text4 = (MaterialTextView) bindings[7];
          // Arguments follow no slot order: imageButton1 is slot 4, imageButton2 slot 3, image1
          // slot 11, and the last text argument is text4 from slot 7.
          ProfileHeaderBindingImpl binding = new ProfileHeaderBindingImpl(null, view, appBar, imageButton1, imageButton2, image1,
              imageButton3, image2, card, list, toolbar, text1, text2, text4);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if (!"layout/fragment_scan_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_scan is invalid. Received: "));
          }
          // Fourteen slots under a ConstraintLayout root, with the camera PreviewView in slot 1
          // and the MaskScanAnimationView in slot 2; the seven buttons come from slots 6, 11, 12,
          // 4, 7, 13 and 8 in argument order.
          Object[] bindings = ScanViewBindingImpl.mapBindings(view, 14, null, ScanViewBindingImpl.sViewsWithIds);
          MaskScanAnimationView maskView = (MaskScanAnimationView) bindings[2];
          LinearLayoutCompat layout1 = (LinearLayoutCompat) bindings[10];
          MaterialButton button1 = (MaterialButton) bindings[6];
          MaterialButton button2 = (MaterialButton) bindings[11];
          MaterialButton button3 = (MaterialButton) bindings[12];
          MaterialButton button4 = (MaterialButton) bindings[4];
          MaterialButton button5 = (MaterialButton) bindings[7];
          MaterialButton button6 = (MaterialButton) bindings[13];
          MaterialButton button7 = (MaterialButton) bindings[8];
          LinearLayoutCompat layout2 = (LinearLayoutCompat) bindings[3];
          PreviewView previewView = (PreviewView) bindings[1];
          AppCompatSeekBar seekBar = (AppCompatSeekBar) bindings[9];
          FrameLayout frame = (FrameLayout) bindings[5];
          // Constructor order is mask view, buttons 1 to 7, layout2, preview view, seek bar,
          // frame. The mask view sits in slot 2 but is passed first, and the preview view in slot
          // 1 is passed near the end.
          ScanViewBindingImpl binding = new ScanViewBindingImpl(null, view, maskView, button1, button2, button3, button4, button5,
              button6, button7, layout2, previewView, seekBar, frame);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if (!"layout/fragment_settings_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_settings is invalid. Received: "));
          }
          // Seventeen slots, the largest table here: app bar 1, toolbar 2, scroll view 3, image 4,
          // and twelve SettingItem views in slots 5 to 16.
          Object[] bindings = SettingsFragmentBindingImpl.mapBindings(view, 17, null, SettingsFragmentBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          ShapeableImageView image = (ShapeableImageView) bindings[4];
          NestedScrollView scrollView = (NestedScrollView) bindings[3];
          SettingItem item1 = (SettingItem) bindings[11];
          SettingItem item2 = (SettingItem) bindings[9];
          SettingItem item3 = (SettingItem) bindings[7];
          SettingItem item4 = (SettingItem) bindings[15];
          SettingItem item5 = (SettingItem) bindings[10];
          SettingItem item6 = (SettingItem) bindings[5];
          SettingItem item7 = (SettingItem) bindings[16];
          SettingItem item8 = (SettingItem) bindings[13];
          SettingItem item9 = (SettingItem) bindings[14];
          SettingItem item10 = (SettingItem) bindings[6];
          SettingItem item11 = (SettingItem) bindings[12];
          SettingItem item12 = (SettingItem) bindings[8];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          // The twelve items are passed as item1 to item12, but their slots run 11, 9, 7, 15, 10,
          // 5, 16, 13, 14, 6, 12, 8. Reordering either list without the other changes which row
          // each binding field refers to.
          SettingsFragmentBindingImpl binding = new SettingsFragmentBindingImpl(null, view, appBar, image, item1, item2, item3,
              item4, item5, item6, item7, item8, item9, item10, item11, item12, toolbar);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTITEMACTIONHORIZONTAL: {
          if (!"layout/layout_item_action_horizontal_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_action_horizontal is invalid. Received: "));
          }
          // Three slots under a LinearLayoutCompat root: image 1 and text 2, passed in that order.
          Object[] bindings = CardImageTextBindingImpl.mapBindings(view, 3, null, CardImageTextBindingImpl.sViewsWithIds);
          ShapeableImageView image = (ShapeableImageView) bindings[1];
          MaterialTextView text = (MaterialTextView) bindings[2];
          CardImageTextBindingImpl binding = new CardImageTextBindingImpl(null, view, image, text);
          binding.mDirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTITEMACTIONVERTICAL: {
          if (!"layout/layout_item_action_vertical_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_action_vertical is invalid. Received: "));
          }
          // Same three-slot shape as the horizontal action item, built by a separate class with
          // its own id table.
          Object[] bindings = ImageTextCardBindingImpl.mapBindings(view, 3, null, ImageTextCardBindingImpl.sViewsWithIds);
          ShapeableImageView image = (ShapeableImageView) bindings[1];
          MaterialTextView text = (MaterialTextView) bindings[2];
          ImageTextCardBindingImpl binding = new ImageTextCardBindingImpl(null, view, image, text);
          binding.mDirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTITEMCUSTOMIZESTYLE: {
          if (!"layout/layout_item_customize_style_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_customize_style is invalid. Received: "));
          }
          // With a size of 1 and no id table, the array holds only slot 0, the root. The root of
          // this layout is therefore the MaterialButton itself, which becomes the binding's only
          // view.
          MaterialButton button = (MaterialButton) ButtonBindingImpl.mapBindings(view, 1, null, null)[0];
          ButtonBindingImpl binding = new ButtonBindingImpl(null, view, button);
          binding.mDirtyFlags = -1L;
          // Clears the plain tag on that button, which is also the root, through the binding's
          // field instead of through slot 0.
          binding.button.setTag(null);
          // attaches the binding to its root view
          view.setTag(2131296489, binding);
          // This case and layout_item_setting_language skip setRootTag and store the binding with
          // the explicit setTag above; invalidateAll still runs last.
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTITEMGENERATEOPTION: {
          if (!"layout/layout_item_generate_option_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_generate_option is invalid. Received: "));
          }
          // Three slots: square button 1, text 2, LinearLayoutCompat root 0.
          Object[] bindings = SquareButtonTextBindingImpl.mapBindings(view, 3, null, SquareButtonTextBindingImpl.sViewsWithIds);
          SquareMaterialButton button = (SquareMaterialButton) bindings[1];
          MaterialTextView text = (MaterialTextView) bindings[2];
          SquareButtonTextBindingImpl binding = new SquareButtonTextBindingImpl(null, view, button, text);
          binding.mDirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTITEMHISTORY: {
          if (!"layout/layout_item_history_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_history is invalid. Received: "));
          }
          // Six slots under a RelativeLayout root: image 1, texts 2 to 4, icon 5. The constructor
          // takes the image, text1 from slot 3, text2 from slot 4 and text3 from slot 2.
          Object[] bindings = ListItemImageBindingImpl.mapBindings(view, 6, null, ListItemImageBindingImpl.viewIds);
          AppCompatImageView icon = (AppCompatImageView) bindings[5];
          ShapeableImageView image = (ShapeableImageView) bindings[1];
          MaterialTextView text1 = (MaterialTextView) bindings[3];
          MaterialTextView text2 = (MaterialTextView) bindings[4];
          MaterialTextView text3 = (MaterialTextView) bindings[2];
          ListItemImageBindingImpl binding = new ListItemImageBindingImpl(null, view, image, text1, text2, text3);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTITEMHISTORYEMPTY: {
          if (!"layout/layout_item_history_empty_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_history_empty is invalid. Received: "));
          }
          // One slot and no id table: only the LinearLayoutCompat root is mapped, and the
          // constructor receives no child views.
          Object[] bindings = ItemPlaceholderBindingImpl.mapBindings(view, 1, null, null);
          ItemPlaceholderBindingImpl binding = new ItemPlaceholderBindingImpl(null, view, 0);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTITEMSETTING: {
          if (!"layout/layout_item_setting_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_setting is invalid. Received: "));
          }
          // Five slots: icon 1, texts 2 and 3, check box 4. text1 reads slot 3 and text2 slot 2,
          // the reverse of their slot order.
          Object[] bindings = ItemCheckBoxBindingImpl.mapBindings(view, 5, null, ItemCheckBoxBindingImpl.viewIds);
          MaterialCheckBox checkBox = (MaterialCheckBox) bindings[4];
          AppCompatImageView icon = (AppCompatImageView) bindings[1];
          MaterialTextView text1 = (MaterialTextView) bindings[3];
          MaterialTextView text2 = (MaterialTextView) bindings[2];
          ItemCheckBoxBindingImpl binding = new ItemCheckBoxBindingImpl(null, view, checkBox, icon, text1, text2);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTITEMSETTINGLANGUAGE: {
          if (!"layout/layout_item_setting_language_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_setting_language is invalid. Received: "));
          }
          // Same single-slot shape as layout_item_customize_style, with a MaterialButton as root.
          // This class names its dirty field dirtyFlags where ButtonBindingImpl uses mDirtyFlags.
          MaterialButton button = (MaterialButton) ItemButtonBindingImpl.mapBindings(view, 1, null, null)[0];
          ItemButtonBindingImpl binding = new ItemButtonBindingImpl(null, view, button);
          binding.dirtyFlags = -1L;
          binding.button.setTag(null);
          // attaches the binding to its root view
          view.setTag(2131296489, binding);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTITEMSUPPORTEDBARCODE: {
          if ("layout/layout_item_supported_barcode_0".equals(tag)) {
            // Back to the one-argument form, which layout_paywall and popup_web_view below also
            // use.
            return new ItemScannerCardBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_supported_barcode is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTPAYWALL: {
          if ("layout/layout_paywall_0".equals(tag)) {
            return new PagerToolbarBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_paywall is invalid. Received: "));
        }
        case  LAYOUT_POPUPACTIONIMAGERESULT: {
          if (!"layout/popup_action_image_result_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_action_image_result is invalid. Received: "));
          }
          // Five slots under a MaterialCardView root, the root type shared by every popup layout
          // assembled below; the four buttons come from slots 1, 4, 2 and 3 in argument order.
          Object[] bindings = ButtonGroupBinding.mapBindings(view, 5, null, ButtonGroupBinding.viewIdMap);
          MaterialButton button1 = (MaterialButton) bindings[1];
          MaterialButton button2 = (MaterialButton) bindings[4];
          MaterialButton button3 = (MaterialButton) bindings[2];
          MaterialButton button4 = (MaterialButton) bindings[3];
          ButtonGroupBinding binding = new ButtonGroupBinding(null, view, button1, button2, button3, button4);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_POPUPCOLORPICKER: {
          if (!"layout/popup_color_picker_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_color_picker is invalid. Received: "));
          }
          // Two slots: the ColorPickerView in 1 is the only child view passed on.
          Object[] bindings = ColorPickerBinding.mapBindings(view, 2, null, ColorPickerBinding.viewIdMap);
          ColorPickerView colorPicker = (ColorPickerView) bindings[1];
          ColorPickerBinding binding = new ColorPickerBinding(null, view, colorPicker);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_POPUPCONFIRM: {
          if (!"layout/popup_confirm_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_confirm is invalid. Received: "));
          }
          // Five slots: texts 1 and 2, buttons 3 and 4; text1 is slot 2 and text2 slot 1.
          Object[] bindings = ButtonTextBinding.mapBindings(view, 5, null, ButtonTextBinding.viewIdMap);
          MaterialButton button1 = (MaterialButton) bindings[3];
          MaterialButton button2 = (MaterialButton) bindings[4];
          MaterialTextView text1 = (MaterialTextView) bindings[2];
          MaterialTextView text2 = (MaterialTextView) bindings[1];
          ButtonTextBinding binding = new ButtonTextBinding(null, view, button1, button2, text1, text2);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_POPUPCUSTOMIZECONFIRM: {
          if (!"layout/popup_customize_confirm_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_customize_confirm is invalid. Received: "));
          }
          // Eight slots: texts 1 and 2, square image 3, BlurView 4, ProgressBar 5, buttons 6 and
          // 7. The constructor's only text argument is text1 from slot 2.
          Object[] bindings = BlurBindingImpl.mapBindings(view, 8, null, BlurBindingImpl.viewIdIndex);
          BlurView blurView = (BlurView) bindings[4];
          MaterialButton button1 = (MaterialButton) bindings[6];
          MaterialButton button2 = (MaterialButton) bindings[7];
          SquareShapeableImageView image = (SquareShapeableImageView) bindings[3];
          ProgressBar progressBar = (ProgressBar) bindings[5];
          MaterialTextView text1 = (MaterialTextView) bindings[2];
          MaterialTextView text2 = (MaterialTextView) bindings[1];
          BlurBindingImpl binding = new BlurBindingImpl(null, view, blurView, button1, button2, image, progressBar, text1);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_POPUPCUSTOMIZERESET: {
          if (!"layout/popup_customize_reset_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_customize_reset is invalid. Received: "));
          }
          // Six slots with five buttons in 1 to 5; argument order takes them from slots 5, 3, 2,
          // 4, 1.
          Object[] bindings = ButtonsBindingImpl.mapBindings(view, 6, null, ButtonsBindingImpl.viewIdIndex);
          MaterialButton button1 = (MaterialButton) bindings[5];
          MaterialButton button2 = (MaterialButton) bindings[3];
          MaterialButton button3 = (MaterialButton) bindings[2];
          MaterialButton button4 = (MaterialButton) bindings[4];
          MaterialButton button5 = (MaterialButton) bindings[1];
          ButtonsBindingImpl binding = new ButtonsBindingImpl(null, view, button1, button2, button3, button4, button5);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_POPUPSETTINGCAMERALENS: {
          if (!"layout/popup_setting_camera_lens_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_setting_camera_lens is invalid. Received: "));
          }
          // Three slots: button1 from slot 2 and button2 from slot 1.
          Object[] bindings = TwoButtonsBindingImpl.mapBindings(view, 3, null, TwoButtonsBindingImpl.viewIdIndex);
          MaterialButton button1 = (MaterialButton) bindings[2];
          MaterialButton button2 = (MaterialButton) bindings[1];
          TwoButtonsBindingImpl binding = new TwoButtonsBindingImpl(null, view, button1, button2);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_POPUPSETTINGLANGUAGE: {
          if (!"layout/popup_setting_language_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_setting_language is invalid. Received: "));
          }
          // Two slots: the RecyclerView in 1 and the root in 0.
          Object[] bindings = RecyclerBindingImpl.mapBindings(view, 2, null, RecyclerBindingImpl.viewIdMap);
          RecyclerView list = (RecyclerView) bindings[1];
          RecyclerBindingImpl binding = new RecyclerBindingImpl(null, view, list);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_POPUPSETTINGTHEME: {
          if (!"layout/popup_setting_theme_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_setting_theme is invalid. Received: "));
          }
          // Four slots with three buttons taken in reverse slot order: 3, 2, 1.
          Object[] bindings = ThreeButtonBindingImpl.mapBindings(view, 4, null, ThreeButtonBindingImpl.viewIdMap);
          MaterialButton button1 = (MaterialButton) bindings[3];
          MaterialButton button2 = (MaterialButton) bindings[2];
          MaterialButton button3 = (MaterialButton) bindings[1];
          ThreeButtonBindingImpl binding = new ThreeButtonBindingImpl(null, view, button1, button2, button3);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_POPUPWEBVIEW: {
          if ("layout/popup_web_view_0".equals(tag)) {
            // The last local number, 59, also uses the one-argument form.
            return new ConstraintWebViewBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_web_view is invalid. Received: "));
        }
      }
    }
    // Reached only when the lookup gave 0, since every case returns or throws; null tells the
    // caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. The array must not be null, since its
   * length is read first. For a known layout only the first view's tag is checked, and every path
   * that does not throw returns null, because none of the 59 layouts is built here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array yields null before any lookup, so this case never throws, even for a known
    // layout id.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, where 0 means absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Throws only when the layout is known and the first root view has no tag; the other views
      // in the array are never read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path that does not throw.
    return null;
  }

  /**
   * Maps a layout tag such as "layout/fragment_scan_0" to its R.layout id. Null and unknown tags
   * both give 0, matching the 0 that means absent in the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched, so it does not make InnerLayoutIdLookup
    // initialize.
    if (tag == null) {
      return 0;
    }
    // The first lookup here triggers initialization of InnerLayoutIdLookup and builds its 59-entry
    // map. getDataBinder never touches that class, so code that only binds views never builds the
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key returns 0 rather than
    // raising NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The app's layouts declare no variables; the library's mapper names id 0 ("_all").
    return null;
  }

  /**
   * Java initializes a nested static class on first use, so the tag-to-id map is built lazily on
   * the first getLayoutId call with a non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings accepted by getDataBinder, and values are the R.layout ids.
     * The 59 entries mirror INTERNAL_LAYOUT_ID_LOOKUP in the opposite direction, so a tag string
     * changed in one place must change in the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Every key ends in _0 and equals the literal tested in the matching getDataBinder case. For
      // example, "layout/popup_confirm_0" maps to R.layout.popup_confirm, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 53.
      sKeys.put("layout/activity_main_0", com.ixronia.qrcode.scanner.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.ixronia.qrcode.scanner.R.layout.activity_splash);
      sKeys.put("layout/fragment_create_barcode_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode);
      sKeys.put("layout/fragment_create_barcode_aztec_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_aztec);
      sKeys.put("layout/fragment_create_barcode_codabar_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_codabar);
      sKeys.put("layout/fragment_create_barcode_code_128_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_code_128);
      sKeys.put("layout/fragment_create_barcode_code_39_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_code_39);
      sKeys.put("layout/fragment_create_barcode_code_93_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_code_93);
      sKeys.put("layout/fragment_create_barcode_data_matrix_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_data_matrix);
      sKeys.put("layout/fragment_create_barcode_ean_13_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_ean_13);
      sKeys.put("layout/fragment_create_barcode_ean_8_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_ean_8);
      sKeys.put("layout/fragment_create_barcode_itf_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_itf);
      sKeys.put("layout/fragment_create_barcode_pdf_417_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_pdf_417);
      sKeys.put("layout/fragment_create_barcode_upc_a_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_upc_a);
      sKeys.put("layout/fragment_create_barcode_upc_e_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_barcode_upc_e);
      sKeys.put("layout/fragment_create_qr_code_email_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_email);
      sKeys.put("layout/fragment_create_qr_code_geo_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_geo);
      sKeys.put("layout/fragment_create_qr_code_phone_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_phone);
      sKeys.put("layout/fragment_create_qr_code_sms_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_sms);
      sKeys.put("layout/fragment_create_qr_code_text_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_text);
      sKeys.put("layout/fragment_create_qr_code_vcard_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_vcard);
      sKeys.put("layout/fragment_create_qr_code_vevent_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_vevent);
      sKeys.put("layout/fragment_create_qr_code_wifi_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_code_wifi);
      sKeys.put("layout/fragment_create_qr_url_0", com.ixronia.qrcode.scanner.R.layout.fragment_create_qr_url);
      sKeys.put("layout/fragment_crop_image_0", com.ixronia.qrcode.scanner.R.layout.fragment_crop_image);
      sKeys.put("layout/fragment_customize_0", com.ixronia.qrcode.scanner.R.layout.fragment_customize);
      sKeys.put("layout/fragment_customize_brand_0", com.ixronia.qrcode.scanner.R.layout.fragment_customize_brand);
      sKeys.put("layout/fragment_customize_color_0", com.ixronia.qrcode.scanner.R.layout.fragment_customize_color);
      sKeys.put("layout/fragment_customize_option_0", com.ixronia.qrcode.scanner.R.layout.fragment_customize_option);
      sKeys.put("layout/fragment_customize_style_0", com.ixronia.qrcode.scanner.R.layout.fragment_customize_style);
      sKeys.put("layout/fragment_generate_0", com.ixronia.qrcode.scanner.R.layout.fragment_generate);
      sKeys.put("layout/fragment_help_0", com.ixronia.qrcode.scanner.R.layout.fragment_help);
      sKeys.put("layout/fragment_help_support_barcode_0", com.ixronia.qrcode.scanner.R.layout.fragment_help_support_barcode);
      sKeys.put("layout/fragment_help_tip_scan_0", com.ixronia.qrcode.scanner.R.layout.fragment_help_tip_scan);
      sKeys.put("layout/fragment_help_tip_scan_tab_0", com.ixronia.qrcode.scanner.R.layout.fragment_help_tip_scan_tab);
      sKeys.put("layout/fragment_history_0", com.ixronia.qrcode.scanner.R.layout.fragment_history);
      sKeys.put("layout/fragment_history_tab_0", com.ixronia.qrcode.scanner.R.layout.fragment_history_tab);
      sKeys.put("layout/fragment_result_0", com.ixronia.qrcode.scanner.R.layout.fragment_result);
      sKeys.put("layout/fragment_scan_0", com.ixronia.qrcode.scanner.R.layout.fragment_scan);
      sKeys.put("layout/fragment_settings_0", com.ixronia.qrcode.scanner.R.layout.fragment_settings);
      sKeys.put("layout/layout_item_action_horizontal_0", com.ixronia.qrcode.scanner.R.layout.layout_item_action_horizontal);
      sKeys.put("layout/layout_item_action_vertical_0", com.ixronia.qrcode.scanner.R.layout.layout_item_action_vertical);
      sKeys.put("layout/layout_item_customize_style_0", com.ixronia.qrcode.scanner.R.layout.layout_item_customize_style);
      sKeys.put("layout/layout_item_generate_option_0", com.ixronia.qrcode.scanner.R.layout.layout_item_generate_option);
      sKeys.put("layout/layout_item_history_0", com.ixronia.qrcode.scanner.R.layout.layout_item_history);
      sKeys.put("layout/layout_item_history_empty_0", com.ixronia.qrcode.scanner.R.layout.layout_item_history_empty);
      sKeys.put("layout/layout_item_setting_0", com.ixronia.qrcode.scanner.R.layout.layout_item_setting);
      sKeys.put("layout/layout_item_setting_language_0", com.ixronia.qrcode.scanner.R.layout.layout_item_setting_language);
      sKeys.put("layout/layout_item_supported_barcode_0", com.ixronia.qrcode.scanner.R.layout.layout_item_supported_barcode);
      sKeys.put("layout/layout_paywall_0", com.ixronia.qrcode.scanner.R.layout.layout_paywall);
      sKeys.put("layout/popup_action_image_result_0", com.ixronia.qrcode.scanner.R.layout.popup_action_image_result);
      sKeys.put("layout/popup_color_picker_0", com.ixronia.qrcode.scanner.R.layout.popup_color_picker);
      sKeys.put("layout/popup_confirm_0", com.ixronia.qrcode.scanner.R.layout.popup_confirm);
      sKeys.put("layout/popup_customize_confirm_0", com.ixronia.qrcode.scanner.R.layout.popup_customize_confirm);
      sKeys.put("layout/popup_customize_reset_0", com.ixronia.qrcode.scanner.R.layout.popup_customize_reset);
      sKeys.put("layout/popup_setting_camera_lens_0", com.ixronia.qrcode.scanner.R.layout.popup_setting_camera_lens);
      sKeys.put("layout/popup_setting_language_0", com.ixronia.qrcode.scanner.R.layout.popup_setting_language);
      sKeys.put("layout/popup_setting_theme_0", com.ixronia.qrcode.scanner.R.layout.popup_setting_theme);
      sKeys.put("layout/popup_web_view_0", com.ixronia.qrcode.scanner.R.layout.popup_web_view);
    }
  }
}
