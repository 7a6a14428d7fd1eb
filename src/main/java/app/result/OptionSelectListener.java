/*
 * Handles row taps in the barcode-type lists. Every type, including 0, takes the same branch. It
 * reads the ScanResultType at the tapped position, stores it in a Bundle under args_option and
 * opens a CreateBarcodeFragment with GenerateFragment's slide transition.
 */
package app.result;

import android.os.Bundle;

import com.chad.library.adapter4.BaseQuickAdapter;

import app.dialogs.OptionAdapter;
import app.barcode2.CreateBarcodeFragment;
import app.paywall.listeners.OnItemActionListener;
import app.ui2.FragmentNavigator;
import ui.model.ScanResultType;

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
    public final void onItemAction(BaseQuickAdapter holder, int position)
    {
        switch(type)
        {
            case 0:
            default:
                FragmentNavigator navigator = owner.getNavigator();
                // The item is read from the adapter given at construction, not from holder, so
                // each list needs a listener built with its own adapter.
                ScanResultType option = (ScanResultType) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("args_option", option);
                CreateBarcodeFragment fragment = new CreateBarcodeFragment();
                fragment.setArguments(bundle);
                navigator.open(fragment, GenerateFragment.slideTransition());
            break;
        }
    }
}
