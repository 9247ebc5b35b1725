/*
 * Holds one skill of a user, with its category, level, icon and photo list. Equality and hash use
 * only id. Because JSONArray is not Serializable, photos is transient, and the custom writeObject
 * and readObject carry it as JSON text after the default fields.
 */
package com.caltevia.android.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 技能
 */
public class Skill implements Serializable {

	/**
	 * 标识
	 */
	public String id;
	/**
	 * 名称
	 */
	public String name;
	/**
	 * 技能描述
	 */
	public String description;
	/**
	 * 技能分类
	 */
	public DictItem category;
	/**
	 * 排序
	 */
	public int sortOrder;
	/**
	 * 用户实体对象
	 */
	public User user;
	/**
	 * 创建时间
	 */
	public long createTime;
	/**
	 * 图标
	 */
	public String icon;
	/**
	 * 资质图片; not Serializable, so it is written as its JSON text
	 */
	public transient JSONArray photos;
	/**
	 * 技能水平
	 */
	public double level;
	/**
	 * 备注信息
	 */
	public String remark;
	/**
	 * 最近变更时间
	 */
	public long modifyTime;

	public Skill() {
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Skill)) {
			return false;
		}
		return ((Skill) o).id.equals(this.id);
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + String.valueOf(id).hashCode();
		return result;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		// This string follows the default fields, and readObject must read it back in that same
		// order; a null array is written as null.
		out.writeObject(photos == null ? null : photos.toString());
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		String json = (String) in.readObject();
		try {
			photos = json == null ? null : new JSONArray(json);
		} catch (JSONException e) {
			// Malformed photo text comes out as an IOException, so reading the object fails
			// instead of leaving photos half set.
			throw new IOException(e);
		}
	}
}
