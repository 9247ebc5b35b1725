/*
 * Fills one application row: the name, the age under the view for the matching gender, a work
 * summary, the distance, the apply/reject button and the avatar. The presenter's owner and expiry
 * flags and the application's selected flag decide whether the button is visible and enabled and
 * set its text colour and label. The row position is stored as the button's tag for
 * ApplicationClickListener. The avatar gets an ApplicationHolderClickListener and an image URL
 * picked from the application's photo array.
 */
package com.caltevia.android.pages.requirement;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.common.DistanceUtils;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.RequirementApplication;
import com.caltevia.android.model.UserUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_773e439.Offline;
import org.json.JSONObject;

class ApplicationHolder extends RecyclerView.ViewHolder {
    // Coverage probes of the instrumentation agent.
    private static transient boolean[] $jacocoData;
    /**
     * Hosting activity, which provides the context, resources and presenter; listeners reach it
     * through this field.
     */
    final RequirementActivity activity;

    public ApplicationHolder(RequirementActivity requirementActivity, View itemView) {
        super(itemView);
        boolean[] zArr = $jacocoInit();
        this.activity = requirementActivity;
        zArr[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8761983581242479502L,
                    "com/caltevia/android/pages/requirement/RequirementActivity$ApplicationHolder", 25);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * position is the adapter row, one more than the application's index in the entries, and it is
     * used only as the button tag.
     */
    public void bind(int position, RequirementApplication application) {
        // 8 is View.GONE and 0 is View.VISIBLE; the button stays gone unless showButton sets this
        // to 0.
        int buttonGoneOrVisible = 8;
        boolean enabled;
        boolean[] zArr = $jacocoInit();
        Context context = this.activity;
        ((TextView) this.itemView.findViewById(R.id.txt_user_name)).setText(application.name);
        TextView maleTextView = (TextView) this.itemView.findViewById(R.id.txt_user_age_male);
        int maleVisibility;
        // Both age views get the same text, and only the one matching the gender is visible, so a
        // gender that is neither MALE nor FEMALE hides both.
        if (application.gender == Gender.MALE) {
            zArr[1] = true;
            maleVisibility = 0;
        } else {
            zArr[2] = true;
            maleVisibility = 8;
        }
        maleTextView.setVisibility(maleVisibility);
        maleTextView.setText(String.valueOf(DateUtils2.getAge(application.birthday)));
        TextView femaleTextView = (TextView) this.itemView.findViewById(R.id.txt_user_age_female);
        int femaleVisibility;
        if (application.gender == Gender.FEMALE) {
            zArr[3] = true;
            femaleVisibility = 0;
        } else {
            zArr[4] = true;
            femaleVisibility = 8;
        }
        femaleTextView.setVisibility(femaleVisibility);
        femaleTextView.setText(String.valueOf(DateUtils2.getAge(application.birthday)));
        List<String> workText = new ArrayList<>();
        // The list holds a single string, so the join returns it unchanged and the separator never
        // appears.
        workText.add(UserUtils.joinNonEmpty(context, application.company, application.profession, application.experience, true));
        ((TextView) this.itemView.findViewById(R.id.txt_user_work)).setText(TextUtils.join(" | ", workText));
        ((TextView) this.itemView.findViewById(R.id.txt_distance)).setText(DistanceUtils.formatDistance(context, application.distance));
        TextView applyRejectButton = (TextView) this.itemView.findViewById(R.id.btn_apply_reject);
        // The button is shown only while the requirement is the user's own and not finished.
        boolean showButton;
        if (!this.activity.getPresenter().isOwner()) {
            zArr[5] = true;
            zArr[8] = true;
            showButton = false;
        } else if (!this.activity.getPresenter().isExpired()) {
            zArr[7] = true;
            showButton = true;
        } else {
            zArr[6] = true;
            zArr[8] = true;
            showButton = false;
        }
        if (showButton) {
            zArr[9] = true;
            buttonGoneOrVisible = 0;
        } else {
            zArr[10] = true;
        }
        applyRejectButton.setVisibility(buttonGoneOrVisible);
        // Enabled needs a visible button and an unselected application: owner, not expired and not
        // selected gives an enabled button, while a selected one stays visible but disabled.
        if (!showButton) {
            zArr[11] = true;
            zArr[14] = true;
            enabled = false;
        } else if (!application.selected) {
            zArr[13] = true;
            enabled = true;
        } else {
            zArr[12] = true;
            zArr[14] = true;
            enabled = false;
        }
        applyRejectButton.setEnabled(enabled);
        Resources resources = context.getResources();
        int textColor;
        // The colour follows the enabled flag, so a hidden button still gets the disabled colour.
        if (enabled) {
            textColor = R.color.btn_normal_text;
            zArr[15] = true;
        } else {
            textColor = R.color.btn_disabled_text;
            zArr[16] = true;
        }
        applyRejectButton.setTextColor(resources.getColorStateList(textColor));
        int buttonText;
        // The label depends only on selected, not on whether the button is shown.
        if (application.selected) {
            buttonText = R.string.has_yelled;
            zArr[17] = true;
        } else {
            buttonText = R.string.super_yell;
            zArr[18] = true;
        }
        applyRejectButton.setText(buttonText);
        // ApplicationClickListener reads this tag back to find the entry, so it is rewritten on
        // every bind.
        applyRejectButton.setTag(Integer.valueOf(position));
        ImageView avatar = (ImageView) this.itemView.findViewById(R.id.img_avatar);
        // A new listener is attached on each bind; it looks up the entry from the holder's adapter
        // position at click time, not from this bind's arguments.
        avatar.setOnClickListener(new ApplicationHolderClickListener(this));
        String url = null;
        // A null or empty photo array leaves url null. A first element that is an object supplies
        // its thumbnail, falling back to path when thumbnail is empty. Otherwise, the first
        // element is read as a string.
        if (application.photo == null) {
            zArr[19] = true;
        } else if (application.photo.length() <= 0) {
            zArr[20] = true;
        } else {
            JSONObject thumbnail = application.photo.optJSONObject(0);
            if (thumbnail != null) {
                url = thumbnail.optString("thumbnail");
                if (!TextUtils.isEmpty(url)) {
                    zArr[21] = true;
                } else {
                    url = thumbnail.optString("path");
                    zArr[22] = true;
                }
            } else {
                url = application.photo.optString(0);
                zArr[23] = true;
            }
        }
        // An empty URL is turned into null because Picasso rejects an empty path, while a null
        // path makes no request and shows the placeholder.
        Picasso.with(context).load(TextUtils.isEmpty(url) ? null : url).placeholder(R.drawable.avatar_placeholder).into(avatar);
        zArr[24] = true;
    }
}
