/*
 * Styles rows for reverse-geocode results: the first row gets the current_position title and a
 * checked icon, and every other row gets an empty icon.
 */
package com.caltevia.android.pages.tool.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltevia.android.R;

class PoiItemRenderer implements ItemRenderer {

  final GeoCodeResultListener outer;

  PoiItemRenderer(GeoCodeResultListener outer) {
    this.outer = outer;
  }

  @Override
  public void renderItem(int position, PoiItem poiItem, View view) {
    // Only row 0 has its title replaced, and other rows keep the name set by ViewHolder. The icon
    // is set in both branches because a recycled row may still show the checked icon.
    if (position == 0) {
      ((TextView) view.findViewById(R.id.location_title)).setText(outer.fragment.getString(R.string.current_position, poiItem.getName()));
      ((ImageView) view.findViewById(R.id.poi_check)).setImageResource(R.drawable.icon_done);
    } else {
      ((ImageView) view.findViewById(R.id.poi_check)).setImageResource(R.drawable.icon_empty);
    }
  }
}
