package com.caltevia.android.pages.tool.tag;

import com.caltevia.mvp.Linker;

/**
 * View side of the tag selector.
 */
public interface TagView extends Linker {

    /**
     * Notifies ui to show an error.
     *
     * @param code    error code.
     * @param message original message
     */
    void showError(int code, String message);

    /**
     * Closes current ui page.
     */
    void close();

    /**
     * 加载完毕展示标签列表
     */
    void onTagsLoaded();

    /**
     * Called after every toggle, including one refused because the limit was reached.
     */
    void onSelectionChanged();
}
