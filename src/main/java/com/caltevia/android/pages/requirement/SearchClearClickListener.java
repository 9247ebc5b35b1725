/*
 * Routes a debounced click on a RequirementSearchActivity control to its pressClearSearch handler.
 * The ButterKnife base class drops rapid repeat clicks, so one tap clears once.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class SearchClearClickListener extends DebouncingOnClickListener {
  private static transient boolean[] $jacocoData;

  final RequirementSearchActivity$$ViewBinder viewBinder;

  /**
   * Activity that handles the clear; fixed at construction.
   */
  final RequirementSearchActivity target;

  SearchClearClickListener(RequirementSearchActivity$$ViewBinder viewBinder,
      RequirementSearchActivity target) {
    super();
    boolean[] $jacocoInit = $jacocoInit();
    this.viewBinder = viewBinder;
    this.target = target;
    $jacocoInit[0] = true;
  }

  @Override
  public void doClick(View view) {
    // The view argument is ignored, because pressClearSearch takes no arguments.
    boolean[] $jacocoInit = $jacocoInit();
    this.target.pressClearSearch();
    $jacocoInit[1] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = SearchClearClickListener.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] $jacocoInit = Offline.getProbes(7249833931464403757L, "com/caltevia/android/pages/requirement/RequirementSearchActivity$$ViewBinder$3", 2);
    SearchClearClickListener.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
