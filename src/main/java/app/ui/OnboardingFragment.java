/*
 * Pages through the scan tips. TipAdapter builds one page per entry of the parallel TITLES,
 * SUBTITLES and IMAGES arrays, and the dots follow the pager. A page change relabels the button
 * through updateButton, so its label matches what a click will do: move on or close the screen.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixronia.qrcode.scanner.App;
import com.ixronia.qrcode.scanner.R;

import app.binding.AppBarPagerBinding;
import app.binding.ShapeableImageBinding;
import ui.binding.BaseBindingFragment;

/**
 * Scan tips from the help screen: a pager of tips with dots; the button goes to the next tip and
 * closes the screen on the last one.
 */
public class OnboardingFragment extends BaseBindingFragment<AppBarPagerBinding>
{
    /**
     * The three arrays are read by the same index, page i taking entry i of each; TITLES.length
     * sets the page count, so the other two must be at least as long.
     */
    public static final int[] TITLES = {R.string.tip_scan_title_1, R.string.tip_scan_title_2, R.string.tip_scan_title_3};
    public static final int[] SUBTITLES = {R.string.tip_scan_subtitle_1, R.string.tip_scan_subtitle_2, R.string.tip_scan_subtitle_3};
    public static final int[] IMAGES = {R.drawable.results_tip_scan_1, R.drawable.results_tip_scan_2, R.drawable.results_tip_scan_3};

    @Override
    public final Class<AppBarPagerBinding> getBindingClass()
    {
        return AppBarPagerBinding.class;
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        // Logged on each attach, so a screen attached again logs again.
        App.logEvent("fragment_help_tip_scan");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        com.bumptech.glide.d_2.c(binding.appBar, 1);
        binding.toolbar.setNavigationOnClickListener(v -> popBack());

        binding.viewPager.setAdapter(new TipAdapter());
        binding.dots.attachTo(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                updateButton();
            }
        });
        binding.button.setOnClickListener(v -> {
            // With three tips, a click on page 1 gives next 2 and moves on; on page 2, next is 3,
            // which is not below 3, so the screen pops.
            int next = binding.viewPager.getCurrentItem() + 1;
            if(next < TITLES.length)
                binding.viewPager.setCurrentItem(next);
            else
                popBack();
        });
        // Labels the button for the page shown at start, since the listener runs only when the
        // selected page changes.
        updateButton();
    }

    public final void updateButton()
    {
        boolean last = binding.viewPager.getCurrentItem() == TITLES.length - 1;
        binding.button.setText(last ? R.string.tip_scan_done : R.string.tip_scan_next);
    }

    /** One page per tip, each inflated from the tip tab layout. */
    public static final class TipAdapter extends PagerAdapter
    {
        @Override
        public int getCount()
        {
            return TITLES.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            // Inflated unattached and then added by hand, so the page root itself goes into the
            // container and serves as the key object that isViewFromObject compares.
            ShapeableImageBinding page = ShapeableImageBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            page.title.setText(TITLES[position]);
            page.subtitle.setText(SUBTITLES[position]);
            page.image.setImageResource(IMAGES[position]);
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View) object);
        }
    }
}
