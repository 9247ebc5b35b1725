/*
 * Styles the search result list with an empty-search icon and title for the empty state, and a
 * divider between rows whose height comes from the item_gap dimension.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.android.R;
import com.caltevia.android.ui.list.SimpleEasyListViewDecorator;

import org.jacoco.agent.rt.internal_773e439.Offline;

class RequirementSearchListStyle extends SimpleEasyListViewDecorator {
  private static transient boolean[] $jacocoData;

  /**
   * Used only to reach resources for the divider height.
   */
  final RequirementSearchActivity activity;

  RequirementSearchListStyle(RequirementSearchActivity activity) {
    boolean[] $jacocoInit = $jacocoInit();
    this.activity = activity;
    $jacocoInit[0] = true;
  }

  @Override
  protected int getIconRes() {
    $jacocoInit()[3] = true;
    return R.drawable.ico_empty_search_result;
  }

  @Override
  protected int getTitleRes() {
    $jacocoInit()[4] = true;
    return R.string.t_empty_search_result;
  }

  @Override
  public boolean isDividerEnabled() {
    $jacocoInit()[1] = true;
    // Dividers are on unconditionally, so every gap between result rows draws one.
    return true;
  }

  @Override
  public int getDividerHeight() {
    boolean[] $jacocoInit = $jacocoInit();
    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density.
    // It rounds, so a nonzero size yields at least one pixel.
    int dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.item_gap);
    $jacocoInit[2] = true;
    return dimensionPixelSize;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = RequirementSearchListStyle.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] $jacocoInit = Offline.getProbes(-9134433771334412843L, "com/caltevia/android/pages/requirement/RequirementSearchActivity$1", 5);
    RequirementSearchListStyle.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
