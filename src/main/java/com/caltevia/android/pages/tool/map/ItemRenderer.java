/*
 * Lets the adapter adjust a row view after ViewHolder has bound its text.
 */
package com.caltevia.android.pages.tool.map;

import android.view.View;

public interface ItemRenderer {
  void renderItem(int position, PoiItem poiItem, View view);
}
