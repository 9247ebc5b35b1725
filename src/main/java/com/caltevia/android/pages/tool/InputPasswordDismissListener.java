/*
 * Click handler that dismisses the password picker it was created with.
 */
package com.caltevia.android.pages.tool;

import android.view.View;

class InputPasswordDismissListener implements View.OnClickListener {
  final InputPasswordPicker owner;

  InputPasswordDismissListener(InputPasswordPicker picker) {
    owner = picker;
  }

  @Override public void onClick(View view) {
    owner.dismiss();
  }
}
