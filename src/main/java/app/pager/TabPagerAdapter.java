package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixronia.qrcode.scanner.R;

import app.customize.StyleSettingsFragment;
import app.ui.settings.ButtonSettingsFragment;
import app.ui.settings.CardSettingsFragment;
import app.ui.settings.NumericSettingsFragment;
import ui.selection.SelectionFragment;

/**
 * Tabs of a screen's pager. Kind 1 is the customize screen (style, colour, logo, options), any
 * other kind the history screen (scanned, created). Pages are tagged by the pager's view id and
 * position, so the owner finds a page with "android:switcher:<id>:<position>".
 */
public final class TabPagerAdapter extends FragmentPagerAdapter
{
    public final Fragment owner;
    public final int kind;

    public TabPagerAdapter(Fragment owner, FragmentManager fragmentManager, int kind)
    {
        // Only the visible page is resumed; the other pages stay started, so per-page work belongs
        // in onResume.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final int getCount()
    {
        // Must agree with getItem and with the title arrays: four customize tabs, two history
        // tabs.
        return kind == 1 ? 4 : 2;
    }

    @Override
    public final Fragment getItem(int position)
    {
        if(kind == 1)
        {
            switch(position)
            {
                case 0: return new StyleSettingsFragment();
                case 1: return new ButtonSettingsFragment();
                case 2: return new CardSettingsFragment();
                // Any position past 2 gives the options tab; with a count of 4 that is only
                // position 3.
                default: return new NumericSettingsFragment();
            }
        }

        Bundle args = new Bundle();
        // Position 1 is the created tab; position 0 lists scanned codes, so args_generated is
        // false there.
        args.putBoolean("args_generated", position == 1);
        SelectionFragment fragment = new SelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position)
    {
        int[] titles = kind == 1
                ? new int[] {R.string.customize_tab_style, R.string.customize_tab_color, R.string.customize_tab_logo, R.string.customize_tab_option}
                : new int[] {R.string.history_tab_scanned, R.string.history_tab_created};
        // A position outside the titles array throws ArrayIndexOutOfBoundsException, which
        // getCount keeps from happening.
        return owner.getString(titles[position]);
    }
}
