/*
 * Forwards a debounced click on the skill list's back button to
 * MySkillListActivity.onBackButtonPress. MySkillListActivity$$ViewBinder creates one per bind and
 * keeps a reference to itself and the activity in the two final fields; each method also marks one
 * JaCoCo coverage probe.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class BackButtonClickListener2 extends DebouncingOnClickListener {
  final MySkillListActivity$$ViewBinder binder;
  final MySkillListActivity activity;

  BackButtonClickListener2(MySkillListActivity$$ViewBinder binder, MySkillListActivity activity) {
	  boolean[] probes = probes();
    this.binder = binder;
    this.activity = activity;
    probes[0] = true;
  }

  @Override public void doClick(View view) {
	  boolean[] probes = probes();
    activity.onBackButtonPress();
    probes[1] = true;
  }
  private static transient boolean[] $jacocoData;
  /**
   * Gets the probe array from the JaCoCo runtime on first use and caches it in $jacocoData, so
   * later calls in this class reuse the same array.
   */
  private static boolean[] probes() {
	boolean[] probes = $jacocoData;
	if (probes == null) {
	    probes = $jacocoData = Offline.getProbes(7263127324702575031L, "com/caltevia/android/pages/skill/MySkillListActivity$$ViewBinder$1",2);
	}
	return probes;
}
}
