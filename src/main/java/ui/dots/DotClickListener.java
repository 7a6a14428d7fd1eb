/*
 * Handles a click on one dot of a DotsIndicator by moving the indicator's pager to that dot's
 * position, but only while dots are clickable and the position is below the page count.
 */
package ui.dots;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DotClickListener implements View.OnClickListener {
    public final DotsIndicator indicator;
    public final int position;

    public DotClickListener(DotsIndicator indicator, int position) {

        this.indicator = indicator;
        this.position = position;
    }

    @Override
    public final void onClick (View view){

        BaseDotsIndicator indicator = this.indicator;

        int index = this.position;

        if (!indicator.getDotsClickable()) return;

        BaseDotsIndicator.Pager pager = indicator.getPager();
        // With no pager the count is 0, so no non-negative position passes the check below and the
        // click is ignored.
        int count = pager != null ? pager.getCount() : 0;

        if (index < count) {
            BaseDotsIndicator.Pager callback = indicator.getPager();

            callback.setCurrentItem(index, true);
        }
    }
}
