/*
 * With no earlier selection, the picked item becomes the start filter and the end filter is
 * cleared. Otherwise only the end filter changes, so the start filter chosen first is kept.
 */
package com.caltevia.android.pages.tool;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.pages.tool.tag.OnTagPickListener;

class UserFilterSelectListener implements OnTagPickListener {

  final UserFilterCallback owner;

  UserFilterSelectListener(UserFilterCallback cb) {
    owner = cb;
  }

  @Override public void onPicked(DictItem item) {
    if (owner.selection == null) {
      owner.popup.setStartFilter(item);
      owner.popup.setEndFilter(null);
    } else {
      owner.popup.setEndFilter(item);
    }
  }
}
