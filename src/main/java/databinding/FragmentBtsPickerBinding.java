/*
 * Holds the views of the picker sheet layout and passes the binding cycle on to its two included
 * row bindings, which must be non-null. The layout binds no variables or observed fields, so the
 * only state is dirtyFlags: invalidateAll sets it and marks both includes, executeBindings clears
 * it and runs theirs, and hasPendingBindings reports pending if any of the three is. The static
 * tables tell mapBindings which slot each view goes into.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixronia.mediapicker.R;

/**
 * Binding of the media picker bottom sheet: a header holding the two included rows, the album tabs
 * and pages, and the action bar at the bottom.
 */
public class FragmentBtsPickerBinding extends ViewDataBinding {
    /**
     * The two rows are included into the header frame (slot 1, tagged binding_1) at slots 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
    /**
     * Slot of each view with an id: 4 to 13 follow these ids, after the root at 0, the header
     * frame at 1 and the two includes at 2 and 3, which gives the 14 slots IncludedLayouts was
     * sized for.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 1 holds the includes; their bindings go in slots 2 and 3, in the same order as the
        // layout names and layout ids.
        includes.setIncludes(1, new String[] {"mp_included_bts", "mp_included_toolbar"}, new int[] {2, 3},
                new int[] {R.layout.mp_included_bts, R.layout.mp_included_toolbar});
        viewsWithIds.put(R.id.mp_picker_drag_handle, 4);
        viewsWithIds.put(R.id.mp_picker_header, 5);
        viewsWithIds.put(R.id.mp_picker_header_button, 6);
        viewsWithIds.put(R.id.mp_picker_content, 7);
        viewsWithIds.put(R.id.mp_picker_toolbar, 8);
        viewsWithIds.put(R.id.mp_picker_tabs, 9);
        viewsWithIds.put(R.id.mp_picker_pager, 10);
        viewsWithIds.put(R.id.mp_picker_buttons, 11);
        viewsWithIds.put(R.id.mp_picker_count, 12);
        viewsWithIds.put(R.id.mp_picker_action, 13);
    }

    public final IncludedBtsBinding includedBts;
    public final LinearLayoutCompat buttonLayout;
    public final MaterialButton actionButton;
    public final MaterialButton headerButton;
    public final FrameLayout boundView;
    public final FrameLayout headerLayout;
    public final FrameLayout contentLayout;
    public final IncludedToolbarBinding includedToolbar;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView textView;
    public final ViewPager viewPager;
    /**
     * 0 when nothing is pending; invalidateAll sets it to 1, and the methods here read and write
     * it under the lock on this.
     */
    public long dirtyFlags;

    public FragmentBtsPickerBinding(Object bindingComponent, View root, IncludedBtsBinding includedBts,
            LinearLayoutCompat buttonLayout, MaterialButton actionButton, MaterialButton headerButton,
            FrameLayout boundView, FrameLayout headerLayout, FrameLayout contentLayout,
            IncludedToolbarBinding includedToolbar, TabLayout tabLayout, MaterialToolbar toolbar,
            AppCompatTextView textView, ViewPager viewPager) {
        // 0 local fields: the layout watches no observable values.
        super(bindingComponent, root, 0);
        this.includedBts = includedBts;
        this.buttonLayout = buttonLayout;
        this.actionButton = actionButton;
        this.headerButton = headerButton;
        this.boundView = boundView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.includedToolbar = includedToolbar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Maps with no binding component, for callers that find the views themselves.
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    /**
     * This override and the next only make the base methods public.
     */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(ViewDataBinding included) {
        super.setContainedBinding(included);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so a change made meanwhile stays pending.
            dirtyFlags = 0L;
        }
        executeBindingsOn(includedBts);
        executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, since the includes guard their own flags.
        return includedBts.hasPendingBindings() || includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        includedBts.invalidateAll();
        includedToolbar.invalidateAll();
        // The includes are marked before the rebind is requested, so it finds them pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
