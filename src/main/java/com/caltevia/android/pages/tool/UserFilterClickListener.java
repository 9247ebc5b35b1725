/*
 * Dialog item listener that passes the index of the clicked item unchanged to setAge, so the age
 * value is the item's list position.
 */
package com.caltevia.android.pages.tool;

import android.content.DialogInterface;

class UserFilterClickListener implements DialogInterface.OnClickListener {

  final UserFilterPopup popup;

  UserFilterClickListener(UserFilterPopup pop) {
      popup = pop;
    }

  @Override public void onClick(DialogInterface dialog, int which) {
    popup.setAge(which);
  }
}
