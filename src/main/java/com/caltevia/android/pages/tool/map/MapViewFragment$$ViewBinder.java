/*
 * Binds MapViewFragment's map view field from the inflated layout and clears it again on unbind.
 */
package com.caltevia.android.pages.tool.map;

import com.caltevia.android.R;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.baidu.mapapi.map.MapView;

public class MapViewFragment$$ViewBinder implements ViewBinder<MapViewFragment> {
  @Override public void bind(final Finder finder, final MapViewFragment target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the layout has no map_view.
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = finder.<MapView>castView(view, R.id.map_view, "field 'mapView'");
  }

  @Override public void unbind(MapViewFragment target) {
    // Dropping the reference keeps the fragment from holding the view after unbinding.
    target.mapView = null;
  }
}
