/*
 * Handles clicks on an image slot in SkillFormActivity. Each click opens a TwoButtonPicker titled
 * with the skill_exchange_type and photo strings, and a SkillClickListener built from this
 * listener handles the choice. The activity and the slot position are fixed at construction and
 * kept in package-visible fields.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

import com.caltevia.android.R;
import com.caltevia.android.pages.tool.TwoButtonPicker;

import org.jacoco.agent.rt.internal_773e439.Offline;

class SkillFormImageClickListener implements View.OnClickListener {

  /**
   * Both fields are final and package-visible; onClick itself reads only the activity.
   */
  final SkillFormActivity activity;
  final int position;

  SkillFormImageClickListener(SkillFormActivity activity, int position) {
	boolean[] probes = probes();
	this.activity = activity;
    this.position = position;

    probes[0] = true;
  }

  private static transient boolean[] $jacocoData;
  private static boolean[] probes() {
	boolean[] probes = $jacocoData;
	if (probes == null) {
	    probes = $jacocoData = Offline.getProbes(-4633591491256862248L, "com/caltevia/android/pages/skill/SkillFormActivity$7",2);
	}
	return probes;
}

@Override public void onClick(View view) {
	boolean[] probes = probes();
	// Each click builds and shows a new picker.
	new TwoButtonPicker(activity, R.string.skill_exchange_type, R.string.photo, new SkillClickListener(this)).show();
	probes[1] = true;
  }
}
