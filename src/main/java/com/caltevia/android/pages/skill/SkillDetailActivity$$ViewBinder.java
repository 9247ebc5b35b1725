/*
 * Connects SkillDetailActivity to its layout. bind fetches each required view and assigns toolbar,
 * root_view, location_container and btnAction. It attaches click listeners to btn_action,
 * back_button, btn_buy and btn_chat, and long-click listeners to header_name and icon; each
 * listener is built from this binder and the activity. unbind nulls only the four fields and
 * leaves the listeners on their views.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caltevia.android.R;

import org.jacoco.agent.rt.internal_773e439.Offline;

public class SkillDetailActivity$$ViewBinder implements ViewBinder<SkillDetailActivity> {
  public SkillDetailActivity$$ViewBinder() {
	  boolean[] probes = probes();
    probes[0] = true;
  }

  @Override public void bind(final Finder finder, final SkillDetailActivity target, Object source) {
	  boolean[] probes = probes();
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The content view goes into a plain View field, so it is assigned without castView.
    view = finder.findRequiredView(source, R.id.content, "field 'root_view'");
    target.root_view = view;
    view = finder.findRequiredView(source, R.id.location_container, "field 'location_container'");
    target.location_container = view;
    // btn_action is both a field and a click target, so one lookup serves both. The description
    // names both uses, so a missing view reports them together.
    view = finder.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onClickActionButton'");
    target.btnAction = finder.castView(view, R.id.btn_action, "field 'btnAction'");
    view.setOnClickListener(
      new SkillDetailActionListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.back_button, "method 'onBackButtonPressed'");
    view.setOnClickListener(
      new SkillDetailBackListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.btn_buy, "method 'pressBuy'");
    view.setOnClickListener(
      new SkillDetailBuyListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.btn_chat, "method 'pressChat'");
    view.setOnClickListener(
      new SkillDetailChatListener(this, target)
      );
    // header_name and icon get long-click rather than click listeners. The activity handlers they
    // reach return true, which consumes the long press.
    view = finder.findRequiredView(source, R.id.header_name, "method 'onLongClickTitle'");
    view.setOnLongClickListener(
      new SkillDetailTitleLongClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.icon, "method 'onLongClickDescription'");
    view.setOnLongClickListener(
      new SkillDetailDescriptionLongClickListener(this, target)
      );
    probes[1] = true;
  }

  /**
   * btn_buy, btn_chat, header_name and icon have no fields, so there is nothing to clear for them.
   */
  @Override public void unbind(SkillDetailActivity target) {
	  boolean[] probes = probes();
    target.toolbar = null;
    target.root_view = null;
    target.location_container = null;
    target.btnAction = null;
    probes[2] = true;
  }
  private static transient boolean[] $jacocoData;
  /**
   * Fetches and caches the probe array once, as the other classes here do.
   */
  private static boolean[] probes() {
	boolean[] probes = $jacocoData;
	if (probes == null) {
	    probes = $jacocoData = Offline.getProbes(3112543459491107545L, "com/caltevia/android/pages/skill/SkillDetailActivity$$ViewBinder",5);
	}
	return probes;
}
}
