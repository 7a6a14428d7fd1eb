/*
 * The history screen, with a tabbed pager that setupTabs builds later. It uses the same reload
 * flag and progress-bar guard as the customize screen. A back press is passed to the page
 * currently shown, if that page is a ScanTabFragment, and the page's answer decides whether the
 * press was handled.
 */
package app.result;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixronia.qrcode.scanner.App;

import java.util.Optional;

import app.ads.ViewClickHandler;
import ui.binding.BaseBindingFragment;
import app.binding.TabbedPageBinding;
import app.ui2.ScanTabFragment;
import app.pager.Selector;
import app.pager.TabPagerAdapter;
import app.ui.UiEvent;

public class HistoryFragment extends BaseBindingFragment<TabbedPageBinding>
{
    @Override
    public final Class<TabbedPageBinding> getBindingClass()
    {
        return TabbedPageBinding.class;
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        App.logEvent("fragment_history");
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        bundle.putBoolean("reload", true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        com.bumptech.glide.d_2.c(binding.appBar, 1);

        binding.toolbar.setNavigationOnClickListener(new ViewClickHandler(this, 14));
    }

    @Override
    public final void onViewStateRestored(Bundle bundle)
    {
        super.onViewStateRestored(bundle);
        if(bundle != null && bundle.getBoolean("reload"))
            setupTabs();
    }

    @Override
    public final void onUpdate(UiEvent update)
    {
        super.onUpdate(update);
        if(update.reload) setupTabs();
    }

    @Override
    public final boolean onBackPressed()
    {
        // The tag combines a fixed prefix with the current page index, so the lookup follows the
        // page the user is on.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:2131297103:" + binding.viewPager.getCurrentItem());

        // Returns false when no fragment is found or it is not a ScanTabFragment. Otherwise
        // Selector 8 gives the page's own answer.
        return (Boolean) Optional.ofNullable(fragment instanceof ScanTabFragment scanTabFragment? scanTabFragment: null)
                .map(new Selector(8))
                .orElse(Boolean.FALSE);
    }

    public final void setupTabs()
    {
        // A gone progress bar means the tabs already exist, so later reload events and restores do
        // not build a second adapter.
        if(binding.progressBar.getVisibility() == View.GONE) return;

        binding.progressBar.setVisibility(View.GONE);
        // ViewPager keeps two pages alive on each side, fewer than the customize pager's four.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new TabPagerAdapter(this, getChildFragmentManager(), 2));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
