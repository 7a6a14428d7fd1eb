/*
 * The screen for customizing a barcode record passed in the fragment arguments. onAttach reads the
 * record and creates a SettingsController bound to the fragment, and onDetach releases the
 * controller and clears both fields. onViewCreated wires the toolbar and two buttons to
 * CustomizeClickListener and preloads the rewarded ad that the submit path in ActionCallback may
 * show. refreshPager builds the tabbed pager later, either on a restored state that carries the
 * reload flag or on a UiEvent asking for reload, and the progress bar's visibility guards against
 * a second build.
 */
package app.result;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixronia.qrcode.scanner.App;

import java.util.Optional;

import app.ads.ActionConsumer;
import app.ads.RewardedAdLoader;
import ui.binding.BaseBindingFragment;
import app.binding.MainBindingBase;
import app.history.HistoryRecord;
import app.di.AdManager;
import app.pager.Selector;
import app.pager.TabPagerAdapter;
import app.barcode.SettingsController;
import app.ui.UiEvent;
import app.qrcode.util.ScanUtils;

public class CustomizeFragment extends BaseBindingFragment<MainBindingBase>
{
    public HistoryRecord barcodeModel;
    public SettingsController presenter;

    @Override
    public final Class<MainBindingBase> getBindingClass()
    {
        return MainBindingBase.class;
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        App.logEvent("fragment_customize");

        // requireArguments throws if no arguments were set, so the fragment must be created with a
        // bundle holding args_barcode_model.
        barcodeModel = (HistoryRecord) requireArguments().getSerializable("args_barcode_model");
        presenter = new SettingsController();
        presenter.bindListener(this);
    }

    @Override
    public final void onDetach()
    {
        super.onDetach();
        // presenter becomes null here, which is why other code reaches it through
        // Optional.ofNullable.
        presenter.release();
        presenter = null;
        barcodeModel = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        // The reload flag makes onViewStateRestored build the pager again after the fragment is
        // recreated.
        bundle.putBoolean("reload", true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        com.bumptech.glide.d_2.c(binding.appBar, 1);

        binding.toolbar.setNavigationOnClickListener(new CustomizeClickListener(this, 0));
        ScanUtils.setSafeClickListener(binding.firstButton, new CustomizeClickListener(this, 1));
        ScanUtils.setSafeClickListener(binding.secondButton, new CustomizeClickListener(this, 2));

        AdManager adManager = AdManager.getInstance();
        App app = App.instance;
        RewardedAdLoader rewardedAd = adManager.getAd(RewardedAdLoader.class, "id_rewarded");

        // The rewarded ad is loaded ahead of time so it can already be ready when ActionCallback
        // checks isReady on submit.
        if(AdManager.isUsable(rewardedAd, null))
            rewardedAd.load(app, null, null);
    }

    @Override
    public final void onViewStateRestored(Bundle bundle)
    {
        super.onViewStateRestored(bundle);
        // A null bundle means a fresh view, so nothing is built here. The first build then waits
        // for a UiEvent with reload set.
        if(bundle != null && bundle.getBoolean("reload"))
            refreshPager();
    }

    @Override
    public final void onUpdate(UiEvent update)
    {
        super.onUpdate(update);
        if(update.reload) refreshPager();
    }

    public final Optional getSelectedOption()
    {
        // Returns empty when presenter is null, for example after onDetach. Otherwise Selector 7
        // maps the presenter to the selected value, which callers cast to AppSettings.
        return Optional.ofNullable(presenter).map(new Selector(7));
    }

    public final void refreshPager()
    {
        // A gone progress bar marks the pager as already built, so repeat calls return early. The
        // first call hides the bar and builds the pager once.
        if(binding.progressBar.getVisibility() == View.GONE)
            return;

        binding.progressBar.setVisibility(View.GONE);
        // ViewPager keeps up to four pages alive on each side of the current one, so the settings
        // pages keep their state while tabs change.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(new TabPagerAdapter(this, getChildFragmentManager(), 1));

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // This is the same ActionConsumer step that ActionCallback runs after a reset.
        Optional.ofNullable(presenter).ifPresent(new ActionConsumer(this, 6));
    }
}
