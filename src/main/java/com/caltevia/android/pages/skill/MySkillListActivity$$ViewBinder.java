/*
 * Connects MySkillListActivity to its inflated layout. bind looks up the toolbar and my_skill
 * views, stores them in the activity's toolbar and easyList fields, and attaches a
 * BackButtonClickListener2 to back_button. unbind later clears the two fields.
 * ButterKnife.bind(this) in the activity's onCreate reaches this binder, so those fields are
 * usable only after that call.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caltevia.android.R;

import org.jacoco.agent.rt.internal_773e439.Offline;

public class MySkillListActivity$$ViewBinder implements ViewBinder<MySkillListActivity> {
  public MySkillListActivity$$ViewBinder() {
	boolean[] probes = probes();
	probes[0] = true;
  }

  @Override public void bind(final Finder finder, final MySkillListActivity target, Object source) {
	boolean[] probes = probes();
    View view;
    // findRequiredView fails when the id is not in the layout, and the quoted text names the field
    // in that failure; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.my_skill, "field 'easyList'");
    target.easyList = finder.castView(view, R.id.my_skill, "field 'easyList'");
    // The back button is looked up only to attach a listener, so there is no field to assign for
    // it.
    view = finder.findRequiredView(source, R.id.back_button, "method 'onBackButtonPress'");
    view.setOnClickListener(
      new BackButtonClickListener2(this, target)
      );
    probes[1] = true;
  }

  /**
   * Only the two field references are cleared; the click listener set in bind stays on the
   * back_button view.
   */
  @Override public void unbind(MySkillListActivity target) {
	boolean[] probes = probes();
    target.toolbar = null;
    target.easyList = null;
    probes[2] = true;
  }
  private static transient boolean[] $jacocoData;
  /**
   * Fetches and caches this binder's probe array on first use, as the other classes here do.
   */
  private static boolean[] probes() {
	boolean[] probes = $jacocoData;
	if (probes == null) {
	    probes = $jacocoData = Offline.getProbes(2082452204620568901L, "com/caltevia/android/pages/skill/MySkillListActivity$$ViewBinder",5);
	}
	return probes;
}
}
