/* Stand-in for EaseUI's EaseAlertDialog (EaseMob's chat UI kit, not served by any registry): a plain
 * dialog built in code with a title, a message, an OK and (if asked for) a cancel button; the choice
 * goes to the AlertDialogUser with the bundle it was given. */
package com.easemob.easeui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseAlertDialog extends Dialog {

    /** Told whether the user confirmed. */
    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }

    public EaseAlertDialog(Context context, int title, int message, final Bundle bundle,
            final AlertDialogUser user, boolean showCancel) {
        super(context);
        setTitle(title);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(context);
        text.setText(message);
        content.addView(text);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (showCancel) {
            Button cancel = new Button(context);
            cancel.setText("取消");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    user.onResult(false, bundle);
                }
            });
            buttons.addView(cancel);
        }
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                user.onResult(true, bundle);
            }
        });
        buttons.addView(ok);
        content.addView(buttons);
        setContentView(content);
    }
}
