package com.ixronia.base.ui.binding;

import F0.a_2;
import F0.e_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {

  /**
   * Empty lookup, so get returns 0 for every layout id and both b and c always return null.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public final List<a_2> a() {
    ArrayList<a_2> result = new ArrayList<a_2>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final e_2 b(View view, int layoutId) {
    // SparseIntArray.get yields 0 for unknown ids; only positive values mean a layout this mapper
    // owns.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final e_2 c(View[] views, int layoutId) {
    // An empty array has no root view to read a tag from, so nothing can be bound.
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
}
