/*
 * Keeps a row's view and current PoiItem so that a recycled row can be rebound.
 */
package com.caltevia.android.pages.tool.map;

import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;

class ViewHolder {

  final PoiListAdapter adapter;
  public View itemView;
  public PoiItem item;

  public ViewHolder(PoiListAdapter adapter, View itemView, PoiItem item) {
    super();
    this.adapter = adapter;
    this.itemView = itemView;
    this.item = item;
  }

  /**
   * Looks up both TextViews on each call. item must be non-null; the adapter reassigns it before
   * calling this on a recycled row.
   */
  public void bindData() {
    ((TextView) this.itemView.findViewById(R.id.location_title)).setText(this.item.getName());
    ((TextView) this.itemView.findViewById(R.id.location_subtitle)).setText(this.item.getAddress());
  }
}
