package com.caltevia.android.pages.tool.tag;

/**
 * 标识类
 */
public interface TagMarker {
}
