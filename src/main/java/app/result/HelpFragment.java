/*
 * The help screen: onAttach logs a screen event, and onViewCreated wires the toolbar's back button
 * and two list items to HelpClickListener. Types 0, 1 and 2 choose going back, the barcode-type
 * page and the onboarding page.
 */
package app.result;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixronia.qrcode.scanner.App;

import ui.binding.BaseBindingFragment;
import app.binding.AppBarSettingsBinding;
import app.qrcode.util.ScanUtils;

public class HelpFragment extends BaseBindingFragment<AppBarSettingsBinding>
{
    @Override
    public final Class<AppBarSettingsBinding> getBindingClass()
    {
        return AppBarSettingsBinding.class;
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        App.logEvent("fragment_help");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        com.bumptech.glide.d_2.c(binding.appBar, 1);

        binding.toolbar.setNavigationOnClickListener(new HelpClickListener(this, 0));

        ScanUtils.setSafeClickListener(binding.firstItem, new HelpClickListener(this, 1));
        ScanUtils.setSafeClickListener(binding.secondItem, new HelpClickListener(this, 2));
    }
}
