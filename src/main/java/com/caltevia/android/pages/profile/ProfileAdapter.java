/*
 * Builds and shows the rows of a user's profile. loadItems rebuilds the item list from the
 * presenter's profile: Integer markers 0, 1 and 2 for the photo list, name card and
 * skill-and-requirement headers, marker 5 for the tag list, and one KeyValue2 entry for each
 * filled field. getItemViewType maps each entry to a view type, with KeyValue2 mapped to 4 and a
 * marker to its own value. onCreateViewHolder inflates the holder for that type, and
 * onBindViewHolder fills it.
 */
package com.caltevia.android.pages.profile;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caltevia.android.R;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;

import java.util.ArrayList;
import java.util.List;

class ProfileAdapter extends RecyclerView.Adapter {

    final UserProfileFragment fragment;

    ProfileAdapter(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Mixes Integer markers and KeyValue2 rows. It is created lazily by getItems, so callers never
     * see null.
     */
    protected List items = null;

    public List getItems() {
        if (items == null) {
            items = new ArrayList();
        }

        return items;
    }

    /**
     * This method does not notify the adapter, so callers must do that after it runs.
     */
    public void loadItems() {
        getItems().clear();
        User user = fragment.getPresenter().getUserProfile();
        // With no profile the list stays empty, so getItemCount returns 0 and no headers show.
        if (user == null) return;
        final Context context = fragment.getActivity();

        // When a profile exists the three headers always come first, in this fixed order.
        getItems().add(0);
        getItems().add(1);
        getItems().add(2);

        if (!TextUtils.isEmpty(user.blink)) {
            getItems().add(new KeyValue2(fragment, fragment.getString(R.string.profile_label_blink), user.blink));
        }

        // The tag row is added only for a non-null array with at least one tag.
        if (user.tags != null) {
            if (user.tags.length > 0) {
                getItems().add(5);
            }
        }

        // Marital and revenue are only null-checked and turned into labels by UserUtils, while the
        // text fields below are skipped when null or empty.
        if (user.marital != null) {
            getItems().add(new KeyValue2(fragment, fragment.getString(R.string.profile_label_marital), UserUtils.getMaritalLabel(context, user.marital)));
        }
        if (user.revenue != null) {
            getItems().add(new KeyValue2(fragment, context.getString(R.string.profile_label_revenue), UserUtils.getRevenueLabel(context, user.revenue)));
        }
        if (!TextUtils.isEmpty(user.frequently)) {
            getItems().add(new KeyValue2(fragment, fragment.getString(R.string.profile_label_frequently), user.frequently));
        }
        if (!TextUtils.isEmpty(user.office)) {
            getItems().add(new KeyValue2(fragment, fragment.getString(R.string.profile_label_office), user.office));
        }
        if (!TextUtils.isEmpty(user.home)) {
            getItems().add(new KeyValue2(fragment, fragment.getString(R.string.profile_label_home), user.home));
        }
        if (!TextUtils.isEmpty(user.interests)) {
            getItems().add(new KeyValue2(fragment, fragment.getString(R.string.profile_label_interests), user.interests));
        }
        if (!TextUtils.isEmpty(user.nativePlace)) {
            getItems().add(new KeyValue2(fragment, fragment.getString(R.string.profile_label_native), user.nativePlace));
        }
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        final Object object = getItems().get(position);
        // For example, items [0, 1, 2, 5, KeyValue2] give types 0, 1, 2, 5 and 4.
        if (object instanceof KeyValue2) return 4;
        else return (Integer) object;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Object object = getItems().get(position);
        // Only ItemHolder rows receive their KeyValue2; other holders that are BindableHolder are
        // bound without the item.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).bind((KeyValue2) object);
        } else if (holder instanceof BindableHolder) {
            ((BindableHolder) holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout with attachToRoot false, because RecyclerView attaches
        // the row itself.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new PhotoListHolder2(fragment, LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_header_photo_list, parent, false));
                break;
            case 1:
                holder = new NameCardHolder2(fragment, LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_header_namecard, parent, false));
                break;
            case 2:
                holder = new SkillAndRequirementHolder2(fragment, LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_header_skill_and_requirement, parent, false));
                break;
            case 4:
                holder = new ItemHolder(fragment, LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_item, parent, false));
                break;
            case 5:
                holder = new TagListHolder2(fragment, LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_header_tag_list, parent, false));
                break;
        }
        return holder;
    }
}
