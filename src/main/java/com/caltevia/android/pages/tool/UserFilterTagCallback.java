/*
 * Loads the tag list for the user filter popup, then opens a TagPicker titled with the pick-skill
 * string over those tags. A pick goes through TagPickerItemListener and becomes the popup's extra
 * filter. Load errors show the message in a short toast.
 */
package com.caltevia.android.pages.tool;

import android.widget.Toast;

import com.caltevia.android.R;
import com.caltevia.android.api.LoadTagListAPI;
import com.caltevia.android.pages.tool.tag.TagPicker;

class UserFilterTagCallback extends LoadTagListAPI {

  final UserFilterPopup popup;

  UserFilterTagCallback(UserFilterPopup pop) {
    popup = pop;
  }

  @Override public void onError(int code, String msg, Throwable tr) {
    Toast.makeText(popup.getContext2(), msg, Toast.LENGTH_SHORT).show();
  }

  @Override public void onSuccess() {
    new TagPicker(popup.getContext2(), R.string.dialog_title_pick_skill, -1, getTags(),
        new TagPickerItemListener(this)).show();
  }
}
