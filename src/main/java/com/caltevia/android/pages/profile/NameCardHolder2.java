/*
 * Fills the profile name card from the presenter's current user: name, distance, work summary,
 * industry, contact fields, address, gendered age and photo. Each field is hidden when its value
 * is empty. Each text view gets a click handler from a single NameCardDialogBuilder, through
 * either bindCopyClick or bindOptionsClick, with a tip string from resources. bind() reads the
 * profile's fields directly, so the presenter must already hold a profile when it runs.
 */
package com.caltevia.android.pages.profile;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.common.DistanceUtils;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.pages.tool.NameCardDialogBuilder;
import com.squareup.picasso.Picasso;

class NameCardHolder2 extends RecyclerView.ViewHolder implements BindableHolder {

    final UserProfileFragment fragment;

    public NameCardHolder2(UserProfileFragment fragment, View itemView) {
        super(itemView);

        this.fragment = fragment;
    }

    @Override
    public void bind() {
        User me = fragment.getPresenter().getUserProfile();

        Context activity =  fragment.getActivity();

        // A new builder is made on every bind and shared by all fields of that bind.
        NameCardDialogBuilder builder = new NameCardDialogBuilder(fragment.getActivity());

        String name = me.name;
        TextView textViewName = (TextView) itemView.findViewById(R.id.text_name);
        textViewName.setText(name);
        // Name, work and industry hide the TextView itself, while the contact and address fields
        // below hide their whole enclosing layout.
        textViewName.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        // Name, work, industry, QQ, email and address go through bindCopyClick. Mobile, weixin and
        // homepage go through bindOptionsClick. The string passed with each is the tip for that
        // field.
        builder.bindCopyClick(textViewName, activity.getString(R.string.dialog_tip_copy_name));


        ((TextView) itemView.findViewById(R.id.text_contact_distance)).setText(
                DistanceUtils.formatDistance(itemView.getContext(), fragment.getPresenter().getUserProfile().distance));

        TextView textViewWork = ((TextView) itemView.findViewById(R.id.text_work));
        String work = UserUtils.getWorkSummary(activity,  me, true);
        textViewWork.setText(work);
        textViewWork.setVisibility(TextUtils.isEmpty(work) ? View.GONE : View.VISIBLE);
        builder.bindCopyClick(textViewWork, activity.getString(R.string.dialog_tip_copy_work));

        TextView textViewCompany = ((TextView) itemView.findViewById(R.id.text_company));
        // A null industry leaves company null, which TextUtils.isEmpty counts as empty, so the
        // view is hidden.
        String company = me.industry == null ? null : me.industry.name;
        textViewCompany.setText(company);
        textViewCompany.setVisibility(TextUtils.isEmpty(company) ? View.GONE : View.VISIBLE);
        builder.bindCopyClick(textViewCompany, activity.getString(R.string.dialog_tip_copy_industry));

        TextView textViewMobile = (TextView) itemView.findViewById(R.id.text_contact_mobile);
        String mobile = me.mobile;
        // A mobile equal to the setting_tip_contact_phone text is replaced by the
        // setting_tip_no_contact text, which is non-empty, so the mobile row stays visible showing
        // that replacement.
        if (TextUtils.equals(mobile, fragment.getString(R.string.setting_tip_contact_phone))) {
            mobile = fragment.getString(R.string.setting_tip_no_contact);
        }
        textViewMobile.setText(mobile);
        builder.bindOptionsClick(textViewMobile, activity.getString(R.string.dialog_tip_mobile));
        itemView.findViewById(R.id.layout_mobile).setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);

        TextView textViewWeixin = (TextView) itemView.findViewById(R.id.text_contact_weixin);
        String weixin = me.weixin;
        textViewWeixin.setText(weixin);
        builder.bindOptionsClick(textViewWeixin, activity.getString(R.string.setting_tip_contact_weixin));
        itemView.findViewById(R.id.layout_weixin).setVisibility(TextUtils.isEmpty(weixin) ? View.GONE : View.VISIBLE);

        TextView textViewQQ = (TextView) itemView.findViewById(R.id.text_contact_qq);
        String qq = me.qq;
        textViewQQ.setText(qq);
        builder.bindCopyClick(textViewQQ, activity.getString(R.string.dialog_tip_copy_qq));
        itemView.findViewById(R.id.layout_qq).setVisibility(TextUtils.isEmpty(qq) ? View.GONE : View.VISIBLE);

        TextView textViewEmail = (TextView) itemView.findViewById(R.id.text_contact_email);
        String email = me.email;
        textViewEmail.setText(email);
        builder.bindCopyClick(textViewEmail, activity.getString(R.string.dialog_tip_copy_email));
        itemView.findViewById(R.id.layout_email).setVisibility(TextUtils.isEmpty(email) ? View.GONE : View.VISIBLE);

        TextView viewHomepage = (TextView) itemView.findViewById(R.id.text_homepage);
        String homepage = me.homepage;
        viewHomepage.setText(homepage);
        builder.bindOptionsClick(viewHomepage,
                activity.getString(R.string.dialog_tip_homepage));
        itemView.findViewById(R.id.layout_homepage).setVisibility(TextUtils.isEmpty(homepage) ? View.GONE : View.VISIBLE);

        TextView textViewAddress = (TextView) itemView.findViewById(R.id.text_address);
        // The address is the region plus a space, then the street address, or the office when the
        // address is empty. For example, region A with an empty address and office B gives "A B".
        // A region alone gives "A " with a trailing space, which still shows. All empty gives ""
        // and hides the row.
        String address = TextUtils.isEmpty(me.region) ? "" : me.region + " ";
        if(!TextUtils.isEmpty(me.address)) {
            address = address + me.address;
        } else {
            if (!TextUtils.isEmpty(me.office)) {
                address = address + me.office;
            }
        }
        textViewAddress.setText(address);
        builder.bindCopyClick(textViewAddress, activity.getString(R.string.dialog_tip_copy_address));
        itemView.findViewById(R.id.layout_address).setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);

        // The age is computed once and written to both gendered views. Only the view matching
        // me.gender is shown, and a gender that is neither MALE nor FEMALE hides both.
        String age = String.valueOf(DateUtils2.getAge(me.birthday));

        TextView textViewAgeMale = (TextView) itemView.findViewById(R.id.text_age_male);
        textViewAgeMale.setText(age);
        textViewAgeMale.setVisibility(Gender.MALE == me.gender ? View.VISIBLE : View.GONE);

        TextView textViewAgeFemale = (TextView) itemView.findViewById(R.id.text_age_female);
        textViewAgeFemale.setText(age);
        textViewAgeFemale.setVisibility(Gender.FEMALE == me.gender ? View.VISIBLE : View.GONE);

        ImageView imageView1 = (ImageView) itemView.findViewById(R.id.image_photo);

        // Picasso loads the URL that UserUtils.getThumbnailUrl returns for index 0 into the photo
        // view.
        Picasso.with(activity).load(UserUtils.getThumbnailUrl(me, 0)).into(imageView1);
    }
}
