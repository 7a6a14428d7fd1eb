/*
 * Routes a view click to one of sixteen behaviours chosen by an integer kind. Two untyped slots
 * hold the objects that behaviour needs. Each kind casts target and extra to its own types, so the
 * pair given to the constructor must match those casts. Kinds cover forwarding list item clicks to
 * adapters and binders, sharing a file, applying a blur choice, starting a Google Play purchase,
 * continuing a chained task after a dialog, toggling a purchase option, video playback and mute,
 * and opening the Play Store subscriptions page on restore. Any kind outside 0 to 14, negative
 * ones included, falls to the list adapter branch.
 */
package app.paywall.listeners;


import app.popup.BlurPopup;
import app.popup.FileSharePopup;
import app.popup.ItemBinder;
import app.ui2.FragmentNavigator;

import app.billing.BillingController;

import adapters.AdapterPosition;

import billingclient.BillingClientWrapper;
import billingclient.ProductIdFilter;

import billingview.BuyButtonBinder;

import app.dialog.BillingStore;

import chain.ChainedTask;

import app.paywall.RestorePurchaseHandler;

import lists.ItemListAdapter;

import products.ProductDetailsEntry;

import app.billing.SubscriptionPlan;
import com.chad.library.adapter4.BaseQuickAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.function.ValueSupplier;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import app.function.AdCallback;

import com.android.billingclient.api.BillingFlowParams;
import billing.ProductDetailsMapper;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzco;
import com.ixronia.qrcode.scanner.App;

