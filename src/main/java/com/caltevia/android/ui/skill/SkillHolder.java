/*
 * Fills a skill list row from a Skill and reports row taps to a SkillClickListener as adapter
 * positions. The constructor registers the holder as the item view's click listener, and bind can
 * be called again each time the row is reused, with an optional keyword highlighted in the name
 * and description. Optional parts of the layout (the category label and the owner section) are
 * skipped when their views are absent, while the other looked-up views must exist.
 */
package com.caltevia.android.ui.skill;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.common.ui.CommonViewHolder;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.model.Skill;
import com.caltevia.android.model.SkillUtils;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.utils.TextHelper;
import com.squareup.picasso.Picasso;

public class SkillHolder extends CommonViewHolder implements View.OnClickListener{
    /**
     * May be null; onClick then ignores taps.
     */
    private SkillClickListener listener = null;

    public SkillHolder(Context context, int layoutResource, ViewGroup parent, SkillClickListener listener) {
        super(context, layoutResource, parent);
        itemView.setOnClickListener(this);
        setListener(listener);
    }

    private Context getItemContext() {
        return itemView.getContext();
    }

    public SkillClickListener getListener() {
        return listener;
    }

    public void bind(Skill skill) {
        bind(skill, null);
    }

    public void bind(Skill skill, String keyword) {
        Context context = getItemContext();
        ((TextView) itemView.findViewById(R.id.skill_name)).setText(TextHelper.highlightText(context, skill.name, keyword));

        TextView categoryLabel = (TextView) itemView.findViewById(R.id.skill_category);
        if (null != categoryLabel) {
            // A missing category or an empty color hides the label; otherwise Color.parseColor
            // parses the color string and throws IllegalArgumentException for text it cannot read
            // as a color.
            String color = skill.category == null ? null : (TextUtils.isEmpty(skill.category.color) ? null : skill.category.color);
            categoryLabel.setVisibility(color != null ? View.VISIBLE : View.GONE);
            if(null != color) {
                categoryLabel.setText(skill.category.name);
                // Requires the label's background to be a GradientDrawable; any other drawable
                // type fails the cast.
                GradientDrawable bg = (GradientDrawable) categoryLabel.getBackground();
                if (null != bg) {
                    bg.setColor(Color.parseColor(skill.category.color));
                }
            }
        }

        ((TextView) itemView.findViewById(R.id.skill_price)).setText(SkillUtils.formatPrice(context, Double.valueOf(skill.level)));
        ((TextView) itemView.findViewById(R.id.skill_desc)).setText(TextHelper.highlightText(context, skill.icon, keyword));

        // The completed count is only shown once it exceeds 50.
        itemView.findViewById(R.id.skill_history_holder).setVisibility(skill.sortOrder <= 50 ? View.GONE : View.VISIBLE);
        ((TextView)itemView.findViewById(R.id.skill_completed_count)).setVisibility(skill.sortOrder <= 50 ? View.GONE : View.VISIBLE);
        ((TextView)itemView.findViewById(R.id.skill_completed_count)).setText(context.getString(R.string.format_success_service_count, skill.sortOrder > 50 ? skill.sortOrder : context.getString(R.string.na)));

        // Up to three thumbnails: when photos.length() is 2, slots 0 and 1 are visible and slot 2
        // is INVISIBLE, keeping its space, while a length of 0 hides the whole photo holder.
        int[] thumbnails = new int[] {R.id.skill_photo_first, R.id.skill_photo_second, R.id.skill_photo_third};
        int length = skill.photos == null ? 0 : skill.photos.length();
        itemView.findViewById(R.id.skill_photo_holder).setVisibility(length == 0 ? View.GONE : View.VISIBLE);
        for(int j = 0; j < thumbnails.length; j++) {
            String path = SkillUtils.getFilePath(skill, j);
            ImageView thumbnail = (ImageView)itemView.findViewById(thumbnails[j]);
            thumbnail.setVisibility(j < length ? View.VISIBLE : View.INVISIBLE);
            int edge = context.getResources().getDimensionPixelSize(R.dimen.png_icon_size);
            // Picasso loads into every slot, including invisible ones; each image is resized to a
            // png_icon_size square and center-cropped, with default_image shown while it loads.
            Picasso.with(context).load(path).resize(edge, edge).centerCrop().placeholder(R.drawable.default_image).into(thumbnail);
        }

        View avatarContainer = itemView.findViewById(R.id.skill_owner_holder);
        User owner = skill.user;
        // If the layout has no owner section, the method ends here and leaves the owner views
        // untouched.
        if(null == avatarContainer) {
            return;
        }

        // A null owner hides the section and stops, so none of the owner fields below are read.
        avatarContainer.setVisibility(owner == null ? View.GONE : View.VISIBLE);
        if(null == owner) {
            return;
        }

        ImageView avatar = (ImageView) avatarContainer.findViewById(R.id.skill_owner_avatar);
        Picasso.with(context).load(UserUtils.getThumbnailUrl(owner, 0)).placeholder(R.drawable.default_avatar).into(avatar);
        // Both age labels get the same text, and only the one matching the gender is visible; a
        // gender that is neither MALE nor FEMALE hides both.
        int age = DateUtils2.getAge(owner.birthday);
        TextView maleAge = ((TextView) itemView.findViewById(R.id.skill_owner_male_age));
        maleAge.setVisibility(Gender.MALE == owner.gender ? View.VISIBLE : View.GONE);
        maleAge.setText(String.valueOf(age));
        TextView femaleAge = ((TextView) itemView.findViewById(R.id.skill_owner_female_age));
        femaleAge.setVisibility(Gender.FEMALE == owner.gender ? View.VISIBLE : View.GONE);
        femaleAge.setText(String.valueOf(age));
        ((TextView) itemView.findViewById(R.id.skill_owner_marital_status)).setVisibility(MaritalStatus.SINGLE == owner.marital ? View.VISIBLE : View.GONE);
        ((TextView) itemView.findViewById(R.id.skill_owner_marital_status)).setText(UserUtils.getMaritalLabel(context, owner.marital));
        ((TextView)avatarContainer.findViewById(R.id.skill_owner_name)).setText(owner.name);
        ((TextView)avatarContainer.findViewById(R.id.skill_owner_occupation)).setText(UserUtils.getWorkSummary(context, owner));
    }

    public void setListener(SkillClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if(null == getListener()) {
            return;
        }

        // The position is read at tap time, so it reflects the row's current place in the adapter.
        getListener().onItemClick(getAdapterPosition());
    }
}
