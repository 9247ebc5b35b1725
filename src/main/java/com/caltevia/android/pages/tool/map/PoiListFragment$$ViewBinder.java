package com.caltevia.android.pages.tool.map;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds listView from the inflated layout. findRequiredView fails if the view is absent, and
 * unbind clears the field again.
 */
public class PoiListFragment$$ViewBinder implements ViewBinder<PoiListFragment> {
  @Override public void bind(final Finder finder, final PoiListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492987, "field 'listView'");
    target.listView = finder.<ListView>castView(view, 2131492987, "field 'listView'");
  }

  @Override public void unbind(PoiListFragment target) {
    target.listView = null;
  }
}
