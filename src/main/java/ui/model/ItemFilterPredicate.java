/*
 * One Predicate class whose kind, fixed at construction, selects one of many unrelated tests over
 * scan types, ad loaders, clip data, billing products and purchases, dialogs, fragments, ads,
 * classes and layout params. Each branch casts p to the type its kind expects, so the caller must
 * filter a stream of exactly that type or a ClassCastException follows.
 */
package ui.model;

import app.ads.AppOpenAdLoader;
import app.ads.BaseAd;
import app.ads.FullScreenAd;
import app.ads.InterstitialAdType;

import barcode.AdLoaderBase;

import app.result.CustomizeFragment;

import app.barcode2.ContactCallback;

import app.ui2.ScanTabFragment;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.content.ClipData;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.Objects;
import java.util.function.Predicate;

public final class ItemFilterPredicate implements Predicate {
    public final int kind;

    public ItemFilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object p) {
        // Kind 9 is handled after the switch: true only for layout params that carry margins.
        if (kind != 9) {
            switch (kind) {
                // Kinds 0 and 1 split ScanResultType by flagMask: the content types all use 256,
                // while no barcode format does.
                case 0:
                    return ((ScanResultType) p).flagMask != 256;
                case 1:
                    return ((ScanResultType) p).flagMask == 256;
                case 2:
                    // Kinds 2 and 4 run the same test.
                    return ((AdLoaderBase) p).getFormat() == 256;
                case 3:
                    return ((AdLoaderBase) p).getFormat() != -1;
                case 4:
                    return ((AdLoaderBase) p).getFormat() == 256;
                case 5:
                    // Kinds 5, 10, 14 and 18 only drop null elements.
                    return Objects.nonNull((AdLoaderBase) p);
                case 6:
                    return ((ClipData) p).getItemCount() > 0;
                case 7:
                    // Play Billing product types: inapp for one-time products, subs for
                    // subscriptions.
                    return ((ProductDetails) p).productType.equals("inapp");
                case 8:
                    return ((ProductDetails) p).productType.equals("subs");
                case 10:
                    return Objects.nonNull((Purchase) p);
                case 11:
                    return BottomSheetDialog.class.isInstance((Dialog) p);
                case 12:
                    return ((Fragment) p) instanceof CustomizeFragment;
                case 13:
                    BaseAd ad = (BaseAd) p;
                    // Kind 13 keeps full-screen ads whose showing flag is set.
                    return (ad instanceof FullScreenAd) && ad.showing;
                case 14:
                    return Objects.nonNull((BaseAd) p);
                case 15:
                    BaseAd loadBase = (BaseAd) p;
                    // Kinds 15 and 16 run the same test: app-open or interstitial ads pass, and
                    // the rest break out to false.
                    if (loadBase instanceof AppOpenAdLoader || loadBase instanceof InterstitialAdType) {
                        return true;
                    }
                    break;
                case 16:
                    BaseAd loadBase2 = (BaseAd) p;
                    if (loadBase2 instanceof AppOpenAdLoader || loadBase2 instanceof InterstitialAdType) {
                        return true;
                    }
                    break;
                case 17:
                    return ((BaseAd) p) instanceof AppOpenAdLoader;
                case 18:
                    return Objects.nonNull((Class) p);
                case 19:
                    return ((Fragment) p) instanceof ContactCallback;
                // Any kind above 19, or negative, tests for ScanTabFragment.
                default:
                    return ((Fragment) p) instanceof ScanTabFragment;
            }
            return false;
        }
        return ((ViewGroup.LayoutParams) p) instanceof ViewGroup.MarginLayoutParams;
    }
}
