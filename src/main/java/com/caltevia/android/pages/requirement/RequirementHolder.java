/*
 * Fills the header row of the requirement page from a Requirement: title, distance, type badge,
 * expiry date, status badge, price, description, address and time blocks, location fields, head
 * counts and the publisher's card. A null requirement only hides the row. Optional badge views are
 * null-checked so layouts without them still bind. Long presses on the title and description open
 * copy dialogs, and the publisher card gets a RequirementClickListener. Badge colours are set on
 * each badge's GradientDrawable background.
 */
package com.caltevia.android.pages.requirement;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.common.DistanceUtils;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.model.RequirementUtils;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.utils.AuthenticationHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_773e439.Offline;

class RequirementHolder extends RecyclerView.ViewHolder {
    // Coverage probes of the instrumentation agent.
    private static transient boolean[] $jacocoData;
    /**
     * Hosting activity, which supplies the context, strings and presenter, and which the listeners
     * reach through this holder.
     */
    final RequirementActivity activity;

    public RequirementHolder(RequirementActivity requirementActivity, View itemView) {
        super(itemView);
        boolean[] zArr = $jacocoInit();
        this.activity = requirementActivity;
        zArr[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1137580612985788869L,
                    "com/caltevia/android/pages/requirement/RequirementActivity$RequirementHolder", 34);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Each call overwrites the views it reaches; the early returns leave later views as the
     * previous bind set them.
     */
    public void bind(Requirement requirement) {
        boolean[] zArr = $jacocoInit();
        int visibility;
        View itemViewGroup = this.itemView;
        // 4 is View.INVISIBLE, so a missing requirement keeps the row's space but shows nothing,
        // and the early return skips every other view.
        if (requirement == null) {
            visibility = 4;
            zArr[1] = true;
        } else {
            visibility = 0;
            zArr[2] = true;
        }
        itemViewGroup.setVisibility(visibility);
        if (requirement == null) {
            zArr[3] = true;
            return;
        }
        RequirementActivity context = this.activity;
        TextView txtTitle = (TextView) this.itemView.findViewById(R.id.txt_title);
        txtTitle.setText(requirement.title);
        TextView txtDistance = (TextView) this.itemView.findViewById(R.id.txt_distance);
        txtDistance.setText(DistanceUtils.formatDistanceExact(context, requirement.distance, false));
        // A long press on the title opens a copy dialog holding the title.
        txtTitle.setOnLongClickListener(new TitleLongClickListener(this, txtTitle));
        TextView txtType = (TextView) this.itemView.findViewById(R.id.txt_type);
        // The type badge is optional in the layout; when present, it is gone for a null type and
        // otherwise shows the type name.
        if (txtType == null) {
            zArr[4] = true;
        } else {
            int visibility2;
            if (requirement.type != null) {
                visibility2 = 0;
                zArr[5] = true;
            } else {
                visibility2 = 8;
                zArr[6] = true;
            }
            txtType.setVisibility(visibility2);
            if (requirement.type == null) {
                zArr[7] = true;
            } else {
                txtType.setText(requirement.type.name);
                // The background has to be a GradientDrawable for this cast, and type.color has to
                // be a string Color.parseColor accepts, such as #RRGGBB, or it throws.
                GradientDrawable gradientDrawable = (GradientDrawable) txtType.getBackground();
                if (gradientDrawable == null) {
                    zArr[8] = true;
                } else {
                    gradientDrawable.setColor(Color.parseColor(requirement.type.color));
                    zArr[9] = true;
                }
            }
        }
        ((TextView) this.itemView.findViewById(R.id.txt_expire_date)).setText(DateUtils2.formatDate(requirement.noticeExpireTime));
        LinearLayout meLayout = (LinearLayout) this.itemView.findViewById(R.id.layout_me);
        TextView txtTat = (TextView) this.itemView.findViewById(R.id.txt_tat);
        if (txtTat == null) {
            zArr[10] = true;
        } else {
            // isMe compares the logged-in user id with the presenter's getOwnerName() through
            // TextUtils.equals, which is also true when both are null.
            boolean isMe = TextUtils.equals(AuthenticationHelper.getInstance().getUserId(), this.activity.getPresenter().getOwnerName());
            int visibility3;
            // The status badge shows only when a status exists and isMe holds; with a status and
            // isMe false, it is gone. The layout_me block follows isMe alone.
            if (requirement.status == null) {
                zArr[11] = true;
                zArr[14] = true;
                visibility3 = 8;
            } else if (isMe) {
                zArr[13] = true;
                visibility3 = 0;
            } else {
                zArr[12] = true;
                zArr[14] = true;
                visibility3 = 8;
            }
            txtTat.setVisibility(visibility3);
            if (isMe) {
                zArr[15] = true;
                visibility3 = 0;
            } else {
                zArr[16] = true;
                visibility3 = 8;
            }
            meLayout.setVisibility(visibility3);
            if (requirement.status == null) {
                zArr[17] = true;
            } else {
                txtTat.setText(RequirementUtils.getStatusText(context, requirement.status));
                GradientDrawable gradientDrawable2 = (GradientDrawable) txtTat.getBackground();
                if (gradientDrawable2 == null) {
                    zArr[18] = true;
                } else {
                    // Status text and badge colour both come from RequirementUtils for the same
                    // status value.
                    gradientDrawable2.setColor(RequirementUtils.getStatusColor(context, requirement.status));
                    zArr[19] = true;
                }
            }
        }
        ((TextView) this.itemView.findViewById(R.id.txt_price)).setText(this.activity.getString(R.string.price_format, new Object[]{RequirementUtils.formatPrice(context, Double.valueOf(requirement.price))}));
        TextView descView = (TextView) this.itemView.findViewById(R.id.txt_desc);
        descView.setText(requirement.description);
        // visibility is reused from the null check above, and each block assigns it before use.
        View addressContainer = this.itemView.findViewById(R.id.txt_address_container);
        // An empty or null address hides the address container, though txt_address is still set
        // below.
        if (TextUtils.isEmpty(requirement.address)) {
            zArr[20] = true;
            visibility = 8;
        } else {
            zArr[21] = true;
            visibility = 0;
        }
        addressContainer.setVisibility(visibility);
        // Long-pressing the description opens a copy dialog with its current text.
        descView.setOnLongClickListener(new ContentLongClickListener(this, descView));
        View timeContainer = this.itemView.findViewById(R.id.txt_time_container);
        // A null executeTime hides the time container.
        if (requirement.executeTime == null) {
            zArr[22] = true;
            visibility = 8;
        } else {
            zArr[23] = true;
            visibility = 0;
        }
        timeContainer.setVisibility(visibility);
        ((TextView) this.itemView.findViewById(R.id.txt_time)).setText(DateUtils2.formatDate(requirement.executeTime));
        StringBuilder sb = new StringBuilder().append(requirement.location);
        String addressSuffix;
        if (!TextUtils.isEmpty(requirement.address)) {
            addressSuffix = " " + requirement.address;
            zArr[24] = true;
        } else {
            addressSuffix = "";
            zArr[25] = true;
        }
        sb.append(addressSuffix).append(" | ").append(this.activity.getString(R.string.distance)).append(DistanceUtils.formatDistance(context, requirement.distance)).toString();
        ((TextView) this.itemView.findViewById(R.id.txt_address)).setText(requirement.address);
        ((TextView) this.itemView.findViewById(R.id.txt_location)).setText(requirement.locationName);
        ((TextView) this.itemView.findViewById(R.id.txt_area)).setText(requirement.location);
        ((TextView) this.itemView.findViewById(R.id.txt_need)).setText(String.valueOf(requirement.numUserNeed));
        ((TextView) this.itemView.findViewById(R.id.txt_applied)).setText(String.valueOf(requirement.numUserCount));
        // The click listener is attached before the null check, so it is in place even while the
        // card is hidden.
        User user = requirement.user;
        View userLayout = this.itemView.findViewById(R.id.layout_user);
        userLayout.setOnClickListener(new RequirementClickListener(this));
        // Without a user, the card is gone and the rest of the method is skipped, leaving the
        // industry and avatar views as earlier binds left them.
        if (user == null) {
            userLayout.setVisibility(8);
            zArr[26] = true;
            return;
        }
        String str;
        userLayout.setVisibility(0);
        ((TextView) this.itemView.findViewById(R.id.txt_user_name)).setText(user.name);
        // The age is computed once and written to both gender views; only the one matching the
        // gender is shown, so an unmatched gender hides both.
        String userAge = String.valueOf(DateUtils2.getAge(user.birthday));
        TextView firstGenderText = (TextView) this.itemView.findViewById(R.id.txt_user_age_male);
        int maleVisibility;
        if (Gender.MALE == user.gender) {
            zArr[27] = true;
            maleVisibility = 0;
        } else {
            zArr[28] = true;
            maleVisibility = 8;
        }
        firstGenderText.setVisibility(maleVisibility);
        firstGenderText.setText(userAge);
        TextView secondGenderText = (TextView) this.itemView.findViewById(R.id.txt_user_age_female);
        if (Gender.FEMALE == user.gender) {
            zArr[29] = true;
            visibility = 0;
        } else {
            zArr[30] = true;
            visibility = 8;
        }
        secondGenderText.setVisibility(visibility);
        secondGenderText.setText(userAge);
        List<String> workText = new ArrayList<>();
        // The list holds one summary, so the join returns it without a separator.
        workText.add(UserUtils.getWorkSummary(this.activity, user, true));
        ((TextView) this.itemView.findViewById(R.id.txt_user_work)).setText(TextUtils.join(" | ", workText));
        TextView industryText = (TextView) this.itemView.findViewById(R.id.txt_user_industry);
        // A null industry clears the industry text instead of leaving an older value.
        if (user.industry == null) {
            str = null;
            zArr[31] = true;
        } else {
            str = user.industry.name;
            zArr[32] = true;
        }
        industryText.setText(str);
        ImageView avatar = (ImageView) this.itemView.findViewById(R.id.img_avatar);
        // The avatar URL comes from UserUtils.getThumbnailUrl with index 0, and the placeholder
        // stays until an image loads.
        Picasso.with(context).load(UserUtils.getThumbnailUrl(user, 0)).placeholder(R.drawable.avatar_placeholder).into(avatar);
        zArr[33] = true;
    }
}
