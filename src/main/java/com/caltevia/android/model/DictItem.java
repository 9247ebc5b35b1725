/*
 * Holds one dictionary entry: full and short names, a code, a parent id and a color. Equality and
 * hash use only id, so entries that share an id match in sets and maps. toString gives the full
 * name.
 */
package com.caltevia.android.model;

import java.io.Serializable;

/**
 * 字典条目
 */
public class DictItem implements Serializable {

	/**
	 * 主键
	 */
	public int id;
	/**
	 * 名称（全称）
	 */
	public String name;
	/**
	 * 简称
	 */
	public String simpleName;
	public int code;
	/**
	 * 父级项ID
	 */
	public int parentId;
	/**
	 * 颜色
	 */
	public String color;

	public DictItem(int id, String name, String simpleName, int parentId) {
		// Code defaults to 0 and color to null.
		this(id, name, simpleName, 0, parentId, null);
	}

	public DictItem(int id, String name, String simpleName, int code, int parentId, String color) {
		this.id = id;
		this.name = name;
		this.simpleName = simpleName;
		this.parentId = parentId;
		this.color = color;
		this.code = code;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof DictItem)) {
			return false;
		}
		return ((DictItem) o).id == this.id;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// An Integer's hash is its own value, so id 5 gives 31 + 5 = 36.
		result = 31 * result + Integer.valueOf(id).hashCode();
		return result;
	}

	@Override
	public String toString() {
		return name;
	}
}
