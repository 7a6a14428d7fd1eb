package app.pager;

import java.util.function.Function;

import app.barcode.SettingsController;
import app.ui2.ScanTabFragment;

/**
 * Kind 7 gives the QR style options of a customize presenter; any other kind asks a screen to
 * handle back and gives whether it did.
 */
public final class Selector implements Function
{
    public final int kind;

    public Selector(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value)
    {
        // The value's type must match the kind or the cast throws ClassCastException: kind 7 takes
        // a SettingsController, any other a ScanTabFragment.
        switch(kind)
        {
            case 7:
                return ((SettingsController) value).loadOptions();

            default:
                return ((ScanTabFragment) value).onBackPressed();
        }
    }
}
