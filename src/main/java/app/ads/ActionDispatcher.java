/*
 * Turns one int code into a java.util.function.Consumer, so one class can serve many
 * Optional.ifPresent and similar callbacks. Each instance is fixed to one action when it is built,
 * and accept casts its argument to whatever type that action needs. The actions release native
 * ads, adjust bottom sheets, animators and views, refresh gallery selection rows and page
 * sections, and forward to runnables or callbacks. Calls share no state beyond the final code, so
 * one instance can be reused. An argument of the wrong type for the code fails with
 * ClassCastException at the cast.
 */
package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.adview.NativeAdContainer;
import app.gallery.GalleryPermissionFragment;
import androidx.camera.core.processing.Node;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.util.Pair;
import databinding.LayoutDataBinding;
import app.home.SectionRefresher;
import app.mediapicker.SelectableMediaAdapter;
import app.mediapicker.SelectableViewHolder;
import app.permissions.PermissionResultCallback;
import app.qrcode.util.ScanUtils;
import app.result.CustomizeFragment;

import java.util.HashSet;
import java.util.Optional;
import java.util.function.Consumer;

// Runs one of several small actions on the given object, picked by actionType.
public final class ActionDispatcher implements Consumer {
    /**
     * Set once in the constructor; codes 0 to 19 each have a branch, and any other value,
     * negatives included, falls to the Pair-based default branch.
     */
    public final int actionType;

    public ActionDispatcher(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void accept(Object object) {
        switch (this.actionType) {
            case 0:
                {
                    // Destroys the container's ad and nulls the field, so a later call on the same
                    // container finds null and skips destroy.
                    NativeAdContainer container = (NativeAdContainer) object;
                    NativeAd nativeAd = container.nativeAd;
                    if (nativeAd != null) {
                        nativeAd.destroy();
                        container.nativeAd = null;
                    }
                    return;
                }
            case 1:
                ((NativeAd) object).destroy();
                return;
            case 2:
                ScanUtils.deleteFile((String) object);
                return;
            case 3:
                ((BottomSheetBehavior) object).setState(3);
                return;
            case 4:
                {
                    GalleryPermissionFragment gridFragment = (GalleryPermissionFragment) object;
                    // A null context means the fragment is not attached, and then nothing is
                    // refreshed; the binding check likewise skips a fragment whose views are gone.
                    if (gridFragment.getContext() != null) {
                        LayoutDataBinding binding = gridFragment.binding;
                        if (binding != null) {
                            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                            if (adapter instanceof SelectableMediaAdapter) {
                                SelectableMediaAdapter rowAdapter = (SelectableMediaAdapter) adapter;
                                // Reapplies the adapter's current selection mode and each bound
                                // row's selected flag, looked up by the row's adapter position, so
                                // visible rows match the selection without rebinding the list.
                                for (SelectableViewHolder holder : (HashSet<SelectableViewHolder>) rowAdapter.boundHolders) {
                                    boolean selected = rowAdapter.isSelected(holder.getBindingAdapterPosition());
                                    holder.setSelectedState(rowAdapter.selectionMode, selected);
                                }
                            }
                        }
                    }
                    return;
                }
            case 5:
                ((BottomSheetBehavior) object).setSkipCollapsed(true);
                return;
            case 6:
                ((GalleryPermissionFragment) object).updateState();
                return;
            case 7:
                ((PermissionResultCallback) object).onResult(null);
                return;
            case 8:
                ((PermissionResultCallback) object).onResult(null);
                return;
            case 9:
                ((Runnable) object).run();
                return;
            case 10:
                ((SimpleItemAnimator) object).setSupportsChangeAnimations(false);
                return;
            case 11:
                ((SectionRefresher) object).refreshHeader();
                return;
            case 12:
                ((SectionRefresher) object).refreshContent();
                return;
            case 13:
                ((SectionRefresher) object).refreshActions();
                return;
            case 14:
                ((SectionRefresher) object).refreshFooter();
                return;
            case 15:
                {
                    // Refreshes all four parts in the fixed order header, content, actions,
                    // footer; codes 11 to 14 each run only one of them.
                    SectionRefresher refresher = (SectionRefresher) object;
                    refresher.refreshHeader();
                    refresher.refreshContent();
                    refresher.refreshActions();
                    refresher.refreshFooter();
                    return;
                }
            case 16:
                {
                    CustomizeFragment customizeFragment = (CustomizeFragment) object;
                    // The presenter may be null; Optional then skips the nested consumer, and
                    // otherwise hands the presenter to ActionConsumer code 6 bound to this
                    // fragment.
                    Optional.ofNullable(customizeFragment.presenter).ifPresent(new ActionConsumer(customizeFragment, 6));
                    return;
                }
            case 17:
                // fail does not return normally
                kotlin.ResultKt.throwOnFailure(object);
                throw null;
            case 18:
                ((View) ((Pair) object).first).setVisibility(4);
                return;
            case 19:
                ((Node) object).release();
                return;
            default:
                {
                    // Expects a Pair of a View and an Integer visibility value, and applies the
                    // second element to the first; a null second element would fail when it is
                    // unboxed.
                    Pair pair = (Pair) object;
                    ((View) pair.first).setVisibility((Integer) pair.second);
                    return;
                }
        }
    }
}
