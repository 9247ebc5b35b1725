/*
 * Reacts to seek bar movement by saving the score for user drags and moving the score bubble above
 * the thumb, with labels matching the progress. It applies the same layout and label rules as
 * SeekBarPositionUpdater, but with the live progress value.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.android.R;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

class SkillSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    final SkillFormActivity activity;

    SkillSeekBarChangeListener(final SkillFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The score is the seek bar's progress offset by 50.
        if (fromUser) {
            this.activity.setScore(Integer.valueOf(progress + 50));
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        // Recomputed on every change so the bubble follows the thumb: the left margin equals the
        // thumb's centre minus a fixed dimension.
        int left = this.activity.seekBar.getSeekBarThumb().getBounds().centerX();
        int halfTextViewWidth = this.activity.getResources().getDimensionPixelSize(R.dimen.image_8_5);
        int top = this.activity.getResources().getDimensionPixelSize(R.dimen.image_2);
        lp.setMargins(left - halfTextViewWidth, top, 0, 0);
        this.activity.scoreValueView.setLayoutParams(lp);
        this.activity.scoreValueView.setVisibility(0);
        // At 0 the bubble is hidden and the no-score string is shown; at 50 the hint hides and 100
        // appears.
        if (progress == 0) {
            this.activity.hintLabel.setVisibility(0);
            this.activity.valueLabel.setText(R.string.has_not_skill_score);
            this.activity.scoreValueView.setText(R.string.has_not_skill_score);
            this.activity.scoreValueView.setVisibility(8);
        } else if (progress == 50) {
            this.activity.valueLabel.setVisibility(0);
            this.activity.hintLabel.setVisibility(8);
            this.activity.scoreValueView.setText("" + String.valueOf(progress + 50));
            this.activity.scoreValueView.setVisibility(0);
        } else {
            this.activity.valueLabel.setVisibility(0);
            this.activity.hintLabel.setVisibility(0);
            this.activity.scoreValueView.setText("" + String.valueOf(progress + 50));
            this.activity.scoreValueView.setVisibility(0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
