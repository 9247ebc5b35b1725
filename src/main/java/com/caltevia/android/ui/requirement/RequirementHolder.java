/*
 * Fills one requirement row from a Requirement model and reports row taps to a
 * RequirementClickListener by adapter position. bindItem first collects the text for each view id
 * in a map, setting visibility and badge colours along the way. It then writes each mapped string
 * into whichever of those ids is a TextView in the current layout. Views are looked up and
 * null-checked one id at a time, so the same holder works with layouts that leave some of them
 * out.
 */
package com.caltevia.android.ui.requirement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.model.RequirementUtils;
import com.caltevia.android.model.User;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.common.DistanceUtils;
import com.caltevia.android.common.ui.CommonViewHolder;
import com.caltevia.android.utils.TextHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequirementHolder extends CommonViewHolder implements View.OnClickListener {

	private RequirementClickListener listener = null;

    public RequirementHolder(Context context, int layoutId, ViewGroup parent, RequirementClickListener listener) {
		super(context, layoutId, parent);
		this.itemView.setOnClickListener(this);
		setListener(listener);
    }

	protected Context getContext() {
		return itemView.getContext();
	}

	/**
	 * Binds with no keyword, so the title and description get no highlighting.
	 */
	public void bindItem(Requirement requirement) {
		bindItem(requirement, null);
	}

	/**
	 * Fills the item views from the requirement.
	 *
	 * @param requirement the item
	 * @param keyword text highlighted in title and description, may be null
	 */
	public void bindItem(Requirement requirement, String keyword) {
		Context context = getContext();
		LinearLayout llRestTime = (LinearLayout) this.itemView.findViewById(R.id.llRestTime);
		// The rest-time row is shown only when an execute time exists, and the null check lets
		// layouts without this row skip the step.
		if (llRestTime != null)
			llRestTime.setVisibility(requirement.executeTime == null ? View.GONE : View.VISIBLE);

		// Keys are view ids and values are their text. HashMap order is unspecified, which does
		// not matter because each key targets a different view.
		Map<Integer, String> map = new HashMap<>();
		map.put(R.id.requirementTitle, requirement.title);
		map.put(R.id.monthlySalary, RequirementUtils.formatPrice(context, requirement.price));
		map.put(R.id.description, requirement.description);
		map.put(R.id.executeStartTime, DateUtils2.formatDate(requirement.executeTime));
		map.put(R.id.executeEndTime, DateUtils2.formatDate(requirement.noticeExpireTime));
		map.put(R.id.numUserNeed, String.valueOf(requirement.numUserNeed));
		map.put(R.id.numUserCount, String.valueOf(requirement.numUserCount));
		map.put(R.id.locationName, requirement.locationName);
		map.put(R.id.distance, DistanceUtils.formatDistanceExact(context, requirement.distance, false));
		// Non-empty location and address parts are joined with a space. For example, location
		// "Block A" with an empty address gives "Block A", and two empty parts give an empty
		// string.
		List<String> addresses = new ArrayList<>();
		if(!TextUtils.isEmpty(requirement.location)) addresses.add(requirement.location);
		if(!TextUtils.isEmpty(requirement.address)) addresses.add(requirement.address);
		map.put(R.id.address, TextUtils.join(" ", addresses));

		TextView typeText = (TextView) this.itemView.findViewById(R.id.type);
		if(typeText != null) {
			typeText.setVisibility(requirement.type != null ? View.VISIBLE : View.GONE);
			if(requirement.type != null) {
				typeText.setText(requirement.type.name);
				GradientDrawable typeBackground = (GradientDrawable) typeText.getBackground();
				if(typeBackground != null) {
					// Color.parseColor throws IllegalArgumentException if type.color cannot be
					// parsed, and the cast above requires the badge background to be a
					// GradientDrawable.
					typeBackground.setColor(Color.parseColor(requirement.type.color));
				}
			}
		}
		TextView statusText = (TextView) this.itemView.findViewById(R.id.status);
		if(statusText != null) {
			statusText.setVisibility(requirement.status != null ? View.VISIBLE : View.GONE);
			if(requirement.status != null) {
				statusText.setText(RequirementUtils.getStatusText(context, requirement.status));
				GradientDrawable statusBackground = (GradientDrawable) statusText.getBackground();
				if(statusBackground != null) {
					statusBackground.setColor(RequirementUtils.getStatusColor(context, requirement.status));
				}
			}
		}
		User user = requirement.user;
		View userLayout = this.itemView.findViewById(R.id.userLayout);
		if(userLayout != null) {
			userLayout.setVisibility(user == null ? View.GONE : View.VISIBLE);
			if(user != null) {
				map.put(R.id.name, user.name);
				// The male and female views both receive the age text. The visibility lines below
				// leave only the view that matches the user's gender showing, and any other gender
				// value hides both.
				String userAge = String.valueOf(DateUtils2.getAge(user.birthday));
				map.put(R.id.male, userAge);
				map.put(R.id.female, userAge);
				View maleIcon = this.itemView.findViewById(R.id.male);
				maleIcon.setVisibility(Gender.MALE == user.gender ? View.VISIBLE : View.GONE);
				View femaleIcon = this.itemView.findViewById(R.id.female);
				femaleIcon.setVisibility(Gender.FEMALE == user.gender ? View.VISIBLE : View.GONE);
				View singleMark = this.itemView.findViewById(R.id.single_mark);
				singleMark.setVisibility(MaritalStatus.SINGLE == user.marital ? View.VISIBLE : View.GONE);
				map.put(R.id.workExperience, TextUtils.join(" | ", new String[] {
					UserUtils.getWorkSummary(context, user, true)
				}));
				// A null industry maps to null text.
				map.put(R.id.industry, user.industry == null ? null : user.industry.name);

				ImageView userImage = (ImageView) this.itemView.findViewById(R.id.photo);
				if(userImage != null) {
					// Picasso loads the thumbnail asynchronously and shows the loading placeholder
					// until the image arrives.
					Picasso.with(context).load(UserUtils.getThumbnailUrl(user, 0)).placeholder(R.drawable.profile_image_loading).into(userImage);
				}
			}
		}

		// An id missing from the layout gives null, and the instanceof check skips it along with
		// any view that is not a TextView.
		for(Map.Entry<Integer, String> entry : map.entrySet()) {
			final View view = this.itemView.findViewById(entry.getKey());
			if(!(view instanceof TextView)) continue;
			// Only the title and description go through highlightText with the keyword, which may
			// be null.
			if(view.getId() == R.id.requirementTitle || view.getId() == R.id.description) {
				((TextView) view).setText(TextHelper.highlightText(context, entry.getValue(), keyword));
			} else {
				((TextView) view).setText(entry.getValue());
			}
		}
		// This runs after the loop, so executeStartTime already holds its formatted text but is
		// hidden when there is no execute time.
		View llExecuteTime = this.itemView.findViewById(R.id.llExecuteTime);
		if(llExecuteTime != null) {
			llExecuteTime.setVisibility(requirement.executeTime == null ? View.GONE : View.VISIBLE);
		}
		TextView textRemainingDate = (TextView) this.itemView.findViewById(R.id.executeStartTime);
		if(textRemainingDate != null) {
			textRemainingDate.setVisibility(requirement.executeTime == null ? View.GONE : View.VISIBLE);
		}
    }

	public void setListener(RequirementClickListener listener) {
		this.listener = listener;
	}

	public RequirementClickListener getListener() {
		return listener;
	}

	@Override
	public void onClick(View view) {
		if(getListener() == null) return;
		// getAdapterPosition can return RecyclerView.NO_POSITION if the row is not bound when it
		// is tapped.
		getListener().onItemClick(getAdapterPosition());
	}
}
