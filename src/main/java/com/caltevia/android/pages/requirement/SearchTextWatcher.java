/*
 * Passes each edit of the search field to the activity's onTextChange along with the field's new
 * text. The before and after callbacks that TextWatcher also requires do nothing beyond recording
 * coverage.
 */
package com.caltevia.android.pages.requirement;

import android.text.Editable;
import android.text.TextWatcher;

import org.jacoco.agent.rt.internal_773e439.Offline;

class SearchTextWatcher implements TextWatcher {
  private static transient boolean[] $jacocoData;

  final RequirementSearchActivity$$ViewBinder viewBinder;

  final RequirementSearchActivity target;

  SearchTextWatcher(RequirementSearchActivity$$ViewBinder viewBinder,
      RequirementSearchActivity target) {
    boolean[] $jacocoInit = $jacocoInit();
    this.viewBinder = viewBinder;
    this.target = target;
    $jacocoInit[0] = true;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Nothing happens after the change, because onTextChanged has already forwarded it.
    $jacocoInit()[3] = true;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // The text before an edit is not needed, so this does nothing.
    $jacocoInit()[2] = true;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    boolean[] $jacocoInit = $jacocoInit();
    // s is the whole current text, not just the inserted part; start, before and count are not
    // passed on.
    this.target.onTextChange(s);
    $jacocoInit[1] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = SearchTextWatcher.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] $jacocoInit = Offline.getProbes(6763842782591620684L, "com/caltevia/android/pages/requirement/RequirementSearchActivity$$ViewBinder$2", 4);
    SearchTextWatcher.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
