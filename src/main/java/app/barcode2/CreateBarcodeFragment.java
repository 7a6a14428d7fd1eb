/*
 * Hosts the barcode creation screen. On attach it reads the ScanResultType argument and creates a
 * HistoryController bound to itself, which it releases and clears on detach. Once the view exists,
 * it sets the toolbar's title and menu by that type, routes menu clicks to ContactActionListener,
 * and puts the matching input form into the navigator. The two picker launchers are registered as
 * field initializers, at construction, because registerForActivityResult must be called before the
 * fragment is created; contact-picker results reach ContactActionListener through them.
 */
package app.barcode2;

import app.ads.ViewClickHandler;

import ui.binding.BaseBindingFragment;
import app.barcode.HistoryController;
import app.binding.ToolbarBinding;
import app.form.ContactFormFragment;
import app.form.DateRangeFragment;
import app.form.DualFieldFragment;
import app.form.LocationPickerFragment;
import app.form.NotesFragment;
import app.form.SingleLineFragment;
import app.form.SuggestionFragment;
import app.form.TextEntryFragment;
import app.form.TextFieldFragment;
import app.form.field.AddressFieldFragment;
import app.form.field.CityFieldFragment;
import app.form.field.CountryFieldFragment;
import app.form.field.DateFieldFragment;
import app.form.field.EmailFieldFragment;
import app.form.field.NameFieldFragment;
import app.form.field.NoteFieldFragment;
import app.form.field.PhoneFieldFragment;
import app.form.field.PostcodeFieldFragment;
import app.form.field.StateFieldFragment;
import app.form.field.SuffixFieldFragment;
import app.form.field.TitleFieldFragment;
import ui.model.ScanResultType;
import ui.model.ItemFilterPredicate;
import app.purchase.IndexedMapper;
import app.purchase.MenuItemEnabler;
import app.qrcode.util.ScanUtils;
import app.ui2.FragmentNavigator;
import app.util.ClipTextMapper;
import app.util.StringMapper;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixronia.qrcode.scanner.App;

import java.util.Optional;

