package com.caltevia.android.pages.auth;

import android.widget.Button;

import com.caltevia.android.R;

/**
 * One countdown tick. While the countdown is running, the button stays disabled and shows the
 * remaining seconds.
 */
class ButtonStateUpdater implements Runnable {
    final ForgotPasswordActivity activity;

    ButtonStateUpdater(ForgotPasswordActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
    }

    @Override
    public void run() {
        Button sendCodeButton = (Button) this.activity.findViewById(R.id.activity_forgot_password_code_request);
        sendCodeButton.setEnabled(this.activity.countdown.isFinished());
        sendCodeButton.setText(this.activity.countdown.isFinished() ? this.activity.getString(R.string.send_verification_code_button_title) : this.activity.getString(R.string.send_verification_code_countdown_button_title, new Object[]{String.valueOf(this.activity.countdown.getRemainingSeconds())}));
        // When finished, stop the countdown and clear it so the next send starts a new countdown.
        if (this.activity.countdown.isFinished()) {
            this.activity.countdown.stop();
            this.activity.countdown = null;
        }
    }
}
