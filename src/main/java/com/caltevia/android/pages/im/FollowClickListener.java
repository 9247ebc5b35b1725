/*
 * Debounced click handler that forwards a press to IMActivity.onClickFollow. It ignores the
 * clicked view and holds the binder and activity it was built with.
 */
package com.caltevia.android.pages.im;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowClickListener extends DebouncingOnClickListener {
    final IMActivity$$ViewBinder binder;
    final IMActivity activity;

    FollowClickListener(IMActivity$$ViewBinder binder, IMActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickFollow();
    }
}
