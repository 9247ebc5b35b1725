/*
 * Maps a tap on a chip in the flow layout to the adapter item at that position and toggles it
 * through the activity.
 */
package com.caltevia.android.pages.tool.tag;

import android.view.View;

import com.caltevia.android.model.DictItem;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

class TagClickListener implements TagFlowLayout.OnTagClickListener {
  final TagSelectorActivity activity;

  TagClickListener(final TagSelectorActivity target) {
    this.activity = target;
  }

  @Override
  public boolean onTagClick(final View v, final int position, final FlowLayout parent) {
    final DictItem item = activity.adapter.getTagAt(position);
    activity.toggleTag(item);
    // Returning true tells TagFlowLayout that the tap was handled.
    return true;
  }
}
