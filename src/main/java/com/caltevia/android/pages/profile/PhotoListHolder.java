/*
 * Fills the profile photo grid: up to eight thumbnails from the profile's photos JSON array load
 * with Picasso into fixed slots, and each slot's click opens the image browser at its index. A
 * missing profile counts as zero photos.
 */
package com.caltevia.android.pages.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caltevia.android.R;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;

class PhotoListHolder extends RecyclerView.ViewHolder implements HolderBinder {
    final ProfileActivity activity;

    public PhotoListHolder(ProfileActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
    }

    @Override
    public void bind() {
        ViewGroup detailsLayout = (ViewGroup) itemView;
        ImageView backdrop = (ImageView) detailsLayout.findViewById(R.id.backdrop);
        // Re-adding the backdrop at index 0 puts it first in drawing order, so it sits behind the
        // photo views.
        detailsLayout.removeView(backdrop);
        detailsLayout.addView(backdrop, 0);
        JSONArray photos = activity.getProfileModel().getUserProfile() == null ? null :
                activity.getProfileModel().getUserProfile().photos;

        // Slot order is photo order: slot i shows photos[i], and PhotoClickListener relies on this
        // same order to map a clicked slot back to its photo index.
        int[] photoIds = new int[] {
                R.id.photo_left_top,
                R.id.photo_left_bottom,
                R.id.photo_middle_top,
                R.id.photo_right_top,
                R.id.photo_middle_bottom,
                R.id.photo_right_bottom,
                R.id.photo_left_column,
                R.id.photo_right_column
        };

        // With 3 photos canAdd is 3; with more than eight, only the first eight show because the
        // loop stops at the slot count.
        int canAdd = photos == null ? 0 : photos.length();
        View viewAll = detailsLayout.findViewById(R.id.view_all_photos);
        // The "view all" entry only appears once there are at least five photos
        viewAll.setVisibility(5 > canAdd ? View.GONE : View.VISIBLE);
        for (int i = 0; i < photoIds.length; ++i) {
            ImageView imageView = (ImageView) (itemView.findViewById(photoIds[i]));
            imageView.setOnClickListener(new PhotoClickListener(this, photoIds));
            // INVISIBLE rather than GONE keeps empty slots taking space, so the grid keeps its
            // shape; with 3 photos, slots 0 to 2 show and 3 to 7 are blank.
            imageView.setVisibility(i < canAdd ? View.VISIBLE : View.INVISIBLE);
            // Slots past the photo count keep their listener but load nothing.
            if (i >= canAdd) continue;
            String url = photos.optJSONObject(i).optString("thumbnail");

            // Only the first photo's load passes the backdrop to a BlurImageCallback, which
            // Picasso calls when that load finishes.
            if (i == 0) {
                Picasso.with(itemView.getContext()).load(url).into(imageView,
                        new BlurImageCallback(activity, imageView, backdrop));
            } else {
                Picasso.with(itemView.getContext()).load(url).into(imageView);
            }
        }
    }
}
