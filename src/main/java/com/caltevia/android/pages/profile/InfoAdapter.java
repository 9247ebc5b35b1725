/*
 * Feeds the profile screen's list from the loaded user: loadItems rebuilds one list that mixes
 * Integer view-type markers for the fixed cards with KeyValue rows for each filled text field.
 * getItemViewType reads a marker back as its type and maps every KeyValue to 4. onCreateViewHolder
 * inflates a holder per type, and onBindViewHolder passes KeyValue rows to ItemViewHolder while
 * the card holders bind themselves from the profile model. ItemViewHolder also reads this
 * adapter's types to decide its divider.
 */
package com.caltevia.android.pages.profile;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltevia.android.R;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;

import java.util.ArrayList;
import java.util.List;

class InfoAdapter extends RecyclerView.Adapter {
    /**
     * Holds only Integer markers and KeyValue objects; any other element would fail the cast in
     * getItemViewType.
     */
    protected List items = null;

    final ProfileActivity profile;

    InfoAdapter(ProfileActivity p_) {
        profile = p_;
    }

    /**
     * Creates the list lazily, so the count and lookups work before the first load.
     */
    public List getItems() {
        if (items == null) {
            items = new ArrayList();
        }

        return items;
    }

    /**
     * Clears and refills the list in a fixed order; with no loaded user it stays empty, so the
     * list shows nothing. Example: a user with blink and marital set but no tags yields 0, 1, 2,
     * then the blink and marital rows, five items in all.
     */
    public void loadItems() {
        getItems().clear();
        User u = profile.getProfileModel().getUserProfile();

        if (u == null) {
            return;
        }

        Context ctx = profile.getActivity();
        // The three top cards are always present once a user exists, so KeyValue rows start at
        // position 3 or later.
        items.add(Integer.valueOf(0));
        items.add(Integer.valueOf(1));
        items.add(Integer.valueOf(2));

        if (TextUtils.isEmpty(u.blink)) {

        } else {
            items.add(new KeyValue(profile, profile.getString(R.string.key_blink), u.blink));
        }

        if (u.tags == null) {

        } else {
            // The tag card (type 5) is added only for a non-null, non-empty tag array.
            if (u.tags.length <= 0) {

            } else {
                items.add(Integer.valueOf(5));
            }
        }

        if (u.marital == null) {

        } else {
            items.add(new KeyValue(profile, profile.getString(R.string.key_marital), UserUtils.getMaritalLabel(ctx, u.marital)));
        }

        if (u.revenue == null) {

        } else {
            items.add(new KeyValue(profile, ctx.getString(R.string.key_revenue), UserUtils.getRevenueLabel(ctx, u.revenue)));
        }

        if (TextUtils.isEmpty(u.frequently)) {

        } else {
            items.add(new KeyValue(profile, profile.getString(R.string.key_frequently), u.frequently));
        }

        if (TextUtils.isEmpty(u.office)) {

        } else {
            items.add(new KeyValue(profile, profile.getString(R.string.key_office), u.office));
        }

        if (TextUtils.isEmpty(u.home)) {

        } else {
            items.add(new KeyValue(profile, profile.getString(R.string.key_home), u.home));
        }

        if (TextUtils.isEmpty(u.interests)) {

        } else {
            items.add(new KeyValue(profile, profile.getString(R.string.key_interests), u.interests));
        }

        if (TextUtils.isEmpty(u.nativePlace)) {

        } else {
            items.add(new KeyValue(profile, profile.getString(R.string.key_native_place), u.nativePlace));
        }
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItems().get(position);

        if (item instanceof KeyValue) {
            return 4;
        } else {
            // Unboxes the marker, e.g. Integer 2 gives type 2 for the photo card.
            return (Integer) item;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Card holders ignore the item and read the profile model themselves; only ItemViewHolder
        // uses the KeyValue at this position.
        Object item = getItems().get(position);

        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind((KeyValue) item);
        } else if (holder instanceof HolderBinder) {
            ((HolderBinder) holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;

        // Types 0, 1, 2, 4 and 5 match what loadItems adds; any other type leaves vh null.
        switch (viewType) {
            case 0:
                View headerView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.card_profile_name, parent, false);
                vh = new SkillAndRequirementHolder(profile, headerView);
                break;
            case 1:    //    name card
                View nameCardView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.row_requirement, parent, false);
                vh = new NameCardHolder(profile, nameCardView);
                break;
            case 2:    //    photo list
                View photosView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.process_layout, parent, false);
                PhotoListHolder photoListHolder =
                        new PhotoListHolder(profile, photosView);
                vh = photoListHolder;
                break;
            case 5:    //    tag list
                View itemsView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.card_profile_tag, parent, false);
                vh = new TagListHolder(profile, itemsView);
                break;
            case 4:    //    item
                View itemView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.group_item, parent, false);
                vh = new ItemViewHolder(profile, itemView);
                break;
            default:
                break;
        }

        return vh;
    }
}
