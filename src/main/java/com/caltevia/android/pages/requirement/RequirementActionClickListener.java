/*
 * Routes a debounced click on a RequirementActivity control to its onActionButtonPressed handler.
 * ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks and calls doClick only
 * for the click it lets through.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class RequirementActionClickListener extends DebouncingOnClickListener {
  private static transient boolean[] $jacocoData;

  final RequirementActivity$$ViewBinder viewBinder;

  /**
   * Activity whose handler each accepted click invokes.
   */
  final RequirementActivity target;

  RequirementActionClickListener(RequirementActivity$$ViewBinder viewBinder,
      RequirementActivity target) {
    super();
    boolean[] $jacocoInit = $jacocoInit();
    this.viewBinder = viewBinder;
    this.target = target;
    $jacocoInit[0] = true;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on, because the handler takes no arguments.
    boolean[] $jacocoInit = $jacocoInit();
    this.target.onActionButtonPressed();
    $jacocoInit[1] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = RequirementActionClickListener.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] $jacocoInit = Offline.getProbes(-8014222000050155404L, "com/caltevia/android/pages/requirement/RequirementActivity$$ViewBinder$2", 2);
    RequirementActionClickListener.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
