/*
 * Fills the name card from the profile model's current user each time it is bound: every field is
 * written into its TextView, given a copy, dial or open action through NameCardDialogBuilder, and
 * hidden with its group when empty. The age goes to either a male or a female badge by gender, and
 * the thumbnail loads through Picasso. It assumes a loaded user; InfoAdapter adds this card only
 * after finding a non-null user.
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

class NameCardHolder extends RecyclerView.ViewHolder implements HolderBinder {
    final ProfileActivity profile;

    public NameCardHolder(ProfileActivity p_, View itemView) {
        super(itemView);

        profile = p_;
    }

    @Override
    public void bind() {
        User u = profile.getProfileModel().getUserProfile();
        Context ctx = profile.getActivity();
        // A fresh builder per bind, tied to the activity, attaches the click actions for all the
        // fields below.
        NameCardDialogBuilder builder = new NameCardDialogBuilder(profile.getActivity());

        TextView textView;

        //    name
        String nameOfCard = u.name;
        // An empty name hides the view, yet it still gets its copy action.
        textView = (TextView) itemView.findViewById(R.id.name);
        textView.setText(nameOfCard);
        textView.setVisibility(TextUtils.isEmpty(nameOfCard) ? View.GONE : View.VISIBLE);
        builder.bindCopyClick(textView, ctx.getString(R.string.prompt_copy_name));

        //    distance
        textView = (TextView) itemView.findViewById(R.id.distance);
        // Distance has no visibility check, unlike the other fields.
        textView.setText(DistanceUtils.formatDistance(this.itemView.getContext(),
                profile.getProfileModel().getUserProfile().distance));

        //    company
        String company = UserUtils.getWorkSummary(ctx, u, true);
        textView = (TextView) itemView.findViewById(R.id.company);
        textView.setText(company);
        textView.setVisibility(TextUtils.isEmpty(company) ? View.GONE : View.VISIBLE);
        builder.bindCopyClick(textView, ctx.getString(R.string.prompt_copy_company));

        //    industry
        String industryName = u.industry == null ? null : u.industry.name;
        // A missing industry object is treated like an empty name, so the line hides.
        textView = (TextView) itemView.findViewById(R.id.industry);
        textView.setText(industryName);
        textView.setVisibility(TextUtils.isEmpty(industryName) ? View.GONE : View.VISIBLE);
        builder.bindCopyClick(textView, ctx.getString(R.string.prompt_copy_industry));

        //    mobile
        String mobile = u.mobile;
        textView = (TextView) itemView.findViewById(R.id.mobile);

        // A mobile equal to the no-exchange string shows the unpublished label instead, and
        // because the group check below uses the replaced text, the group stays visible with that
        // label; only a null or empty mobile hides it.
        if (TextUtils.equals(mobile,
                profile.getString(R.string.no_exchange))) {
            mobile = profile.getString(R.string.unpublished);
        }

        textView.setText(mobile);
        // Mobile and weixin offer copy or dial and the site copy or open. The other fields copy
        // on click.
        builder.bindCopyOrSaveClick(textView, ctx.getString(R.string.prompt_call_or_add_to_contact));

        View mobileGroupView =
                itemView.findViewById(R.id.mobile_group);
        mobileGroupView.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);

        //    weixin
        String weixin = u.weixin;
        // weixin uses the same copy-or-save binding as mobile but with a different prompt.
        textView = (TextView) itemView.findViewById(R.id.weixin);
        textView.setText(weixin);
        builder.bindCopyOrSaveClick(textView, ctx.getString(R.string.prompt_copy_or_add_to_contact));

        View weixinGroupView =
                itemView.findViewById(R.id.weixin_group);
        weixinGroupView.setVisibility(TextUtils.isEmpty(weixin) ? View.GONE : View.VISIBLE);

        //    qq
        String qqNumber = u.qq;
        // Like email, the qq field only copies, and its group hides when the number is empty.
        textView = (TextView) itemView.findViewById(R.id.qq);
        textView.setText(qqNumber);
        builder.bindCopyClick(textView, ctx.getString(R.string.prompt_copy_qq));

        View qqGroup =
                itemView.findViewById(R.id.qq_group);
        qqGroup.setVisibility(TextUtils.isEmpty(qqNumber) ? View.GONE : View.VISIBLE);

        //    email
        String emailAddress = u.email;
        textView = (TextView) itemView.findViewById(R.id.email);
        textView.setText(emailAddress);
        builder.bindCopyClick(textView, ctx.getString(R.string.prompt_copy_email));

        View emailGroup =
                itemView.findViewById(R.id.email_group);
        emailGroup.setVisibility(TextUtils.isEmpty(emailAddress) ? View.GONE : View.VISIBLE);

        //    site
        String siteUrl = u.homepage;
        textView = (TextView) itemView.findViewById(R.id.site);
        textView.setText(siteUrl);
        builder.bindOptionsClick(textView, ctx.getString(R.string.prompt_visit_or_save));

        View siteGroup =
                itemView.findViewById(R.id.site_group);
        siteGroup.setVisibility(TextUtils.isEmpty(siteUrl) ? View.GONE : View.VISIBLE);

        //    address
        String addressIt;

        // Region, a space, then the street address, or the office when no address is given.
        // Example: region A, no address, office B gives "A B"; no region and address X gives "X".
        if (TextUtils.isEmpty(u.region)) {
            addressIt = "";
        } else {
            addressIt = u.region + " ";
        }

        if (!TextUtils.isEmpty(u.address)) {
            addressIt = addressIt + u.address;
        } else if (!TextUtils.isEmpty(u.office)) {
            addressIt = addressIt + u.office;
        }

        textView = (TextView) itemView.findViewById(R.id.address);
        textView.setText(addressIt);
        builder.bindCopyClick(textView, ctx.getString(R.string.prompt_copy_address));

        View addressGroup =
                itemView.findViewById(R.id.address_group);
        // A region alone still leaves a trailing space, which is non-empty, so the group shows.
        addressGroup.setVisibility(TextUtils.isEmpty(addressIt) ? View.GONE : View.VISIBLE);

        //    age
        int     age = DateUtils2.getAge(u.birthday);
        // The same age text feeds both badges; only visibility decides which one shows.
        String  ageText = String.valueOf(age);

        //    male?
        textView = (TextView) itemView.findViewById(R.id.male_age);
        textView.setText(ageText);

        int visibilityOfMaleGroup = Gender.MALE == u.gender ? View.VISIBLE : View.GONE;
        textView.setVisibility(visibilityOfMaleGroup);

        //    female?
        textView = (TextView) itemView.findViewById(R.id.female_age);
        textView.setText(ageText);

        // A gender other than MALE or FEMALE hides both badges.
        int visibilityOfFemaleGroup = Gender.FEMALE == u.gender ? View.VISIBLE : View.GONE;
        textView.setVisibility(visibilityOfFemaleGroup);

        ImageView thumbnailView = (ImageView) itemView.findViewById(R.id.thumbnail);
        // The thumbnail URL comes from UserUtils with argument 0 and is loaded asynchronously by
        // Picasso into the view.
        String   urlOfThumb = UserUtils.getThumbnailUrl(u, 0);
        Picasso.with(ctx).load(urlOfThumb).into(thumbnailView);
    }
}
