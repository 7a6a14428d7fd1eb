/*
 * Builds three horizontal button lists from the pixel, outer and inner shape enums and checks the
 * entry matching each stored setting. A tap checks the tapped button, writes its id through the
 * matching AppSettings setter and calls refreshParentSettings. onSettingsUpdated rebuilds all
 * three lists from the new settings, but only once the view exists.
 */
package app.customize;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonBinding;
import app.binding.RecyclerListsBinding;
import app.ui.settings.BaseSettingsFragment;
import shapes.InnerShape;
import shapes.OuterShape;
import shapes.PixelShape;
import ui.model.AppSettings;

/**
 * Style tab of the customize screen: one row of choices each for the dark modules, the eye frames
 * and the eye balls. A choice is stored in the settings and the preview is drawn again.
 */
public class StyleSettingsFragment extends BaseSettingsFragment<RecyclerListsBinding>
{
    @Override
    public final Class<RecyclerListsBinding> getBindingClass()
    {
        return RecyclerListsBinding.class;
    }

    @Override
    public final void bindSettings(AppSettings settings)
    {
        // Each enum becomes {getId(), getLabelRes()} pairs in declaration order; ShapeAdapter
        // reads index 0 as the id and index 1 as a string resource for the label.
        PixelShape[] pixels = PixelShape.values();
        int[][] pixelItems = new int[pixels.length][];
        for(int i = 0; i < pixels.length; i++) pixelItems[i] = new int[] {pixels[i].getId(), pixels[i].getLabelRes()};

        OuterShape[] frames = OuterShape.values();
        int[][] frameItems = new int[frames.length][];
        for(int i = 0; i < frames.length; i++) frameItems[i] = new int[] {frames[i].getId(), frames[i].getLabelRes()};

        InnerShape[] balls = InnerShape.values();
        int[][] ballItems = new int[balls.length][];
        for(int i = 0; i < balls.length; i++) ballItems[i] = new int[] {balls[i].getId(), balls[i].getLabelRes()};

        // thirdList gets pixel shapes, secondList frames and firstList balls. A list checks the
        // entry whose id equals the stored value, e.g. stored 3 checks the shape with id 3; if no
        // id matches, nothing is checked.
        bindList(binding.thirdList, pixelItems, settings.getPixelSize(), id -> { settings.setPixelSize(id); refreshParentSettings(); });
        bindList(binding.secondList, frameItems, settings.getOuterSize(), id -> { settings.setOuterSize(id); refreshParentSettings(); });
        bindList(binding.firstList, ballItems, settings.getInnerSize(), id -> { settings.setInnerSize(id); refreshParentSettings(); });
    }

    @Override
    public final void onSettingsUpdated(AppSettings settings)
    {
        // Updates that come without a view (the tab not built yet) are picked up when it is.
        if(getContext() == null || binding == null)
            return;
        // Each list gets a new adapter built from these settings, so checked state follows values
        // changed elsewhere.
        bindSettings(settings);
    }

    public final void bindList(RecyclerView list, int[][] items, int selectedId, Consumer<Integer> onChosen)
    {
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new ShapeAdapter(items, selectedId, onChosen));
    }

    /** Rows of {id, label} choices shown as checkable buttons; the stored one is checked. */
    public static final class ShapeAdapter extends RecyclerView.Adapter<ShapeAdapter.Holder>
    {
        public final int[][] items;
        public final Consumer<Integer> onChosen;
        /**
         * Not final: a tap changes it so the rows can be redrawn with the new choice before the
         * settings are written.
         */
        public int selectedId;

        public ShapeAdapter(int[][] items, int selectedId, Consumer<Integer> onChosen)
        {
            this.items = items;
            this.selectedId = selectedId;
            this.onChosen = onChosen;
        }

        @Override
        public int getItemCount()
        {
            return items.length;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            ButtonBinding item = ButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Without this, setChecked in onBindViewHolder would have no visible effect.
            item.button.setCheckable(true);
            return new Holder(item);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position)
        {
            ButtonBinding item = holder.item;
            // The listener captures this id, so a tap reports the shape bound at this position.
            int id = items[position][0];
            item.button.setText(items[position][1]);
            item.button.setChecked(id == selectedId);
            item.button.setOnClickListener(v -> {
                selectedId = id;
                // Redraws every row, which also unchecks the one checked before; notifying only
                // the tapped row would leave two checked.
                notifyDataSetChanged();
                // Called last, after the list already shows the new choice; it stores the id and
                // refreshes the preview.
                onChosen.accept(id);
            });
        }

        public static final class Holder extends RecyclerView.ViewHolder
        {
            public final ButtonBinding item;

            public Holder(ButtonBinding item)
            {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
