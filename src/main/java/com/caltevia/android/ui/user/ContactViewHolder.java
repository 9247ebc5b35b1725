package com.caltevia.android.ui.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.common.DistanceUtils;
import com.caltevia.android.common.ui.CommonViewHolder;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.model.Skill;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.utils.TextHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Row for one user. Binds into whichever known view ids the layout contains, so several layouts
 * can share this holder. A tap on the skill line reports SKILL, a tap anywhere else USER_DATA.
 */
public class ContactViewHolder extends CommonViewHolder implements View.OnClickListener {

    private ItemClickListener listener = null;

    public ContactViewHolder(Context context, int layoutId, ViewGroup parent, ItemClickListener listener) {
        super(context, layoutId, parent);
        setListener(listener);
        itemView.setOnClickListener(this);
        View skillRow = itemView.findViewById(R.id.skill_row);
        if (skillRow != null) {
            skillRow.setOnClickListener(this);
        }
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Same as bind with no keyword, so nothing is highlighted.
     */
    public void bind(User user, boolean useRemark) {
        bind(user, null, useRemark);
    }

    /**
     * Fills the row from the user.
     *
     * @param keyword   text highlighted in the name, may be null
     * @param useRemark shows the remark the signed-in user gave this user instead of its name
     */
    public void bind(User user, String keyword, boolean useRemark) {
        Context context = itemView.getContext();

        ImageView avatar = (ImageView) itemView.findViewById(R.id.avatar_view);
        if (avatar != null) {
            Picasso.with(context).load(UserUtils.getThumbnailUrl(user, 0)).placeholder(R.drawable.default_avatar).into(avatar);
        }

        TextView name = (TextView) itemView.findViewById(R.id.name_view);
        if (name != null) {
            String text = useRemark ? UserUtils.resolveCached(user.id, user.name) : user.name;
            name.setText(text == null ? null : TextHelper.highlightText(context, text, keyword));
        }

        // Both age views get the same text; gender decides which one shows.
        String age = String.valueOf(DateUtils2.getAge(user.birthday));
        TextView maleAge = (TextView) itemView.findViewById(R.id.age_male_view);
        if (maleAge != null) {
            maleAge.setVisibility(Gender.MALE == user.gender ? View.VISIBLE : View.GONE);
            maleAge.setText(age);
        }
        TextView femaleAge = (TextView) itemView.findViewById(R.id.age_female_view);
        if (femaleAge != null) {
            femaleAge.setVisibility(Gender.FEMALE == user.gender ? View.VISIBLE : View.GONE);
            femaleAge.setText(age);
        }

        TextView marital = (TextView) itemView.findViewById(R.id.marital_view);
        if (marital != null) {
            marital.setVisibility(MaritalStatus.SINGLE == user.marital ? View.VISIBLE : View.GONE);
            marital.setText(UserUtils.getMaritalLabel(context, user.marital));
        }

        TextView job = (TextView) itemView.findViewById(R.id.job_info_view);
        if (job != null) {
            job.setText(UserUtils.getWorkSummary(context, user, true));
        }

        TextView distance = (TextView) itemView.findViewById(R.id.distance_view);
        if (distance != null) {
            distance.setText(DistanceUtils.formatDistance(context, user.distance));
        }

        // The skill line lists the names of the user's skills and hides when there are none.
        View skillRow = itemView.findViewById(R.id.skill_row);
        if (skillRow != null) {
            List<String> skillNames = new ArrayList<>();
            if (user.skills != null) {
                for (Skill skill : user.skills) {
                    if (skill != null && !TextUtils.isEmpty(skill.name)) skillNames.add(skill.name);
                }
            }
            skillRow.setVisibility(skillNames.isEmpty() ? View.GONE : View.VISIBLE);
            TextView skillName = (TextView) skillRow.findViewById(R.id.skill_name_view);
            if (skillName != null) {
                skillName.setText(TextUtils.join(" | ", skillNames));
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (getListener() == null) return;
        // The position is read at click time, not bind time.
        getListener().onItemClick(getAdapterPosition(),
                view.getId() == R.id.skill_row ? ContactItemType.SKILL : ContactItemType.USER_DATA);
    }
}
