/*
 * Maps data-binding layouts, tags and property ids for this module. Both layout lookups are empty,
 * so getDataBinder returns null and getLayoutId returns 0 for every input. convertBrIdToString is
 * the only method that resolves anything: it reads property names from a fixed id table.
 * collectDependencies returns the two further mappers handed back to the data-binding runtime,
 * with the library base adapters mapper first.
 */
package com.alroren.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This lookup is empty, and SparseIntArray.get yields 0 for a missing key, so no layout id ever
   * passes the > 0 checks below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive id would require the root view to carry a tag. With the empty table this branch
    // is not taken, and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag, and any tag absent from the empty map, both yield 0. The null check on tmpVal
    // keeps unboxing from failing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0–40. For example, 21 gives "playing".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added, and the insertion order puts the base adapters
    // mapper first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alroren.platform.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys must match the constants in com.alroren.platform.BR: 41 entries, ids 0 through 40.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "alarms");
      sKeys.put(2, "backgroundColor");
      sKeys.put(3, "buffering");
      sKeys.put(4, "discovery");
      sKeys.put(5, "discoveryViewModel");
      sKeys.put(6, "duration");
      sKeys.put(7, "editAlarm");
      sKeys.put(8, "enabled");
      sKeys.put(9, "episode");
      sKeys.put(10, "events");
      sKeys.put(11, "feedId");
      sKeys.put(12, "homeViewModel");
      sKeys.put(13, "isStream");
      sKeys.put(14, "item");
      sKeys.put(15, "newAlarm");
      sKeys.put(16, "news");
      sKeys.put(17, "newsHomeViewModel");
      sKeys.put(18, "newsSectionTitle");
      sKeys.put(19, "offline");
      sKeys.put(20, "photos");
      sKeys.put(21, "playing");
      sKeys.put(22, "podcast");
      sKeys.put(23, "podcastHomeViewModel");
      sKeys.put(24, "podcastSectionTitle");
      sKeys.put(25, "podcastTitle");
      sKeys.put(26, "podcastViewModel");
      sKeys.put(27, "position");
      sKeys.put(28, "selected");
      sKeys.put(29, "splashViewModel");
      sKeys.put(30, "story");
      sKeys.put(31, "stream");
      sKeys.put(32, "streamHomeViewModel");
      sKeys.put(33, "streamSectionTitle");
      sKeys.put(34, "textColor");
      sKeys.put(35, "title");
      sKeys.put(36, "unselected");
      sKeys.put(37, "viewModel");
      sKeys.put(38, "viewModelMain");
      sKeys.put(39, "viewModelWeb");
      sKeys.put(40, "visible");
    }
  }

  /**
   * This tag-to-layout map stays empty, so getLayoutId never finds a match.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
