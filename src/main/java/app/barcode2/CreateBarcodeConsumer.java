/*
 * Receives the outcome of barcode generation. Mode 0 takes an error and passes it to the current
 * form through a filter and mapper chain. Mode 1 takes the saved HistoryRecord and loads an
 * interstitial ad, passing along a ResultAction bound to the fragment and that record.
 */
package app.barcode2;

import app.ads.ActionConsumer;
import app.camera.ResultAction;
import app.history.HistoryRecord;
import ui.model.ItemFilterPredicate;
import app.purchase.IndexedMapper;
import app.qrcode.util.ScanUtils;

import androidx.fragment.app.Fragment;

import java.util.Optional;
import app.function.AdCallback;

public final class CreateBarcodeConsumer implements AdCallback {
    public final int mode;
    public final CreateBarcodeFragment fragment;

    public CreateBarcodeConsumer(CreateBarcodeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                // The error reaches the form only if the current fragment passes
                // ItemFilterPredicate(20) and IndexedMapper(17) yields a value.
                Optional.ofNullable(this.fragment.navigator.getCurrentFragment()).filter(new ItemFilterPredicate(20)).map(new IndexedMapper(17)).ifPresent(new ActionConsumer(th, 10));
                return;
            default:
                HistoryRecord historyRecord = (HistoryRecord) obj;
                Fragment fragment = this.fragment;
                // A null record ends here, and no ad is loaded.
                if (historyRecord == null) {
                    return;
                } else {
                    ScanUtils.loadInterstitialAd(fragment.requireActivity(), new ResultAction(7, fragment, historyRecord));
                    return;
                }
        }
    }
}
