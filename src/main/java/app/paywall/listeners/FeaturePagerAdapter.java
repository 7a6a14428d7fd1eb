/*
 * Shows a fixed array of drawable resources as pager pages, one picture filling each page, with
 * the page count taken from the array's length.
 */
package app.paywall.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

/** Pages of the paywall's feature pager: one picture each. */
public final class FeaturePagerAdapter extends PagerAdapter
{
    public final int[] images;

    public FeaturePagerAdapter(int... images)
    {
        this.images = images;
    }

    @Override
    public int getCount()
    {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // instantiateItem returns the ImageView itself as the page key, so a view matches only its
        // own page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        ImageView page = new ImageView(container.getContext());
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.setImageResource(images[position]);
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // The key is that same ImageView, so destroying a page just removes it from the container.
        container.removeView((View) object);
    }
}
