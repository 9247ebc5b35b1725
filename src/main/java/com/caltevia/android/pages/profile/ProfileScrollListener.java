/*
 * Fades the header background in as the list scrolls. The running scroll total is kept in
 * activity.retryCount, and the resulting 0–1 fraction in activity.scrollOffset.
 */
package com.caltevia.android.pages.profile;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.caltevia.android.R;

class ProfileScrollListener extends RecyclerView.OnScrollListener {

    final ProfileActivity activity;

    ProfileScrollListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        activity.retryCount += dy;
        int scrollY = activity.retryCount;

        ImageView header = (ImageView) activity.findViewById(R.id.background_detail);
        int offset = activity.itemSpacing - header.getHeight();
        // With offset 200 and a total of 50, alpha is 0.25, giving alpha byte 64 (0x40). A zero or
        // negative offset skips the division, and any positive scroll yields 1.
        float alpha = scrollY <= 0 ? 0 : (scrollY < offset ? scrollY / ((float) offset) : 1);

        activity.scrollOffset = alpha;
        int alpha2 = Math.round(0xFF * activity.scrollOffset);
        int color = alpha2 << 24 | 0xffffff;
        header.setBackgroundColor(color & activity.getResources().getColor(R.color.colorPrimary));
    }
}
