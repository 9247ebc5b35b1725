package com.caltevia.android.pages.auth;

import android.widget.Button;

import com.caltevia.android.R;

/**
 * Refreshes the code button from countdownTimer. While the countdown runs, the button is disabled
 * and shows the remaining count. Once it finishes, the button is enabled with the get-code label.
 */
class SignUpButtonUpdater implements Runnable {
    final SignUpActivity activity;

    SignUpButtonUpdater(final SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final Button button = (Button) this.activity.findViewById(R.id.btnVcode);
        button.setEnabled(this.activity.countdownTimer.isFinished());
        // The remaining count goes into the format resource as text; 30 is passed as "30".
        button.setText((CharSequence) (this.activity.countdownTimer.isFinished() ? this.activity.getString(R.string.get_code_text) : this.activity.getString(R.string.get_code_times_already_text, new Object[] { String.valueOf(this.activity.countdownTimer.getRemainingSeconds()) })));
        // once the countdown has run out, stop it and clear the activity's countdownTimer
        if (this.activity.countdownTimer.isFinished()) {
            this.activity.countdownTimer.stop();
            this.activity.countdownTimer = null;
        }
    }
}
