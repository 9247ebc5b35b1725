/*
 * Forwards a tap on the button row to the activity's openCreateRequirement, reaching the activity
 * through the provider that created this listener.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.android.ui.list.ButtonClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class MyRequirementFooterListener implements ButtonClickListener {
  private static transient boolean[] $jacocoData;

  /**
   * Back reference to the owning provider; only its activity field is read.
   */
  final MyRequirementDataProvider provider;

  MyRequirementFooterListener(MyRequirementDataProvider provider) {
    boolean[] $jacocoInit = $jacocoInit();
    this.provider = provider;
    $jacocoInit[0] = true;
  }

  @Override
  public void onButtonClick(int position) {
    boolean[] $jacocoInit = $jacocoInit();
    provider.activity.openCreateRequirement();
    $jacocoInit[1] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = MyRequirementFooterListener.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] $jacocoInit = Offline.getProbes(3407708150169858392L, "com/caltevia/android/pages/requirement/MyRequirementListActivity$DP$1", 2);
    MyRequirementFooterListener.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
