/*
 * Parses requirements from JSON text, objects or arrays, writes them back to JSON, and turns
 * status and price into display text and colors through Android resources. fromJson and toJson
 * share the same keys, so a field added to one needs the other too. The parse and write methods
 * catch errors and print the stack trace, then return null.
 */
package com.caltevia.android.model;

import android.content.Context;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.caltevia.android.R;
import com.caltevia.android.common.DateUtils2;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 需求
 */
public class RequirementUtils {

	public static Requirement parseRequirement(String response) {
		try {
			// Invalid JSON text prints a stack trace and gives null.
			return fromJson(new JSONObject(response));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Requirement fromJson(JSONObject source) {
		// source must not be null; fromJsonArray checks each element before calling this.
		Requirement requirement = new Requirement();
		requirement.id = source.optString("id");
		requirement.title = source.optString("title");
		requirement.description = source.optString("description");
		requirement.type = DictItemUtils.fromJson(source.optJSONObject("type"));
		// optDouble gives NaN, not 0, when price is missing.
		requirement.price = source.optDouble("price");
		requirement.numUserNeed = source.optInt("numUserNeed");
		requirement.numUserCount = source.optInt("numUserCount");
		requirement.location = source.optString("location");
		requirement.locationName = source.optString("locationName");
		requirement.status = RequirementStatus.fromValue(source.optInt("status"));
		requirement.executeTime = DateUtils2.parseDateTime(source.optString("executeTime"));
		Date noticeExpireTime = DateUtils2.parseDateTime(source.optString("noticeExpireTime"));
		if (noticeExpireTime == null) {
		} else {
			// The deadline is moved to hour 23 of its day, so a value parsed at 00:00 becomes
			// 23:00 and minutes and seconds stay.
			noticeExpireTime.setHours(23);
		}
		requirement.noticeExpireTime = noticeExpireTime;
		requirement.address = source.optString("address");
		requirement.distance = source.optInt("distance", 0);
		// Only an applyStatus of 1 counts as already applied.
		requirement.applyStatus = source.optInt("applyStatus", 0) == 1;
		// The user stays null when the response has no user object.
		if (source.optJSONObject("user") == null)
			;
		else
			requirement.user = UserUtils.userFromJson(source.optJSONObject("user"));

		Date date = DateUtils2.parseDateTime(source.optString("createTime"));
		// A missing or unparseable time is stored as 0 milliseconds.
		requirement.createTime = date == null ? 0 : date.getTime();

		Date modifyTime = DateUtils2.parseDateTime(source.optString("modifyTime"));
		requirement.modifyTime = modifyTime == null ? 0 : modifyTime.getTime();
		return requirement;
	}

	public static String getStatusText(Context context, RequirementStatus status) {
		String string = null;

		// A null status gives null text; the default branch covers every status other than EXPIRED
		// and DISCARD.
		if (status == null)
			;
		else
			switch (status) {
			case EXPIRED:
				string = context.getString(R.string.requirements_status_expired);
				break;
			case DISCARD:
				string = context.getString(R.string.requirements_status_discard);
				break;
			default:
				string = context.getString(R.string.requirements_status_normal);
				break;
			}

		return string;
	}

	public static int getStatusColor(Context context, RequirementStatus status) {
		int color = 0;

		// A null status gives color 0.
		if (status == null)
			;
		else
			switch (status) {
			case EXPIRED:
				color = context.getResources().getColor(R.color.requirements_status_expired);
				break;
			case DISCARD:
				color = context.getResources().getColor(R.color.requirements_status_discard);
				break;
			default:
				color = context.getResources().getColor(R.color.requirements_status_normal);
				break;
			}

		return color;
	}

	public static String formatPrice(Context context, Double price) {
		// Null or negative prices give null. "#.##" keeps at most two decimals and drops trailing
		// zeros, so 12.50 becomes "12.5", 3.456 becomes "3.46" and 10.0 becomes "10" before going
		// into the format string.
		return price == null || 0 > price ? null : context.getString(R.string.format_requirement_price,
				new DecimalFormat("#.##").format(price));
	}

	/**
	 * 解析需求JSONArray
	 */
	public static List fromJsonArray(JSONArray array) {
		List demands = null;
		int length = array != null ? array.length() : 0;
		// A null or empty array gives a null list, and elements that are not objects are skipped.
		if (length > 0) {
			demands = new ArrayList();
			for (int i = 0; i < length; i++) {
				JSONObject item = array.optJSONObject(i);
				Requirement requirement = item == null ? null : fromJson(item);

				if (requirement == null) {
					continue;
				}
				demands.add(requirement);
			}
		}
		return demands;
	}

	public static JSONObject toJson(Requirement source) {
		JSONObject object = null;
		try {
			object = new JSONObject();
			object.put("id", source.id);
			object.put("title", source.title);
			object.put("description", source.description);
			object.put("type", DictItemUtils.toJson(source.type));
			object.put("price", source.price);
			object.put("numUserNeed", source.numUserNeed);
			object.put("numUserCount", source.numUserCount);
			object.put("location", source.location);
			object.put("locationName", source.locationName);
			// A null status puts null, which Android's JSONObject treats as removing the key.
			object.put("status", source.status == null ? null : source.status.getValue());
			object.put("executeTime", DateUtils2.formatDateTime(source.executeTime));
			object.put("noticeExpireTime", DateUtils2.formatDateTime(source.noticeExpireTime));
			object.put("address", source.address);
			object.put("distance", source.distance);
			object.put("applyStatus", source.applyStatus ? 1 : 0);
			object.put("user", UserUtils.toJson(source.user));
			// The time fields are held as milliseconds and written as formatted text, which is the
			// form fromJson parses.
			object.put("createTime", DateUtils2.formatMillis(source.createTime));
			object.put("modifyTime", DateUtils2.formatMillis(source.modifyTime));
			return object;
		} catch (Exception e) {
			// Any failure, such as a null source, prints a stack trace and gives null.
			e.printStackTrace();
		}
		return null;
	}
}
