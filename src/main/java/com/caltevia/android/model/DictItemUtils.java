/*
 * Converts dictionary entries between org.json objects and model objects, and joins or compares
 * them by id. The array parsers build on fromJson and the writers on toJson, so the JSON keys must
 * match in both places. Null input gives null, and toJsonArray, parseItems and joinIds also return
 * null rather than an empty result when nothing is present.
 */
package com.caltevia.android.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 字典条目（类型实体）辅助工具
 */
public class DictItemUtils {

	/**
	 * 解析JSON对象
	 */
	public static DictItem fromJson(JSONObject object) {
		if (object == null) {
			return null;
		}

		// optInt gives 0 and optString gives an empty string for a missing key, so absent fields
		// never throw.
		return new DictItem(object.optInt("id")//
				, object.optString("name")//
				, object.optString("simpleName")//
				, object.optInt("code", 0)//
				, object.optInt("parentId", 0)//
				, object.optString("color"));
	}

	/**
	 * 解析JSONArray对象
	 */
	public static DictItem[] fromJsonArray(JSONArray array) {
		if (array == null) {
			return null;
		}

		// The result keeps the input length; an element that is not an object leaves a null slot,
		// unlike parseItems, which drops it.
		final DictItem[] categories = new DictItem[array.length()];
		for (int i = 0; i < array.length(); i++)
			categories[i] = fromJson(array.optJSONObject(i));
		return categories;
	}

	/**
	 * 将字典条目数组转为JSONArray对象
	 */
	public static JSONArray toJsonArray(DictItem... items) {
		if (items == null) {
			return null;
		}

		// An empty array gives null, not an empty JSONArray.
		if (items.length > 0) {
			return toJsonArray(Arrays.asList(items));
		} else {
			return null;
		}
	}

	/**
	 * 将字典条目集合转为JSONArray对象
	 */
	public static JSONArray toJsonArray(List<DictItem> items) {
		if (items == null) {
			return null;
		}

		if (items.size() > 0) {
			final JSONArray itemArray = new JSONArray();

			for (int i = 0; i < items.size(); i++) {
				final JSONObject item = DictItemUtils.toJson(items.get(i));

				// A null element makes toJson throw inside its try and return null, so it is
				// skipped here.
				if (item == null) {
					continue;
				}

				itemArray.put(item);
			}

			return itemArray;
		} else {
			return null;
		}
	}

	/**
	 * 将字典条目对象转为JSON对象
	 */
	public static JSONObject toJson(DictItem item) {
		try {
			final JSONObject object = new JSONObject();
			object.put("id", item.id);
			object.put("name", item.name);
			object.put("simpleName", item.simpleName);
			object.put("parentId", item.parentId);
			object.put("code", item.code);
			object.put("color", item.color);
			return object;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static DictItem parseItem(JSONObject object) {
		return fromJson(object);
	}

	/**
	 * 解析类型数组JSON字符串
	 */
	public static DictItem[] parseArray(String response) {
		try {
			// Malformed text is swallowed and gives null.
			return parseItems(new JSONArray(response));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 解析类型数组JSONArray对象
	 */
	public static DictItem[] parseItems(JSONArray array) {
		if (array == null) {
			return null;
		}

		if (array.length() > 0) {
			final List<DictItem> items = new ArrayList<DictItem>();
			for (int i = 0; i < array.length(); i++) {
				final DictItem item = parseItem(array.optJSONObject(i));

				if (item == null) {
					continue;
				}

				items.add(item);
			}

			// Only object elements count, so [{"id":1}, 5, {"id":2}] gives two entries.
			return items.toArray(new DictItem[items.size()]);
		} else {
			return null;
		}
	}

	/**
	 * 将字典集合转为ID标识，分隔字符串
	 */
	public static String joinIds(Iterable<DictItem> list) {
		if (list == null) {
			return null;
		}

		final Iterator<DictItem> iterator = list.iterator();
		List<Integer> s = new ArrayList<Integer>();

		while (iterator.hasNext()) {
			final DictItem item = iterator.next();

			if (item == null) {
				continue;
			}

			s.add(item.id);
		}

		if (s.size() == 0) {
			return null;
		}

		// Ids 3 and 7 give "3,7"; a list holding only nulls gives null.
		return TextUtils.join(",", s);
	}

	/**
	 * 两个条目是否相同
	 */
	public static boolean isSameItem(DictItem source, DictItem target) {
		if (source == null) {
			return false;
		}

		if (target == null) {
			return false;
		}

		// This compares ids only, through DictItem.equals.
		return source.equals(target);
	}
}
