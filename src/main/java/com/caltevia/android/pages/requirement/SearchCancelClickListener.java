/*
 * Routes a debounced click on a RequirementSearchActivity control to its pressCancel handler. The
 * ButterKnife base class drops rapid repeat clicks before doClick runs.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class SearchCancelClickListener extends DebouncingOnClickListener {
  private static transient boolean[] $jacocoData;

  final RequirementSearchActivity$$ViewBinder viewBinder;

  /**
   * Activity whose pressCancel each accepted click invokes; fixed at construction.
   */
  final RequirementSearchActivity target;

  SearchCancelClickListener(RequirementSearchActivity$$ViewBinder viewBinder,
      RequirementSearchActivity target) {
    super();
    boolean[] $jacocoInit = $jacocoInit();
    this.viewBinder = viewBinder;
    this.target = target;
    $jacocoInit[0] = true;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not used, because pressCancel takes no arguments.
    boolean[] $jacocoInit = $jacocoInit();
    this.target.pressCancel();
    $jacocoInit[1] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = SearchCancelClickListener.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] $jacocoInit = Offline.getProbes(3531750010552967340L, "com/caltevia/android/pages/requirement/RequirementSearchActivity$$ViewBinder$4", 2);
    SearchCancelClickListener.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
