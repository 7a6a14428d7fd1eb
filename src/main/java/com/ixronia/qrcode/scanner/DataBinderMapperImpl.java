package com.ixronia.qrcode.scanner;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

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
   * Local ids run densely from 1 to 59. Zero is kept free because it is the "not found" value of
   * SparseIntArray.get, so no layout may ever be given 0. A new layout needs the next free number,
   * a put in the static block and a case in getDataBinder.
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

  private static final int LAYOUT_POPUPWEBVIEW = 59;

  /**
   * The initial capacity of 59 matches the number of registered layouts, so filling the table in
   * the static block never forces it to grow. Growing would only cost time, not correctness.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // The key is the resource id from R.layout and the value is the local constant. Each layout
    // must appear exactly once; a second put with the same key would silently replace the first
    // mapping.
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

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper comes from the data-binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixronia.base.ui.binding.DataBinderMapperImpl());
    result.add(new com.ixronia.mediapicker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold. Because the constants start at 1, a
    // result of 0 means the layout is not one of this module's layouts. Such a layout falls
    // through to the final return null so that another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 or below is never a local id. The switch below is only reached for the 59
    // layouts registered in the static block.
    if(localizedLayoutId > 0) {
      // Data-binding layouts are inflated with a tag on the root view. That tag names the layout
      // and its variant, and it is the only way to check that the view really came from the
      // expected layout.
      final Object tag = view.getTag();
      // A root without a tag was not produced from a data-binding layout. Failing here is better
      // than building a binding over views it does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The "_0" suffix names the first and only variant of each layout handled here. A tag
          // for any other variant, or for a different layout, ends in the IllegalArgumentException
          // below.
          if ("layout/activity_main_0".equals(tag)) {
            // For these single-line cases the binding class maps its own views from the root. No
            // index handling is needed here.
            return new FrameBinding(view);
          }
          // The message is built from the received tag and a fixed text so the failure shows which
          // tag arrived.
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_main is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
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
          if (!"layout/fragment_create_qr_url_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_create_qr_url is invalid. Received: "));
          }
          return new InputBinding(view);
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
          return new ColorGridBinding(view);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZECOLOR: {
          if (!"layout/fragment_customize_color_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_customize_color is invalid. Received: "));
          }
          return new OptionsBindingImpl(view);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZEOPTION: {
          if (!"layout/fragment_customize_option_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_customize_option is invalid. Received: "));
          }
          return new SlidersBindingImpl(view);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZESTYLE: {
          if (!"layout/fragment_customize_style_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_customize_style is invalid. Received: "));
          }
          return new RecyclerListsBindingImpl(view);
        }
        case  LAYOUT_FRAGMENTGENERATE: {
          if (!"layout/fragment_generate_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_generate is invalid. Received: "));
          }
          return new AppBarRecyclerBindingImpl(view);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if (!"layout/fragment_help_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_help is invalid. Received: "));
          }
          return new AppBarSettingsBindingImpl(view);
        }
        case  LAYOUT_FRAGMENTHELPSUPPORTBARCODE: {
          if (!"layout/fragment_help_support_barcode_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_help_support_barcode is invalid. Received: "));
          }
          return new AppBarRecyclerFrameBindingImpl(view);
        }
        case  LAYOUT_FRAGMENTHELPTIPSCAN: {
          if (!"layout/fragment_help_tip_scan_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_help_tip_scan is invalid. Received: "));
          }
          return new AppBarPagerBindingImpl(view);
        }
        case  LAYOUT_FRAGMENTHELPTIPSCANTAB: {
          if (!"layout/fragment_help_tip_scan_tab_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_help_tip_scan_tab is invalid. Received: "));
          }
          return new ShapeableImageBindingImpl(view);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if (!"layout/fragment_history_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_history is invalid. Received: "));
          }
          return new TabbedPageBindingImpl(view);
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
          return new ProfileHeaderBindingImpl(view);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if (!"layout/fragment_scan_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_scan is invalid. Received: "));
          }
          return new ScanViewBindingImpl(view);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if (!"layout/fragment_settings_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_settings is invalid. Received: "));
          }
          return new SettingsFragmentBindingImpl(view);
        }
        case  LAYOUT_LAYOUTITEMACTIONHORIZONTAL: {
          if (!"layout/layout_item_action_horizontal_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_action_horizontal is invalid. Received: "));
          }
          return new CardImageTextBindingImpl(view);
        }
        case  LAYOUT_LAYOUTITEMACTIONVERTICAL: {
          if (!"layout/layout_item_action_vertical_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_action_vertical is invalid. Received: "));
          }
          return new ImageTextCardBindingImpl(view);
        }
        case  LAYOUT_LAYOUTITEMCUSTOMIZESTYLE: {
          if (!"layout/layout_item_customize_style_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_customize_style is invalid. Received: "));
          }
          return new ButtonBindingImpl(view);
        }
        case  LAYOUT_LAYOUTITEMGENERATEOPTION: {
          if (!"layout/layout_item_generate_option_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_generate_option is invalid. Received: "));
          }
          return new SquareButtonTextBindingImpl(view);
        }
        case  LAYOUT_LAYOUTITEMHISTORY: {
          if (!"layout/layout_item_history_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_history is invalid. Received: "));
          }
          return new ListItemImageBindingImpl(view);
        }
        case  LAYOUT_LAYOUTITEMHISTORYEMPTY: {
          if (!"layout/layout_item_history_empty_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_history_empty is invalid. Received: "));
          }
          return new ItemPlaceholderBindingImpl(view);
        }
        case  LAYOUT_LAYOUTITEMSETTING: {
          if (!"layout/layout_item_setting_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_setting is invalid. Received: "));
          }
          return new ItemCheckBoxBindingImpl(view);
        }
        case  LAYOUT_LAYOUTITEMSETTINGLANGUAGE: {
          if (!"layout/layout_item_setting_language_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_item_setting_language is invalid. Received: "));
          }
          return new ItemButtonBindingImpl(view);
        }
        case  LAYOUT_LAYOUTITEMSUPPORTEDBARCODE: {
          if ("layout/layout_item_supported_barcode_0".equals(tag)) {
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
          return new ButtonGroupBinding(view);
        }
        case  LAYOUT_POPUPCOLORPICKER: {
          if (!"layout/popup_color_picker_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_color_picker is invalid. Received: "));
          }
          return new ColorPickerBinding(view);
        }
        case  LAYOUT_POPUPCONFIRM: {
          if (!"layout/popup_confirm_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_confirm is invalid. Received: "));
          }
          return new ButtonTextBinding(view);
        }
        case  LAYOUT_POPUPCUSTOMIZECONFIRM: {
          if (!"layout/popup_customize_confirm_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_customize_confirm is invalid. Received: "));
          }
          return new BlurBindingImpl(view);
        }
        case  LAYOUT_POPUPCUSTOMIZERESET: {
          if (!"layout/popup_customize_reset_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_customize_reset is invalid. Received: "));
          }
          return new ButtonsBindingImpl(view);
        }
        case  LAYOUT_POPUPSETTINGCAMERALENS: {
          if (!"layout/popup_setting_camera_lens_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_setting_camera_lens is invalid. Received: "));
          }
          return new TwoButtonsBindingImpl(view);
        }
        case  LAYOUT_POPUPSETTINGLANGUAGE: {
          if (!"layout/popup_setting_language_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_setting_language is invalid. Received: "));
          }
          return new RecyclerBindingImpl(view);
        }
        case  LAYOUT_POPUPSETTINGTHEME: {
          if (!"layout/popup_setting_theme_0".equals(tag)) {
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_setting_theme is invalid. Received: "));
          }
          return new ThreeButtonBindingImpl(view);
        }
        case  LAYOUT_POPUPWEBVIEW: {
          if ("layout/popup_web_view_0".equals(tag)) {
            return new ConstraintWebViewBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_web_view is invalid. Received: "));
        }
      }
    }
    // This is reached for any layout id not in the table. Returning null lets the data-binding
    // runtime try the mappers listed by collectDependencies.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root whose tag could be checked, so there is nothing to map.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For registered layouts this still fails fast on a
      // missing tag, but no binding is produced from the array form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every layout id, whether registered or not, ends here when called with an array of roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The app's layouts declare no variables; the library's mapper names id 0 ("_all").
    return null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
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
