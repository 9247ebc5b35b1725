/*
 * Sends the search field's editor actions, such as the keyboard's action key, to the activity's
 * onSearchAction and returns whether the activity handled them.
 */
package com.caltevia.android.pages.requirement;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.jacoco.agent.rt.internal_773e439.Offline;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
  private static transient boolean[] $jacocoData;

  final RequirementSearchActivity$$ViewBinder viewBinder;

  final RequirementSearchActivity target;

  /**
   * ButterKnife finder used to cast the callback's view argument to the type the handler expects.
   */
  final ButterKnife.Finder finder;

  SearchEditorActionListener(RequirementSearchActivity$$ViewBinder viewBinder,
      RequirementSearchActivity target, ButterKnife.Finder finder) {
    boolean[] $jacocoInit = $jacocoInit();
    this.viewBinder = viewBinder;
    this.target = target;
    this.finder = finder;
    $jacocoInit[0] = true;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    boolean[] $jacocoInit = $jacocoInit();
    // castParam casts the TextView to EditText. The method names and indexes passed in only
    // describe the binding if that cast fails. Returning true tells the TextView that the action
    // was consumed; returning false lets default handling continue.
    boolean handled = this.target.onSearchAction((EditText) finder.castParam(view, "onEditorAction", 0, "onSearchAction", 0), actionId, event);
    $jacocoInit[1] = true;
    return handled;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = SearchEditorActionListener.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] $jacocoInit = Offline.getProbes(-6100039269917865829L, "com/caltevia/android/pages/requirement/RequirementSearchActivity$$ViewBinder$1", 2);
    SearchEditorActionListener.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
