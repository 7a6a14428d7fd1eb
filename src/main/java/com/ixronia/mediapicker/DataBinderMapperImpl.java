/*
 * Turns inflated media-picker layouts into their binding objects for the data binding runtime.
 * getDataBinder maps a resource layout id to a local code through layoutIdLookup, checks the root
 * view's tag against the expected "_0" tag, then builds the binding either from the views
 * collected by mapBindings or through a binding's single-view constructor. getLayoutId goes the
 * other way, from a tag string to a resource id, through a separate map. Ids not mapped here give
 * null or 0, so the runtime can try the base adapters mapper returned by collectDependencies.
 */
package com.ixronia.mediapicker;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixronia.mediapicker.common.MPSquareShapeableImageView;

import databinding.IncludedBtsBinding;
import databinding.FragmentBtsPickerBinding;
import pickerbinding.MediaItemBinding;
import pickerbinding.SelectableItemBinding;
import databinding.IncludedToolbarBinding;
import databinding.LayoutMediaPreviewBinding;
import databinding.LayoutDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes run from 1 to 7 and must stay positive, because getDataBinder treats 0,
   * SparseIntArray's default for a missing key, as unmapped.
   */
  private static final int LAYOUT_MPFRAGMENTBTSPICKER = 1;

  private static final int LAYOUT_MPLAYOUTDATA = 2;

  private static final int LAYOUT_MPLAYOUTITEMALBUM = 3;

  private static final int LAYOUT_MPLAYOUTITEMMEDIA = 4;

  private static final int LAYOUT_MPLAYOUTMEDIAPREVIEW = 5;

  private static final int LAYOUT_MPINCLUDEDBTS = 6;

  private static final int LAYOUT_MPINCLUDEDTOOLBAR = 7;

  /**
   * Maps resource layout ids to the local codes above; sized for the seven entries put in the
   * static block.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(7);

  static {
    // Each resource id put here needs a matching case in getDataBinder; a mapped id with no case
    // falls out of the switch and returns null.
    layoutIdLookup.put(R.layout.mp_fragment_bts_picker, LAYOUT_MPFRAGMENTBTSPICKER);
    layoutIdLookup.put(R.layout.mp_layout_data, LAYOUT_MPLAYOUTDATA);
    layoutIdLookup.put(R.layout.mp_layout_item_album, LAYOUT_MPLAYOUTITEMALBUM);
    layoutIdLookup.put(R.layout.mp_layout_item_media, LAYOUT_MPLAYOUTITEMMEDIA);
    layoutIdLookup.put(R.layout.mp_layout_media_preview, LAYOUT_MPLAYOUTMEDIAPREVIEW);
    layoutIdLookup.put(R.layout.mp_included_bts, LAYOUT_MPINCLUDEDBTS);
    layoutIdLookup.put(R.layout.mp_included_toolbar, LAYOUT_MPINCLUDEDTOOLBAR);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Zero means the layout is not one of the seven mapped here, and null is returned so another
    // mapper can try.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root view has no tag is rejected with a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MPFRAGMENTBTSPICKER: {
          // Only the "_0" tag is accepted; any other tag on this layout's root throws
          // IllegalArgumentException below.
          if ("layout/mp_fragment_bts_picker_0".equals(tag)) {
            // mapBindings fills a 14-slot array from the view tree: slot 0 is the root
            // RelativeLayout, slots 2 and 3 hold the included bts and toolbar bindings, and the
            // other slots hold views. A view of the wrong type in a slot makes its cast throw
            // ClassCastException.
            Object[] bindings = FragmentBtsPickerBinding.mapBindings(view, 14, FragmentBtsPickerBinding.includes, FragmentBtsPickerBinding.viewsWithIds);
            IncludedBtsBinding includedBts = (IncludedBtsBinding) bindings[2];
            LinearLayoutCompat buttonLayout = (LinearLayoutCompat) bindings[11];
            MaterialButton actionButton = (MaterialButton) bindings[13];
            MaterialButton headerButton = (MaterialButton) bindings[6];
            BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) bindings[4];
            FrameLayout frameLayout = (FrameLayout) bindings[1];
            FrameLayout headerLayout = (FrameLayout) bindings[5];
            FrameLayout contentLayout = (FrameLayout) bindings[7];
            IncludedToolbarBinding includedToolbar = (IncludedToolbarBinding) bindings[3];
            TabLayout tabLayout = (TabLayout) bindings[9];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[8];
            AppCompatTextView textView = (AppCompatTextView) bindings[12];
            ViewPager viewPager = (ViewPager) bindings[10];
            FragmentBtsPickerBinding binding = new FragmentBtsPickerBinding(null, view, includedBts, buttonLayout,
                actionButton, headerButton, frameLayout, headerLayout, contentLayout, includedToolbar, tabLayout,
                toolbar, textView, viewPager);
            // -1L sets every bit of dirtyFlags, so all bindable state starts out marked as
            // changed.
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            // Each include that is present is registered as a contained binding of this one; a
            // null include is skipped.
            ViewDataBinding includedBtsBinding = binding.includedBts;
            if (includedBtsBinding != null) {
              binding.setContainedBinding(includedBtsBinding);
            }
            binding.boundView.setTag(null);
            ViewDataBinding includedToolbarBinding = binding.includedToolbar;
            if (includedToolbarBinding != null) {
              binding.setContainedBinding(includedToolbarBinding);
            }
            // setRootTag stores this binding on the root view, and invalidateAll runs only after
            // the includes and tags are set up.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mp_fragment_bts_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_MPLAYOUTDATA: {
          if ("layout/mp_layout_data_0".equals(tag)) {
            // This layout has no includes, so null is passed; its 5 slots are the ConstraintLayout
            // root at 0 and the four views at 1 to 4.
            Object[] bindings = LayoutDataBinding.mapBindings(view, 5, null, LayoutDataBinding.viewsWithIds);
            ProgressBar progressBar = (ProgressBar) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            MaterialTextView statusText = (MaterialTextView) bindings[2];
            MaterialTextView titleText = (MaterialTextView) bindings[1];
            LayoutDataBinding binding = new LayoutDataBinding(null, view, progressBar, recyclerView, statusText, titleText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mp_layout_data is invalid. Received: " + tag);
        }
        case  LAYOUT_MPLAYOUTITEMALBUM: {
          if ("layout/mp_layout_item_album_0".equals(tag)) {
            // The album item layout is bound with MediaItemBinding over 4 slots: thumbnail at 1,
            // name at 2, count at 3. The constructor takes count before name, the reverse of their
            // slot order.
            Object[] bindings = MediaItemBinding.mapBindings(view, 4, null, MediaItemBinding.viewsWithIds);
            MPSquareShapeableImageView thumbnail = (MPSquareShapeableImageView) bindings[1];
            AppCompatTextView countText = (AppCompatTextView) bindings[3];
            AppCompatTextView nameText = (AppCompatTextView) bindings[2];
            MediaItemBinding binding = new MediaItemBinding(null, view, thumbnail, countText, nameText);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mp_layout_item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_MPLAYOUTITEMMEDIA: {
          if ("layout/mp_layout_item_media_0".equals(tag)) {
            // The media item layout and the two included layouts use their binding's single-view
            // constructor instead of mapBindings.
            return new SelectableItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for mp_layout_item_media is invalid. Received: " + tag);
        }
        case  LAYOUT_MPLAYOUTMEDIAPREVIEW: {
          if ("layout/mp_layout_media_preview_0".equals(tag)) {
            // Slots: root LinearLayoutCompat 0, image 1, video 2, shapeable image 3, image button
            // 4, toolbar 5, button 6. The constructor takes them in a different order, starting
            // with the button at slot 6.
            Object[] bindings = LayoutMediaPreviewBinding.mapBindings(view, 7, null, LayoutMediaPreviewBinding.viewsWithIds);
            MaterialButton button = (MaterialButton) bindings[6];
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[3];
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[4];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[5];
            VideoView videoView = (VideoView) bindings[2];
            LayoutMediaPreviewBinding binding = new LayoutMediaPreviewBinding(null, view, button, imageView,
                shapeableImageView, imageButton, toolbar, videoView);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mp_layout_media_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_MPINCLUDEDBTS: {
          if ("layout/mp_included_bts_0".equals(tag)) {
            return new IncludedBtsBinding(view);
          }
          throw new IllegalArgumentException("The tag for mp_included_bts is invalid. Received: " + tag);
        }
        case  LAYOUT_MPINCLUDEDTOOLBAR: {
          if ("layout/mp_included_toolbar_0".equals(tag)) {
            return new IncludedToolbarBinding(view);
          }
          throw new IllegalArgumentException("The tag for mp_included_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload builds no binding for any id: it returns null unless a mapped id's first view
    // has no tag, in which case it throws.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverses the tag scheme: for example "layout/mp_layout_data_0" maps back to
    // R.layout.mp_layout_data, and a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * As a nested class, its static map is filled when getLayoutId first reads it rather than when
   * the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/mp_fragment_bts_picker_0", R.layout.mp_fragment_bts_picker);
      sKeys.put("layout/mp_layout_data_0", R.layout.mp_layout_data);
      sKeys.put("layout/mp_layout_item_album_0", R.layout.mp_layout_item_album);
      sKeys.put("layout/mp_layout_item_media_0", R.layout.mp_layout_item_media);
      sKeys.put("layout/mp_layout_media_preview_0", R.layout.mp_layout_media_preview);
      sKeys.put("layout/mp_included_bts_0", R.layout.mp_included_bts);
      sKeys.put("layout/mp_included_toolbar_0", R.layout.mp_included_toolbar);
    }
  }
}
