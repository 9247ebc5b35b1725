/*
 * Shows the profile's tags as a flow of tag views under the search_key_tag label. It builds a new
 * TagAdapter2 from the presenter's user tags on every bind.
 */
package com.caltevia.android.pages.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

class TagListHolder2 extends RecyclerView.ViewHolder implements BindableHolder {

    final UserProfileFragment fragment;

    public TagListHolder2(UserProfileFragment fragment, final View itemView) {
        super(itemView);

        this.fragment = fragment;
    }

    @Override
    public void bind() {
        ((TextView) itemView.findViewById(R.id.text_key)).setText(R.string.search_key_tag);
        TagFlowLayout layout = (TagFlowLayout)itemView.findViewById(R.id.flow_layout);
        // The tags are read from the profile directly, so a profile must be loaded before bind
        // runs.
        layout.setAdapter(new TagAdapter2(
                fragment, fragment.getPresenter().getUserProfile().tags));
    }
}
