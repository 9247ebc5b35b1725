/*
 * Shows places as a list and hands a tapped place back to the host MapPickerActivity through
 * returnResult. The adapter is created only in onViewCreated, so updatePois works only once the
 * view exists. updatePois replaces every item and redraws the list.
 */
package com.caltevia.android.pages.tool.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import com.caltevia.android.R;
import com.caltevia.android.common.BaseFragment;

public class PoiListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

  @Bind(R.id.poi_list) protected ListView listView;

  private PoiListAdapter adapter;

  public PoiListFragment() {
    super();
    this.listView = null;
    this.adapter = null;
  }

  /**
   * Replaces the items rather than appending. pois must hold only PoiItem objects, since getView
   * and onItemClick cast each element.
   */
  public void updatePois(List pois) {
    this.adapter.getItems().clear();
    this.adapter.getItems().addAll(pois);
    this.adapter.notifyDataSetChanged();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.poi_list_fragment_layout, container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // A fresh adapter is made each time the view is created, so earlier items are not carried
    // over.
    this.adapter = new PoiListAdapter();
    this.listView.setAdapter(this.adapter);
    this.listView.setDivider(null);
    this.listView.setSelector(R.color.transparent);
    this.listView.setBackgroundResource(R.color.white);
    this.listView.setOnItemClickListener(this);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Reads the item from the list's own adapter. The host activity must be a MapPickerActivity,
    // or the cast throws.
    PoiItem poi = (PoiItem) ((PoiListAdapter) parent.getAdapter()).getItem(position);
    ((MapPickerActivity) getActivity()).returnResult(poi);
  }
}
