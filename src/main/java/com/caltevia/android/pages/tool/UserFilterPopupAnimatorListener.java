/*
 * Dismisses the UserFilterPopup when its animation ends. The start, cancel and repeat callbacks do
 * nothing, so a cancelled animation does not dismiss the popup by itself.
 */
package com.caltevia.android.pages.tool;

import android.animation.Animator;

class UserFilterPopupAnimatorListener implements Animator.AnimatorListener {
    final UserFilterPopup popup;

    UserFilterPopupAnimatorListener(UserFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.popup.dismiss();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
