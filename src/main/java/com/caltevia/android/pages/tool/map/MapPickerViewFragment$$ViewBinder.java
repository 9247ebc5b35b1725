/*
 * Connects MapPickerViewFragment to its views: bind looks up the required map and list views by id
 * in source and casts them into the fragment's mapView and listView fields, and unbind sets both
 * fields back to null.
 */
package com.caltevia.android.pages.tool.map;

import android.view.View;

import butterknife.ButterKnife;

import com.caltevia.android.R;

public class MapPickerViewFragment$$ViewBinder implements ButterKnife.ViewBinder<MapPickerViewFragment> {
    @Override
    public void bind(ButterKnife.Finder finder, final MapPickerViewFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
        view = finder.findRequiredView(source, R.id.list, "field 'listView'");
        target.listView = finder.castView(view, R.id.list, "field 'listView'");
    }

    @Override
    public void unbind(MapPickerViewFragment target) {
        target.mapView = null;
        target.listView = null;
    }
}
