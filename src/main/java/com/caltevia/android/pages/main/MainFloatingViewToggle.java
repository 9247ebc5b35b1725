package com.caltevia.android.pages.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A tap on the first-run overlay takes it off the screen again.
 */
class MainFloatingViewToggle implements View.OnClickListener {
    final MainActivity activity;
    final ImageView overlayView;
    final FrameLayout rootView;

    MainFloatingViewToggle(MainActivity activity, ImageView overlayView, FrameLayout rootView) {
        this.activity = activity;
        this.overlayView = overlayView;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        rootView.removeView(overlayView);
    }
}
