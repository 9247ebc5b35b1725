/*
 * Loading dialog that shows the login-fail layout inside its container, sets the progress text and
 * lets the confirm button dismiss it through LoginFailDismissListener.
 */
package com.caltevia.android.pages.tool;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;

public class EaseMobLoginFailPicker extends LoadingDialog {

  public EaseMobLoginFailPicker(Context context) {
    super(context);
    initProgress();
  }

  private void initProgress() {
    // Inflated with no parent, so the view gets its layout parameters only when container.addView
    // attaches it.
    View root = View.inflate(context, R.layout.dialog_login_fail, null);
    container.addView(root);

    ((TextView) findViewById(R.id.progress_text)).setText(R.string.dialog_login_by_password);

    root.findViewById(R.id.btn_confirm).setOnClickListener(new LoginFailDismissListener(this));
  }
}
