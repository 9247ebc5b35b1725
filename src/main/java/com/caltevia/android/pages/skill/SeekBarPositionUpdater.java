/*
 * Runnable that places the score bubble over the seek bar thumb and sets the labels for a position
 * given up front. It uses the same layout and label rules as the seek bar change listener, which
 * takes its position from a drag instead.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.android.R;
import android.widget.RelativeLayout;

class SeekBarPositionUpdater implements Runnable {
    final SkillFormActivity activity;
    final int position;

    SeekBarPositionUpdater(final SkillFormActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // The score is the seek bar's progress offset by 50.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        // The left margin is the thumb's centre minus a fixed dimension; a thumb centred at 300 px
        // with a 40 px dimension gives a 260 px margin.
        int left = this.activity.seekBar.getSeekBarThumb().getBounds().centerX();
        int halfTextViewWidth = this.activity.getResources().getDimensionPixelSize(R.dimen.image_8_5);
        int top = this.activity.getResources().getDimensionPixelSize(R.dimen.image_2);
        lp.setMargins(left - halfTextViewWidth, top, 0, 0);
        this.activity.scoreValueView.setLayoutParams(lp);
        this.activity.scoreValueView.setVisibility(0);
        // Position 0 hides the score bubble and shows the no-score string; 50 hides the hint and
        // shows 100; any other value, say 20, shows both labels and 70.
        if (this.position == 0) {
            this.activity.hintLabel.setVisibility(0);
            this.activity.valueLabel.setText(R.string.has_not_skill_score);
            this.activity.scoreValueView.setText(R.string.has_not_skill_score);
            this.activity.scoreValueView.setVisibility(8);
        } else if (this.position == 50) {
            this.activity.valueLabel.setVisibility(0);
            this.activity.hintLabel.setVisibility(8);
            this.activity.scoreValueView.setText("" + String.valueOf(this.position + 50));
            this.activity.scoreValueView.setVisibility(0);
        } else {
            this.activity.valueLabel.setVisibility(0);
            this.activity.hintLabel.setVisibility(0);
            this.activity.scoreValueView.setText("" + String.valueOf(this.position + 50));
            this.activity.scoreValueView.setVisibility(0);
        }
    }
}
