/*
 * Holds one applicant to a requirement, filled by RequirementApplicationUtils. Equality and hash
 * depend only on id, and photo keeps the JSON array from the response as it is.
 */
package com.caltevia.android.model;

import java.util.Date;

import org.json.JSONArray;

public class RequirementApplication {
	public String id;
	public String name;
	public Date birthday;
	public Gender gender;
	public String company;
	public String profession;
	public int experience;
	public JSONArray photo;
	public int distance;
	public boolean selected;

	public RequirementApplication() {
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof RequirementApplication)) {
			return false;
		}
		return ((RequirementApplication) o).id.equals(this.id);
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + String.valueOf(id).hashCode();
		return result;
	}
}