public class CreateBarcodeFragment extends BaseBindingFragment<ToolbarBinding> {
    /**
     * Created in onAttach and set to null in onDetach. The create action in ContactActionListener
     * reads it, so it is only usable while the fragment is attached.
     */
    public HistoryController barcodeGenerator;
    /**
     * Read from the required "args_option" argument. requireArguments throws if no arguments were
     * set, and the cast fails if the value is not a ScanResultType.
     */
    public ScanResultType option;
    /**
     * Launched after phone-pick permission is granted (listener mode 3). Its result goes to
     * listener mode 0, which reads a single number.
     */
    public final ActivityResultLauncher pickPhoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContactActionListener(this, 0));
    /**
     * Launched after contact-pick permission is granted (listener mode 4). Its result goes to
     * listener mode 1, which reads the contact's phone, email and address.
     */
    public final ActivityResultLauncher pickEmailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContactActionListener(this, 1));

    @Override
    public final Class getBindingClass() {
        return ToolbarBinding.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131296461;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        App.logEvent("fragment_create_barcode");
        // Set during attach, so onViewCreated can rely on option being non-null.
        this.option = (ScanResultType) requireArguments().getSerializable("args_option");
        HistoryController controller = new HistoryController();
        this.barcodeGenerator = controller;
        controller.bindListener(this);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Released and then cleared, so the controller exists only between attach and detach.
        this.barcodeGenerator.release();
        this.barcodeGenerator = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        com.bumptech.glide.d_2.c(((ToolbarBinding) this.binding).appBar, 1);
        ((ToolbarBinding) this.binding).toolbar.setNavigationOnClickListener(new ViewClickHandler(this, 16));
        Toolbar toolbar = ((ToolbarBinding) this.binding).toolbar;
        ScanResultType titleOption = this.option;
        int code = titleOption.flagMask;
        // Type code 256 titles the toolbar with the contact label for the option's variant. Any
        // other code, for example 1, uses the barcode-type label for that code.
        toolbar.setTitle(code == 256 ? ScanUtils.getContactTypeLabelRes(titleOption.variant) : ScanUtils.getBarcodeTypeLabelRes(code));
        MaterialToolbar materialToolbar = ((ToolbarBinding) this.binding).toolbar;
        int ordinal = this.option.ordinal();
        // The menu is chosen by ordinal. Ordinal 1 (the contact form) gets one menu, ordinals 4
        // and 5 share another, and every other ordinal gets the default. For example, ordinal 5
        // selects the second menu.
        materialToolbar.inflateMenu(ordinal != 1 ? ordinal != 4 && ordinal != 5 ? 2131623936 : 2131623938 : 2131623937);
        ((ToolbarBinding) this.binding).toolbar.setOnMenuItemClickListener(new ContactActionListener(this, 2));
        FragmentNavigator navigator = this.navigator;
        ScanResultType formOption = this.option;
        String defaultText = "";
        BaseFormFragment formFragment;
        TextFieldFragment textFragment;
        // There is one form for each ordinal from 0 to 21, and any other ordinal throws. A new
        // ScanResultType constant therefore needs a case here.
        switch (formOption.ordinal()) {
            case 0:
                formFragment = new DateRangeFragment();
                break;
            case 1:
                formFragment = new ContactFormFragment();
                break;
            case 2:
                formFragment = new TextEntryFragment();
                break;
            case 3:
                formFragment = new LocationPickerFragment();
                break;
            case 4:
                formFragment = new SingleLineFragment();
                break;
            case 5:
                formFragment = new DualFieldFragment();
                break;
            case 6:
                formFragment = new NotesFragment();
                break;
            case 7:
                formFragment = new SuggestionFragment();
                break;
            case 8:
                {
                    Bundle args = new Bundle();
                    // Ordinal 8 opens the text form with an empty default text.
                    args.putSerializable("DEFAULT_TEXT_KEY", "");
                    textFragment = new TextFieldFragment();
                    textFragment.setArguments(args);
                    formFragment = textFragment;
                    break;
                }
            case 9:
                {
                    // Prefill with the current clipboard text
                    Context appContext = App.instance;
                    // Falls back to an empty string when App.instance is null, when there is no
                    // primary clip, or when the filter and mapper chain yields nothing.
                    String clipText = appContext != null
                            ? (String) Optional.ofNullable(((ClipboardManager) appContext.getSystemService("clipboard"))
                            .getPrimaryClip()).filter(new ItemFilterPredicate(6)).map(new StringMapper(18)).map(new ClipTextMapper(appContext, 1))
                            .map(new StringMapper(19)).orElse("") : defaultText;
                    Bundle args = new Bundle();
                    args.putSerializable("DEFAULT_TEXT_KEY", clipText);
                    textFragment = new TextFieldFragment();
                    textFragment.setArguments(args);
                    formFragment = textFragment;
                    break;
                }
            case 10:
                formFragment = new PhoneFieldFragment();
                break;
            case 11:
                formFragment = new AddressFieldFragment();
                break;
            case 12:
                formFragment = new CityFieldFragment();
                break;
            case 13:
                formFragment = new EmailFieldFragment();
                break;
            case 14:
                formFragment = new CountryFieldFragment();
                break;
            case 15:
                formFragment = new StateFieldFragment();
                break;
            case 16:
                formFragment = new DateFieldFragment();
                break;
            case 17:
                formFragment = new TitleFieldFragment();
                break;
            case 18:
                formFragment = new SuffixFieldFragment();
                break;
            case 19:
                formFragment = new PostcodeFieldFragment();
                break;
            case 20:
                formFragment = new NoteFieldFragment();
                break;
            case 21:
                formFragment = new NameFieldFragment();
                break;
            default:
                throw new IllegalArgumentException("Unknown option: " + formOption);
        }
        // The chosen form replaces what the navigator shows. ContactActionListener and
        // CreateBarcodeConsumer later read it back as the current fragment.
        navigator.replace(formFragment);
    }

    /**
     * Stops the screen's scroll view from scrolling and sets its scroll bar size to 0.
     */
    public final void disableScrolling() {
        ((ToolbarBinding) this.binding).scrollView.setScrollingEnabled(false);
        ((ToolbarBinding) this.binding).scrollView.setScrollBarSize(0);
    }

    /**
     * The toolbar's navigation button leaves the create screen.
     */
    public final void onButtonClick() {
        popBack();
    }

    public final void setMenuItemsEnabled(boolean z) {
        // Applies the enabled flag through MenuItemEnabler to whatever IndexedMapper(18) yields
        // from the toolbar menu. If there is no menu, nothing changes.
        Optional.ofNullable(((ToolbarBinding) this.binding).toolbar.getMenu()).map(new IndexedMapper(18)).ifPresent(new MenuItemEnabler(z, 1));
    }
}
