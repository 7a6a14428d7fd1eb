/*
 * The screen listing barcode types to create, split into two lists by filter predicates 1 and 0.
 * Tapping a row opens the creation screen through OptionSelectListener. slideTransition builds the
 * enter, exit and pop animation values used when that screen opens.
 */
package app.result;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixronia.qrcode.scanner.App;

import app.ads.ViewClickHandler;
import ui.binding.BaseBindingFragment;
import app.binding.AppBarRecyclersBinding;
import app.dialogs.OptionAdapter;
import ui.model.ItemFilterPredicate;
import ui.model.ScanResultType;
import app.transition.TransitionSpec;
import app.ui.AnimFlag;

public class GenerateFragment extends BaseBindingFragment<AppBarRecyclersBinding>
{
    public static TransitionSpec slideTransition()
    {
        TransitionSpec spec = new TransitionSpec();
        // Each value folds four AnimFlag fields onto 0 and takes the negative absolute value, so
        // the result is never positive. Enter and exit use direction 3, and the two pop values use
        // direction 4.
        spec.enter = -Math.abs(AnimFlag.OVERLAY.apply(AnimFlag.DIRECTION.apply(AnimFlag.STYLE.apply(AnimFlag.TYPE.apply(0, 1), 1), 3), 0));
        spec.exit = -Math.abs(AnimFlag.OVERLAY.apply(AnimFlag.DIRECTION.apply(AnimFlag.STYLE.apply(AnimFlag.TYPE.apply(0, 1), 1), 3), 0));
        spec.popEnter = -Math.abs(AnimFlag.OVERLAY.apply(AnimFlag.DIRECTION.apply(AnimFlag.STYLE.apply(AnimFlag.TYPE.apply(0, 1), 1), 4), 0));
        spec.popExit = -Math.abs(AnimFlag.OVERLAY.apply(AnimFlag.DIRECTION.apply(AnimFlag.STYLE.apply(AnimFlag.TYPE.apply(0, 1), 1), 4), 0));

        // The returned object is a field-by-field copy of spec holding the same four values.
        TransitionSpec copy = new TransitionSpec();
        copy.enter = spec.enter;
        copy.exit = spec.exit;
        copy.popEnter = spec.popEnter;
        copy.popExit = spec.popExit;
        return copy;
    }

    @Override
    public final Class<AppBarRecyclersBinding> getBindingClass()
    {
        return AppBarRecyclersBinding.class;
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        App.logEvent("fragment_generate");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        com.bumptech.glide.d_2.c(binding.appBar, 1);

        binding.toolbar.setNavigationOnClickListener(new ViewClickHandler(this, 13));

        // Predicate 1 fills adapter1, shown in secondList. Predicate 0 fills adapter2, shown in
        // firstList. Each listener is built with its own adapter, so a tapped position is read
        // from the list that was tapped.
        OptionAdapter adapter1 = new OptionAdapter(3);
        adapter1.submitList(ScanResultType.filterTypes(new ItemFilterPredicate(1)));
        adapter1.listener = new OptionSelectListener(this, adapter1, 0);

        OptionAdapter adapter2 = new OptionAdapter(3);
        adapter2.submitList(ScanResultType.filterTypes(new ItemFilterPredicate(0)));
        adapter2.listener = new OptionSelectListener(this, adapter2, 1);

        binding.secondList.setAdapter(adapter1);
        binding.firstList.setAdapter(adapter2);
    }
}