import purchaseviews.PurchaseItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * The primary object for the chosen kind. Depending on the kind it is the view holder, popup,
     * binder, buy button, dialog, item view, callback, video view, mute button, restore handler or
     * adapter.
     */
    public final Object target;
    // Selects which click behaviour this instance performs.
    public final int kind;
    /**
     * The secondary object for the chosen kind, such as the adapter, file path, drawable, position
     * source, billing store, button or activity. It is only read after being cast to the type that
     * kind expects.
     */
    public final Object extra;

    /**
     * Arguments come in the order kind, then target, then extra. The long-click listener uses the
     * same order.
     */
    public ViewClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                RecyclerView.ViewHolder vh = (RecyclerView.ViewHolder) obj2;
                Intrinsics.checkNotNullParameter(vh, "$viewHolder");
                BaseQuickAdapter vh2 = (BaseQuickAdapter) obj;
                Intrinsics.checkNotNullParameter(vh2, "this$0");
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder
                // has no bound position, so such clicks are dropped without calling anything.
                int j = vh.getBindingAdapterPosition();
                if (j != -1) {
                    Intrinsics.checkNotNull(view);
                    // The adapter's own onItemClick is protected; it hands the click to this listener.
                    if (vh2.getOnItemClickListener() != null) vh2.getOnItemClickListener().onClick(vh2, view, j);
                    return;
                }
                return;
            case 1:
                FileSharePopup shareFilePopup = (FileSharePopup) obj2;
                String filePath = (String) obj;
                // The stored path is passed to the popup's static share routine together with the
                // popup instance.
                FileSharePopup.shareFile(shareFilePopup, filePath);
                return;
            case 2:
                BlurPopup blurPopup = (BlurPopup) obj2;
                // The selection callback is optional. The popup is dismissed whether or not a
                // callback is set, and only after the drawable has been handed over.
                if (blurPopup.onSelected != null) {
                    blurPopup.onSelected.accept((Drawable) obj);
                }
                blurPopup.dismiss();
                return;
            case 3:
                ItemBinder itemBinder = (ItemBinder) obj2;
                // The position is read from the AdapterPosition object at click time, not stored
                // when the listener was built.
                int position = ((AdapterPosition) obj).getPosition();
                itemBinder.onItemClick(view, position);
                return;
            case 4:
                // The purchase path reads the plan from the button's optional supplier and looks
                // up the billing controller in the store. It launches billing only when both exist
                // and the client reports the product as purchasable. The button's own click
                // listener runs afterwards unless building the parameters threw.
                BuyButtonBinder buyButton = (BuyButtonBinder) obj2;
                ValueSupplier statusSupplier = buyButton.statusSupplier;
                // A missing supplier gives a null plan, which skips billing but still reaches the
                // extra click listener.
                SubscriptionPlan status = statusSupplier != null ? (SubscriptionPlan) statusSupplier.get() : null;
                // The controller is looked up under a fixed resource id. A null result also skips
                // billing.
                BillingController component = (BillingController) ((BillingStore) obj).getController(2131296630);
                if (component != null && status != null) {
                    status.statusRef.get();
                    BillingClientWrapper apis = component.client;
                    String product = status.productId;
                    if (apis.canPurchase(product)) {
                        // Takes the first cached details entry that ProductIdFilter accepts for
                        // this product id. With no match, an error is reported instead of
                        // launching.
                        Optional productDetails = apis.productDetailsEntries.stream().filter(new ProductIdFilter(product, 1)).findFirst();
                        List params;
                        if (productDetails.isPresent()) {
                            ProductDetails productDetail = ((ProductDetailsEntry) productDetails.get()).productDetails;
                            // params is assigned inside this condition, so the else branch already
                            // holds the offer list. Only a "subs" product with non-null offer
                            // details takes the else branch. Anything else, including a
                            // subscription whose offer list is null, is built as a single one-time
                            // entry.
                            if (!productDetail.productType.equals("subs") || (params = productDetail.subscriptionOfferDetails) == null) {
                                ProductDetailsParams.Builder builder = new ProductDetailsParams.Builder();
                                builder.productDetails = productDetail;
                                // The one-time offer token is copied only when that offer and its
                                // token both exist. Otherwise the builder keeps no token.
                                if (productDetail.getOneTimePurchaseOfferDetails() != null) {
                                    productDetail.getOneTimePurchaseOfferDetails().getClass();
                                    String selectedOfferToken2 = productDetail.getOneTimePurchaseOfferDetails().offerToken;
                                    if (selectedOfferToken2 != null) {
                                        builder.offerToken = selectedOfferToken2;
                                    }
                                }
                                zzbe.zzc((ProductDetails) builder.productDetails,
                                        "ProductDetails is required for constructing ProductDetailsParams.");
                                if (((ProductDetails) builder.productDetails).subscriptionOfferDetails != null) {
                                    zzbe.zzc((String) builder.offerToken,
                                            "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                                }
                                params = Collections.singletonList(new ProductDetailsParams(builder));
                            } else {
                                // Only the first listed subscription offer is used; any later
                                // offers are ignored.
                                SubscriptionOfferDetails offerDetails = (SubscriptionOfferDetails) params.get(0);
                                String offerToken = offerDetails.offerToken;
                                ProductDetailsParams.Builder builder2 = new ProductDetailsParams.Builder();
                                builder2.productDetails = productDetail;
                                // A one-time token may be set here first, but the subscription
                                // token written below overwrites it.
                                if (productDetail.getOneTimePurchaseOfferDetails() != null) {
                                    productDetail.getOneTimePurchaseOfferDetails().getClass();
                                    String selectedOfferToken3 = productDetail.getOneTimePurchaseOfferDetails().offerToken;
                                    if (selectedOfferToken3 != null) {
                                        builder2.offerToken = selectedOfferToken3;
                                    }
                                }
                                // A null or empty first-offer token aborts the click with
                                // IllegalArgumentException, so the extra click listener at the end
                                // is not reached.
                                if (TextUtils.isEmpty(offerToken)) {
                                    throw new IllegalArgumentException("offerToken can not be empty");
                                }
                                builder2.offerToken = offerToken;
                                zzbe.zzc((ProductDetails) builder2.productDetails,
                                        "ProductDetails is required for constructing ProductDetailsParams.");
                                if (((ProductDetails) builder2.productDetails).subscriptionOfferDetails != null) {
                                    zzbe.zzc((String) builder2.offerToken,
                                            "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                                }
                                params = Collections.singletonList(new ProductDetailsParams(builder2));
                            }
                            // Both branches yield exactly one entry, and it is copied into a
                            // mutable ArrayList before mapping.
                            ArrayList arrayList = new ArrayList(params);
                            if (!(!arrayList.isEmpty())) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            arrayList.forEach(new ProductDetailsMapper());
                            BillingFlowParams billingParams = new BillingFlowParams();
                            // hasPackageName is true only when the first entry's product has a
                            // non-empty package name.
                            billingParams.hasPackageName = !arrayList.isEmpty() && !((ProductDetailsParams) arrayList.get(0)).productDetails.getPackageName().isEmpty();
                            // No account or profile identifiers are attached to this purchase.
                            billingParams.obfuscatedAccountId = null;
                            billingParams.obfuscatedProfileId = null;
                            boolean isEmpty = TextUtils.isEmpty(null);
                            boolean isEmpty2 = TextUtils.isEmpty(null);
                            boolean z = (!isEmpty) || (!isEmpty2);
                            boolean isEmpty3 = TextUtils.isEmpty(null);
                            if ((z) && (!isEmpty3)) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            // The update parameters carry no old purchase token and no original
                            // external transaction id.
                            BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams = new BillingFlowParams.SubscriptionUpdateParams();
                            subscriptionUpdateParams.oldPurchaseToken = null;
                            subscriptionUpdateParams.replacementMode = 0;
                            subscriptionUpdateParams.originalExternalTransactionId = null;
                            billingParams.subscriptionUpdateParams = subscriptionUpdateParams;
                            // No SKU details are passed; the product details list built above is
                            // the only product input.
                            billingParams.skuDetailsList = new ArrayList();
                            billingParams.vrPurchaseFlow = false;
                            billingParams.productDetailsParamsList = zzco.zzk(arrayList);
                            // The flow is launched on the controller's activity, not on the
                            // clicked view's context.
                            apis.billingClient.launchBillingFlow((Activity) component.activity, billingParams);
                        } else {
                            apis.reportError("Billing client can not launch billing flow because product details are missing");
                        }
                    }
                }
                // Runs after any billing attempt. It also runs when billing was skipped or the
                // product could not be purchased.
                View.OnClickListener onClickListener = buyButton.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 5:
                Dialog dialog = (Dialog) obj2;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ChainedTask onUnlocked = (ChainedTask) obj;
                Intrinsics.checkNotNullParameter(onUnlocked, "$chainTask");
                // The dialog is dismissed before the chain continues, so the next task starts
                // after the dialog is gone.
                dialog.dismiss();
                onUnlocked.proceed();
                return;
            case 6:
                PurchaseItemView item = (PurchaseItemView) obj2;
                // The selection is updated first so the label below reflects the new state.
                // Example: if the option is now in selectedItems, the button gets the first string
                // resource id, otherwise the second. When the selection is disabled, the label is
                // left unchanged.
                item.select(item.option);
                if (item.selection.isEnabled()) {
                    int j2 = ((ArrayList) item.selection.selectedItems).contains(item.option) ? 2131886500 : 2131886498;
                    ((Button) obj).setText(j2);
                    return;
                }
                return;
            // Passes true whenever the image is not VISIBLE (visibility 0), so both INVISIBLE and
            // GONE give true.
            case 7:
                ((AdCallback) obj2).accept(Boolean.valueOf(((ImageView) obj).getVisibility() != 0));
                return;
            case 8:
                VideoView itemVideoView = (VideoView) obj2;
                // The icon's selected state tracks playback: pausing clears it and starting sets
                // it, so selected means playing.
                if (itemVideoView.isPlaying()) {
                    itemVideoView.pause();
                    ((ImageView) obj).setSelected(false);
                } else {
                    itemVideoView.start();
                    ((ImageView) obj).setSelected(true);
                }
                return;
            case 9:
                ImageView muteButton = (ImageView) obj2;
                // Selected means sound on. Clicking an unselected button selects it and sets both
                // channels to 1.0; clicking a selected one deselects it and sets both to 0.0.
                boolean selected = !muteButton.isSelected();
                muteButton.setSelected(selected);
                float value = selected ? 1.0f : 0.0f;
                ((MediaPlayer) obj).setVolume(value, value);
                return;
            case 10:
                Activity act = (Activity) obj;
                RestorePurchaseHandler handler = (RestorePurchaseHandler) obj2;
                // The restore click is logged before any null check, so it is counted even when no
                // controller is found.
                App.logEvent("iap_paywall__click_restore_purchase");
                BillingStore service = (BillingStore) handler.store;
                // A missing store or missing controller ends the click after the log, with no
                // further effect.
                BillingController purchaserModel = (service == null) ? null : (BillingController) service.getController(2131296630);
                if (purchaserModel != null) {
                    BillingClientWrapper client = purchaserModel.client;
                    client.getClass();
                    // Opens a Play Store subscriptions page through a VIEW intent. If starting it
                    // throws, for example when no app can handle the URL, the error is reported to
                    // the client and printed instead of propagating.
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse("http://play.google.com/store/account/subscriptions?package=" + "com.example.app" + "&sku=" + ""));
                        act.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        client.reportError("Handling subscription cancellation: error while trying to unsubscribe");
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 11:
                // Kinds 3, 11, 12 and 14 all forward to ItemBinder.onItemClick. Kind 13 and the
                // default forward to ItemListAdapter.onItemClick.
                ItemBinder itemBinder2 = (ItemBinder) obj2;
                int position2 = ((AdapterPosition) obj).getPosition();
                itemBinder2.onItemClick(view, position2);
                return;
            case 12:
                ItemBinder itemBinder3 = (ItemBinder) obj2;
                int position3 = ((AdapterPosition) obj).getPosition();
                itemBinder3.onItemClick(view, position3);
                return;
            case 13:
                ItemListAdapter listAdapter = (ItemListAdapter) obj2;
                int position4 = ((AdapterPosition) obj).getPosition();
                listAdapter.onItemClick(view, position4);
                return;
            case 14:
                ItemBinder itemBinder4 = (ItemBinder) obj2;
                int position5 = ((AdapterPosition) obj).getPosition();
                itemBinder4.onItemClick(view, position5);
                return;
            default:
                // The default branch catches every kind not matched above. A wrong kind number
                // therefore lands here, and the cast throws unless target is an ItemListAdapter.
                ItemListAdapter listAdapter2 = (ItemListAdapter) obj2;
                int position6 = ((AdapterPosition) obj).getPosition();
                listAdapter2.onItemClick(view, position6);
                return;
        }
    }
}
