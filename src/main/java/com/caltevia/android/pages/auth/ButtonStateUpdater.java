package com.caltevia.android.pages.auth;

import android.widget.Button;

import com.caltevia.android.R;

/**
 * One countdown tick. While the code service is running, the button stays disabled and shows the
 * remaining seconds.
 */
class ButtonStateUpdater implements Runnable {
    final ForgotPasswordActivity activity;

    ButtonStateUpdater(ForgotPasswordActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
    }

    @Override
    public void run() {
        Button sendCodeButton = (Button) this.activity.findViewById(R.id.forgot_password_send_code_button);
        sendCodeButton.setEnabled(this.activity.vCodeService.isFinished());
        sendCodeButton.setText(this.activity.vCodeService.isFinished() ? this.activity.getString(R.string.send_verification_code_button_title) : this.activity.getString(R.string.send_verification_code_countdown_button_title, new Object[]{String.valueOf(this.activity.vCodeService.getRemainingSeconds())}));
        // When finished, stop the service and clear countdownTask so the next send starts a new
        // countdown.
        if (this.activity.vCodeService.isFinished()) {
            this.activity.vCodeService.stop();
            this.activity.countdownTask = null;
        }
    }
}
