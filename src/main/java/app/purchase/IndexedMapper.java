package app.purchase;

import android.util.Pair;
import android.view.Menu;

import app.barcode2.ContactCallback;
import app.qrcode.util.ScanUtils;
import app.ui2.ScanTabFragment;

import java.util.function.Function;

/**
 * Steps of the create screen chosen by kind: 15 turns a form's model into the text to encode and
 * its display text, 16 and 17 view the current form as a ContactCallback or a ScanTabFragment,
 * and 18 finds the create item of the toolbar menu.
 */
public final class IndexedMapper implements Function {

    public final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t) {
        // The input's type must match the kind or the cast throws ClassCastException; every kind
        // other than 15 to 17 does the menu lookup.
        switch (kind) {
            case 15:
                // Both texts come from the same model: the pair's first is encoded, the second
                // shown.
                return new Pair<>(ScanUtils.toQrText(t), ScanUtils.toDisplayText(t));
            case 16:
                return (ContactCallback) t;
            case 17:
                return (ScanTabFragment) t;
            default:
                return ((Menu) t).findItem(2131296726);
        }
    }
}
