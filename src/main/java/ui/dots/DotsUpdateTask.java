/*
 * Deferred work for a BaseDotsIndicator, picked by the type code given at construction and carried
 * out when run is called. Type 1 brings the dot views in line with the pager: it adds or removes
 * dots until their number matches the page count, recolours and resizes them, and rebuilds the
 * page change listener. Types 0, 2 and any other value only call refreshDots.
 */
package ui.dots;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsAccess;
import com.tbuonomo.viewpagerdotsindicator.ExtensionsKt;
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

public final class DotsUpdateTask implements Runnable {
    public final int type;
    public final BaseDotsIndicator owner;
    
    public DotsUpdateTask(BaseDotsIndicator baseDotsIndicator, int type) {
        this.type = type;
        this.owner = baseDotsIndicator;
    }
    
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.owner.refreshDots();
                break;
            case 1: {
                BaseDotsIndicator indicator = this.owner;
                ArrayList dots = DotsAccess.dots(indicator);
                // Type 1 needs a pager to be set, because getCount is called on it without a null
                // check.
                BaseDotsIndicator.Pager pager = indicator.getPager();
                int size = dots.size();
                // Add or remove dots until their number matches the page count
                if (size < pager.getCount()) {
                    // For example, 2 dots and 5 pages add 3 dots.
                    DotsAccess.addDots(indicator, pager.getCount() - dots.size());
                } else if (dots.size() > pager.getCount()) {
                    // The surplus is fixed before the loop, so the dots shrinking during removal
                    // does not change how many times removeDot runs; 6 dots and 4 pages remove 2.
                    int extra = dots.size() - pager.getCount();
                    for (int n = 0; n < extra; n++) {
                        indicator.removeDot();
                    }
                }
                // Colours are refreshed only after the count matches, so dots just added get them
                // too.
                DotsAccess.refreshDotsColors(indicator);
                for (ImageView view : (ArrayList<ImageView>) dots) {
                    // The float dots size is cast to int, so any fraction is dropped from each
                    // width.
                    ExtensionsKt.setWidth(view, (int) DotsAccess.dotsSize(indicator));
                }
                // Re-register the page change listener only when the pager has pages
                if (pager.isNotEmpty()) {
                    // The old listener is removed before the new one is added, so that a repeated
                    // run replaces the listener instead of adding a second one.
                    pager.removeOnPageChangeListener();
                    OnPageChangeListenerHelper state = indicator.buildOnPageChangedListener();
                    pager.addOnPageChangeListener(state);
                    // Reporting the current item at offset 0 right away shows the current page
                    // without waiting for the user to scroll.
                    state.onPageScrolled(pager.getCurrentItem(), 0.0F);
                }
                break;
            }
            case 2:
                this.owner.refreshDots();
                break;
            default:
                this.owner.refreshDots();
        }
    }
}
