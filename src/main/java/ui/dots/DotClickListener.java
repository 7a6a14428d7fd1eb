package ui.dots;

import paging.PagerHost;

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

        int tag = DotsIndicator.h0;

        BaseDotsIndicator indicator = this.indicator;

        int index = this.position;

        // Clicks are ignored while dots are not clickable.
        if (!indicator.getDotsClickable()) return;

        DotsCallback pager = indicator.getPager();
        // With no pager the count is zero, so every click is ignored.
        int count = pager != null ? ((PagerHost) pager).getPageCount() : 0;

        // Skips positions past the last page. For example, dot 4 with 4 pages (0 to 3) is ignored.
        // Valid clicks scroll smoothly.
        if (index < count) {
            DotsCallback callback = indicator.getPager();

            ((ViewPager) ((PagerHost) callback).pager).setCurrentItem(index, true);
        }
    }
}
