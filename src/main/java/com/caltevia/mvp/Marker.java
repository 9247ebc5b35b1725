package com.caltevia.mvp;

/**
 * 无成员的标记接口
 */
public interface Marker {
}
