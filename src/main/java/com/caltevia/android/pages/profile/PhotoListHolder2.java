/*
 * Binds the profile photo grid. Up to eight thumbnails from the user's photos JSON array go into
 * fixed image views, and the first also drives a blur callback on the background image. The second
 * row of the grid is hidden when there are few photos, and every image view opens the image
 * browser on click.
 */
package com.caltevia.android.pages.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caltevia.android.R;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;

class PhotoListHolder2 extends RecyclerView.ViewHolder implements BindableHolder {

    final UserProfileFragment fragment;

    public PhotoListHolder2(UserProfileFragment fragment, final View itemView) {
        super(itemView);

        this.fragment = fragment;
    }

    @Override
    public void bind() {
        // move the background image to be the first child.
        ViewGroup parent = (ViewGroup)itemView;
        ImageView viewTop = (ImageView)parent.findViewById(R.id.image_background);
        // ViewGroup draws children in index order, so at index 0 the background sits behind the
        // thumbnails.
        parent.removeView(viewTop);
        parent.addView(viewTop, 0);

        JSONArray items = fragment.getPresenter().getUserProfile() == null ? null
                : fragment.getPresenter().getUserProfile().photos;

        final int[] resIds = new int[] {R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4,
                R.id.image_5, R.id.image_6, R.id.image_7, R.id.image_8};

        int count = items == null ? 0 : items.length();

        View viewSection2 = parent.findViewById(R.id.image_list_section_2);
        // resIds.length - 3 is 5, so the second section is hidden for fewer than five photos: 4
        // photos hide it, 5 show it.
        viewSection2.setVisibility(resIds.length - 3 > count ? View.GONE : View.VISIBLE);

        for(int i = 0; i < resIds.length; i++) {
            ImageView imageView = (ImageView)itemView.findViewById(resIds[i]);
            imageView.setOnClickListener(new PhotoClickListener4(this, resIds));
            // INVISIBLE keeps the space of empty slots so the grid keeps its shape. Photos beyond
            // the eighth are never shown.
            imageView.setVisibility(i < count ? View.VISIBLE : View.INVISIBLE);

            if (i >= count) {
                continue;
            }

            String url = items.optJSONObject(i).optString("thumbnail");

            if(i == 0) {
                Picasso.with(itemView.getContext())
                        .load(url).into(imageView, new BlurCallback(fragment, imageView, viewTop));
            } else {
                Picasso.with(itemView.getContext())
                        .load(url).into(imageView);
            }
        }
    }
}
