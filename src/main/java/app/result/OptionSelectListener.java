package app.result;

import android.os.Bundle;

import app.dialogs.OptionAdapter;
import app.generate.GenerateFormFragment;
import app.list.ItemHolder;
import app.paywall.listeners.OnItemActionListener;
import app.model.GenerateOption;
import app.navigation.Navigator;

/**
 * Both type values open the form for the tapped option, because case 0 and default share one
 * branch.
 */
public final class OptionSelectListener implements OnItemActionListener
{
    public final int type;
    public final GenerateFragment owner;
    public final OptionAdapter adapter;

    public OptionSelectListener(GenerateFragment owner, OptionAdapter adapter, int type)
    {
        this.type = type;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onItemAction(ItemHolder holder, int position)
    {
        switch(type)
        {
            case 0:
            default:
                Navigator navigator = owner.getNavigator();
                GenerateOption option = (GenerateOption) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("args_option", option);
                GenerateFormFragment fragment = new GenerateFormFragment();
                fragment.setArguments(bundle);
                navigator.open(fragment, GenerateFragment.slideTransition());
            break;
        }
    }
}
