/*
 * Tag-picker listener that stores the picked tag as the extra filter on the popup held by its
 * UserFilterTagCallback owner.
 */
package com.caltevia.android.pages.tool;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.pages.tool.tag.OnTagPickListener;

class TagPickerItemListener implements OnTagPickListener {

  final UserFilterTagCallback owner;

  TagPickerItemListener(UserFilterTagCallback cb) {
    owner = cb;
  }

  @Override public void onPicked(DictItem tag) {
    owner.popup.setExtraFilter(tag);
  }
}
