/*
 * Shows the profile's tags: sets the section title and, on every bind, gives the flow layout a new
 * ProfileTagAdapter built from the current profile's tag array.
 */
package com.caltevia.android.pages.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

class TagListHolder extends RecyclerView.ViewHolder implements HolderBinder {

    final ProfileActivity activity;

    public TagListHolder(ProfileActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
    }

    @Override
    public void bind() {
        TextView titleText = (TextView) itemView.findViewById(R.id.text_title);
        titleText.setText(R.string.profile_section_title_tags);
        TagFlowLayout tagFlowLayout = (TagFlowLayout) itemView.findViewById(R.id.tag_id);
        // bind requires getUserProfile() to return a profile, since the tags are read from it
        // directly.
        ProfileTagAdapter adapter = new ProfileTagAdapter(
                activity,
                activity.getProfileModel().getUserProfile().tags
        );
        tagFlowLayout.setAdapter(adapter);
    }
}
