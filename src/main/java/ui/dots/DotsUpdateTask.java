package ui.dots;

import app.dots.DotsStateHolder;
import app.ui.PagerChangeListener;
import paging.PagerHost;
import views.ReactiveStream;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

/**
 * Type 1 resyncs the dots with the pager. Every other type only calls refreshDots.
 */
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
                ArrayList dots = indicator.dots;
                int size = dots.size();
                // Add or remove dots until their number matches the page count
                if (size < ((PagerHost) indicator.pager).getPageCount()) {
                    // Adds only the missing count. For example, 3 dots and 5 pages adds 2.
                    indicator.addDots(((PagerHost) indicator.pager).getPageCount() - dots.size());
                } else if (dots.size() > ((PagerHost) indicator.pager).getPageCount()) {
                    // Removes the surplus from the end, taking both the b0 child and the list
                    // entry so they stay aligned. For example, 6 dots and 4 pages removes the last
                    // 2. The owner must be a DotsIndicator.
                    int extra = dots.size() - ((PagerHost) indicator.pager).getPageCount();
                    for (int n = 0; n < extra; n++) {
                        DotsIndicator dotsIndicator = (DotsIndicator) indicator;
                        ViewGroup layout = dotsIndicator.b0;
                        layout.removeViewAt(layout.getChildCount() - 1);
                        ArrayList shown = dotsIndicator.dots;
                        shown.remove(shown.size() - 1);
                    }
                }
                indicator.updateDots();
                // Every dot is resized to dotsSize, truncated to int.
                for (ImageView view : (ArrayList<ImageView>) dots) {
                    ReactiveStream.setViewSize(view, (int) indicator.dotsSize);
                }
                ViewPager viewPager = (ViewPager) ((PagerHost) indicator.pager).pager;
                PagerAdapter adapter = viewPager.getAdapter();
                // Re-register the page change listener only when the pager has pages
                if ((adapter != null ? adapter.getCount() : 0) > 0) {
                    PagerHost host = (PagerHost) indicator.pager;
                    PagerChangeListener previous = (PagerChangeListener) host.listener;
                    // The old listener is removed first so repeated runs do not stack listeners on
                    // the ViewPager.
                    if (previous != null) {
                        ((ViewPager) host.pager).removeOnPageChangeListener(previous);
                    }
                    DotsStateHolder state = new DotsStateHolder((DotsIndicator) indicator);
                    PagerHost target = (PagerHost) indicator.pager;
                    PagerChangeListener listener = new PagerChangeListener(state, 1);
                    target.listener = listener;
                    ((ViewPager) target.pager).addOnPageChangeListener(listener);
                    // Applies the current page at zero offset so the dots match the pager before
                    // any scroll.
                    state.onPageScrolled(((ViewPager) ((PagerHost) indicator.pager).pager).getCurrentItem(), 0.0F);
                }
                break;
            }
            // Types 0, 2 and all others only refresh.
            case 2:
                this.owner.refreshDots();
                break;
            default:
                this.owner.refreshDots();
        }
    }
}
