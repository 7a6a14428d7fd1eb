package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Base of the result screen's action lists: holds the action items and hands a tapped item to
 * onItemClick. Subclasses create and bind the rows.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * This is a raw list. Code that replaces or fills it must notify the adapter itself.
     */
    public List items = new ArrayList();
    public Consumer onItemClick;

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    /**
     * Throws on an out-of-range position, unlike onItemClick.
     */
    public Object getItem(int position)
    {
        return items.get(position);
    }

    public void onItemClick(View view, int position)
    {
        // A holder's position can be -1 (RecyclerView.NO_POSITION) while its row is removed or
        // rebound. Such taps are dropped, as are taps with no consumer set.
        if(onItemClick != null && position >= 0 && position < items.size())
            onItemClick.accept(items.get(position));
    }
}
