/*
 * Routes a debounced click on a RequirementActivity control to its onBackButtonPressed handler.
 * The ButterKnife base class drops quick repeat clicks, so the handler runs once per accepted tap.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class RequirementBackClickListener extends DebouncingOnClickListener {
  private static transient boolean[] $jacocoData;

  final RequirementActivity$$ViewBinder viewBinder;

  /**
   * Activity that receives the call; it is set once in the constructor.
   */
  final RequirementActivity target;

  RequirementBackClickListener(RequirementActivity$$ViewBinder viewBinder,
      RequirementActivity target) {
    super();
    boolean[] $jacocoInit = $jacocoInit();
    this.viewBinder = viewBinder;
    this.target = target;
    $jacocoInit[0] = true;
  }

  @Override
  public void doClick(View view) {
    // The view argument is ignored; only the target activity is told.
    boolean[] $jacocoInit = $jacocoInit();
    this.target.onBackButtonPressed();
    $jacocoInit[1] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = RequirementBackClickListener.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] $jacocoInit = Offline.getProbes(7454830550641373149L, "com/caltevia/android/pages/requirement/RequirementActivity$$ViewBinder$1", 2);
    RequirementBackClickListener.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
