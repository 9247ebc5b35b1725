/*
 * Loads an industry dictionary for the user filter popup and, on success, opens a TagPicker over
 * the loaded items. On error the message is shown as a short toast. type is passed on to
 * TagPicker. Through UserFilterSelectListener, selection decides whether the pick sets the start
 * filter or the end filter.
 */
package com.caltevia.android.pages.tool;

import android.widget.Toast;

import com.caltevia.android.api.LoadIndustryDictAPI;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.pages.tool.tag.TagPicker;

class UserFilterCallback extends LoadIndustryDictAPI {

  final int type;
  final UserFilterPopup popup;
  final DictItem selection;

  UserFilterCallback(UserFilterPopup pop, int dictId, int selectionType, DictItem item) {
    super(dictId);
    popup = pop;
    type = selectionType;
    selection = item;
  }

  @Override public void onError(int code, String msg, Throwable tr) {
    Toast.makeText(popup.getContext2(), msg, Toast.LENGTH_SHORT).show();
  }

  @Override public void onSuccess() {
    new TagPicker(popup.getContext2(), type, -1, getItems(), new UserFilterSelectListener(this)).show();
  }
}
