/*
 * Runnable that scrolls the activity's log list to its last entry, at position size minus one.
 */
package com.caltevia.android.pages.settings;

class ScrollToBottomTask implements Runnable {

  final ApiLogActivity activity;

  ScrollToBottomTask(ApiLogActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.listView.scrollToPosition(this.activity.getLogs().size() - 1);
  }
}
