package com.caltevia.android.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 需求
 */
public class Requirement implements Serializable {

	/**
	 * 标识
	 */
	public String id;
	/**
	 * 标题
	 */
	public String title;
	/**
	 * 描述
	 */
	public String description;
	/**
	 * 类型
	 */
	public DictItem type;
	/**
	 * 状态
	 */
	public RequirementStatus status;
	/**
	 * 价格
	 */
	public double price;
	/**
	 * 用户需求数量
	 */
	public int numUserNeed;
	/**
	 * 用户申请通过数量
	 */
	public int numUserCount;
	/**
	 * 经纬度
	 */
	public String location;
	public String locationName;
	/**
	 * 地址
	 */
	public String address;
	/**
	 * 距离
	 */
	public int distance;
	public double latitude;
	public double longitude;
	/**
	 * 执行时间
	 */
	public Date executeTime;
	/**
	 * 通知截至时间
	 */
	public Date noticeExpireTime;
	/**
	 * 创建人
	 */
	public User user;
	/**
	 * 是否申请过该需求
	 */
	public boolean applyStatus;
	/**
	 * 创建时间
	 */
	public long createTime;
	/**
	 * 修改时间
	 */
	public long modifyTime;

	/**
	 * applyStatus starts false. fromJson sets it to true only when the source applyStatus is 1.
	 */
	public Requirement() {
		this.applyStatus = false;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Requirement)) {
			return false;
		}
		// Equality compares only the id, as the hash does.
		return ((Requirement) o).id.equals(this.id);
	}

	@Override
	public int hashCode() {
		int result = 1;
		// String.valueOf turns a null id into "null", so hashing does not throw on it.
		result = 31 * result + String.valueOf(id).hashCode();
		return result;
	}
}
