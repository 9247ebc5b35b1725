/*
 * Any touch on the attached view hides the keyboard and collapses the input menu's extended panel.
 */
package com.caltevia.android.pages.im;

import android.view.MotionEvent;
import android.view.View;

class ConversationTouchListener implements View.OnTouchListener {
  final ConversationFragment fragment;

  ConversationTouchListener(ConversationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    fragment.hideKeyboard();
    fragment.inputMenu.hideExtendMenuContainer();
    // Returning false leaves the event unconsumed, so the view still handles it as usual.
    return false;
  }
}
