/*
 * Builds applicant objects from a JSON response, one object at a time or a whole array.
 * fromJsonArray calls fromJson for each element and keeps the non-null results.
 */
package com.caltevia.android.model;

import java.util.ArrayList;
import java.util.List;

import com.caltevia.android.common.DateUtils2;
import org.json.JSONArray;
import org.json.JSONObject;

public class RequirementApplicationUtils {
	public static RequirementApplication fromJson(JSONObject source) {
		RequirementApplication requisition = null;

		if (source != null) {
			requisition = new RequirementApplication();
			requisition.id = source.optString("id");
			requisition.name = source.optString("name");
			requisition.birthday = DateUtils2.parseDateTime(source.optString("birthday"));
			// Only a selectStatus of 1 selects the applicant; 0, a missing key or any other number
			// leaves it unselected.
			requisition.selected = source.optInt("selectStatus") == 1 ? true : false;
			requisition.experience = source.optInt("experience");
			requisition.photo = source.optJSONArray("photo");
			requisition.gender = Gender.fromValue(source.optInt("gender"));
			requisition.company = source.optString("company");
			requisition.profession = source.optString("profession");
			requisition.distance = source.optInt("distance");
		}

		return requisition;
	}

	public static List fromJsonArray(JSONArray array) {
		List demands = null;
		// A null or empty array gives a null list, not an empty one. Elements that are not objects
		// are skipped.
		int length = array != null ? array.length() : 0;
		if (length > 0) {
			demands = new ArrayList();
			for (int i = 0; i < length; i++) {
				RequirementApplication requisition = fromJson(array.optJSONObject(i));

				if (requisition == null) {
					continue;
				}
				demands.add(requisition);
			}
		}
		return demands;
	}
}
