/*
 * Backs a ListView of PoiItem rows. Items live in a lazily created list that callers fill through
 * getItems. getView inflates or recycles a row and binds its name and address through a ViewHolder
 * kept in the view's tag. It then lets an optional ItemRenderer adjust the row.
 */
package com.caltevia.android.pages.tool.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import com.caltevia.android.R;

public class PoiListAdapter extends BaseAdapter {

  /**
   * Raw list: getView casts each element to PoiItem, so only PoiItem objects may be added.
   */
  private List items;

  public ItemRenderer itemRenderer;

  public PoiListAdapter() {
    super();
    this.items = null;
    this.itemRenderer = null;
  }

  /**
   * Creates the list on first use, so callers can clear and fill it without a null check.
   */
  public List getItems() {
    if (this.items == null) {
      this.items = new ArrayList();
    }
    return this.items;
  }

  @Override
  public int getCount() {
    return this.getItems().size();
  }

  @Override
  public Object getItem(int position) {
    return this.getItems().get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are plain positions, so they change whenever items are reordered.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    PoiItem item = (PoiItem) this.getItem(position);
    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.poiitem_layout, parent, false);
      holder = new ViewHolder(this, convertView, item);
      convertView.setTag(holder);
    } else {
      // Recycled rows reuse their holder; the item is reassigned before bindData so the old text
      // is overwritten.
      holder = (ViewHolder) convertView.getTag();
      holder.item = item;
    }
    holder.bindData();
    // With no renderer set, rows show only the text bound by ViewHolder.
    if (this.itemRenderer == null) return convertView;
    this.itemRenderer.renderItem(position, item, convertView);
    return convertView;
  }

  public static PoiItem createItem(String name, String address, double longitude, double latitude) {
    return new PoiItemImpl(name, address, longitude, latitude);
  }
}
