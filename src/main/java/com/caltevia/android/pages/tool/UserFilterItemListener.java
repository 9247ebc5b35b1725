/*
 * Marital-status listener that forwards the chosen status to the popup's setRegion method.
 */
package com.caltevia.android.pages.tool;

import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.pages.tool.marital.MaritalSelectListener;

class UserFilterItemListener implements MaritalSelectListener {

  final UserFilterPopup popup;

  UserFilterItemListener(UserFilterPopup pop) {
    popup = pop;
  }

  @Override public void onSelected(MaritalStatus status) {
    popup.setRegion(status);
  }
}
