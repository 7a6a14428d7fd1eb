/*
 * Inflates each layout id found in two data-binding lookup tables inside a Robolectric activity,
 * then checks by reflection that every view and nested binding field of each resulting binding is
 * filled. The test builds one themed inflater and passes it with each table to checkAll, which
 * returns how many entries it checked so the test can require a floor on the total.
 */
package com.ixronia.qrcode.scanner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout the mappers name inflates through DataBindingUtil into its binding, with each view bound. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // Inflated in an activity, as the app does: a layout that holds a fragment needs its host's fragment manager.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // cloneInContext keeps the activity's inflater setup while the wrapper applies the theme
        // resource with that id to everything inflated here.
        LayoutInflater inflater = host.getLayoutInflater().cloneInContext(new ContextThemeWrapper(host, 2131951629));
        // Only the keys of each lookup are used, and the two counts are summed.
        int count = checkAll(inflater, com.ixronia.qrcode.scanner.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP)
                + checkAll(inflater, com.ixronia.mediapicker.DataBinderMapperImpl.layoutIdLookup);
        // With an empty table the loops check nothing and pass, so the total must reach 64 for the
        // test to mean anything.
        assertTrue("layouts checked: " + count, count >= 64);
    }

    private static int checkAll(LayoutInflater inflater, SparseIntArray layouts) throws Exception {
        for (int i = 0; i < layouts.size(); i++) {
            int layoutId = layouts.keyAt(i);
            // The entry name labels every failure message, so a failing assert names the layout
            // rather than a bare id.
            String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
            // A null parent with attachToParent false inflates the layout on its own.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(name, binding);
            assertNotNull(name, binding.getRoot());
            // Walks from the generated binding class up through its superclasses and stops before
            // ViewDataBinding itself, so fields declared in a base binding class are checked too.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    boolean bound = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Static fields are skipped, so only per-instance views and included bindings
                    // must be non-null.
                    if (bound && !Modifier.isStatic(field.getModifiers())) {
                        // Needed because binding fields may be private or protected.
                        field.setAccessible(true);
                        Object view = field.get(binding);
                        assertNotNull(name + "." + field.getName(), view);
                        assertTrue(name + "." + field.getName(), field.getType().isInstance(view));
                    }
                }
            }
        }
        return layouts.size();
    }
}
