/*
 * Completes a confirmed forward. It opens the chat screen for the chosen user and passes along the
 * message to forward, then closes the forward screen with a success result.
 */
package com.caltevia.android.pages.im;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ForwardItemClickListener implements View.OnClickListener {
    
    final ForwardConfirmListener confirmListener;
    
    ForwardItemClickListener (ForwardConfirmListener cl) {
        this.confirmListener = cl;
    }

    @Override
    public void onClick(View v) {
        final String userName = this.confirmListener.conversation.getUserName();
        final Intent intent = new Intent(this.confirmListener.activity, IMActivity.class);
        // IMActivity reads these two extra keys, so they must match there exactly.
        intent.putExtra("conversation.page.user.id", userName);
        intent.putExtra("conversation.forward.message", this.confirmListener.activity.forwardMessage);
        this.confirmListener.activity.startActivity(intent);
        // The result has to be set before finish(), or the caller does not receive RESULT_OK.
        this.confirmListener.activity.setResult(Activity.RESULT_OK);
        this.confirmListener.activity.finish();
    }
}
