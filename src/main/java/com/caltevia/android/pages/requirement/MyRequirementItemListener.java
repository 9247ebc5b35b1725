/*
 * Turns a tap on a requirement row into a call to the activity's openRequirement, passing the
 * matching item from the presenter's list.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.android.model.Requirement;
import com.caltevia.android.ui.requirement.RequirementClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class MyRequirementItemListener implements RequirementClickListener {
  private static transient boolean[] $jacocoData;

  /**
   * Provider whose activity supplies both the presenter holding the items and the screen to open.
   */
  final MyRequirementDataProvider provider;

  MyRequirementItemListener(MyRequirementDataProvider provider) {
    boolean[] $jacocoInit = $jacocoInit();
    this.provider = provider;
    $jacocoInit[0] = true;
  }

  @Override
  public void onItemClick(int position) {
    // Position 1 maps to item index 0. Position 0 would give index -1, and List.get throws on
    // that.
    boolean[] $jacocoInit = $jacocoInit();
    // position 0 is the footer button row, so items start at 1
    provider.activity.openRequirement((Requirement) provider.activity.getPresenter().getItems().get(position - 1));
    $jacocoInit[1] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = MyRequirementItemListener.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] $jacocoInit = Offline.getProbes(1083845762596028744L, "com/caltevia/android/pages/requirement/MyRequirementListActivity$DP$2", 2);
    MyRequirementItemListener.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
