/*
 * A popup that lists every AppLanguage and passes the tapped one to onSelected before closing.
 * setupContent binds the popup's view and attaches the inner adapter. The adapter reads the saved
 * language once, when it is created, to decide which row is checked, and its rows call back into
 * the popup's select.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.function.AdCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.popup.base.SimplePopup;

import app.binding.ItemButtonBinding;
import app.binding.RecyclerBinding;
import app.prefs.SettingsStore;
import app.qrcode.util.ScanUtils;
import settings.AppLanguage;

/**
 * Language choice of the settings screen: one row per language, the current one checked; the
 * choice goes to onSelected and the popup closes.
 */
public final class LanguagePopup extends SimplePopup
{
    /**
     * May stay null, in which case select only closes the popup.
     */
    public AdCallback onSelected;

    public LanguagePopup(Context context)
    {
        super(context);
    }

    @Override
    public int getImplLayoutId()
    {
        return 2131493070;
    }

    @Override
    public final void setupContent()
    {
        RecyclerBinding list = (RecyclerBinding) DataBindingUtil.bind(getPopupImplView());
        list.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        list.recyclerList.setAdapter(new LanguageAdapter());
    }

    public final void select(AppLanguage language)
    {
        if(onSelected != null)
            onSelected.accept(language);
        dismiss();
    }

    public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder>
    {
        /**
         * Rows follow the enum's declaration order.
         */
        public final AppLanguage[] languages = AppLanguage.values();
        /**
         * Read once, so the check marks do not follow a change made while the list is open.
         */
        public final AppLanguage current = SettingsStore.getLanguage();

        @Override
        public int getItemCount()
        {
            return languages.length;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            ItemButtonBinding row = ItemButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Made checkable once, when the row is created; binding only sets the checked state.
            row.button.setCheckable(true);
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position)
        {
            AppLanguage language = languages[position];
            holder.row.button.setText(language.localName());
            // Every row is set either checked or unchecked, so a reused row does not keep an old
            // check.
            holder.row.button.setChecked(language == current);
            ScanUtils.setSafeClickListener(holder.row.button, v -> select(language));
        }

        public final class Holder extends RecyclerView.ViewHolder
        {
            public final ItemButtonBinding row;

            public Holder(ItemButtonBinding row)
            {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
