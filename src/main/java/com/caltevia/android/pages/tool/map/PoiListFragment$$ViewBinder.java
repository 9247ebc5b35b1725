/*
 * Binds PoiListFragment's list view field from the inflated layout and clears it again on unbind.
 */
package com.caltevia.android.pages.tool.map;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.caltevia.android.R;

public class PoiListFragment$$ViewBinder implements ViewBinder<PoiListFragment> {
  @Override public void bind(final Finder finder, final PoiListFragment target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the layout has no poi_list.
    view = finder.findRequiredView(source, R.id.poi_list, "field 'listView'");
    target.listView = finder.<ListView>castView(view, R.id.poi_list, "field 'listView'");
  }

  @Override public void unbind(PoiListFragment target) {
    // Dropping the reference keeps the fragment from holding the view after unbinding.
    target.listView = null;
  }
}
