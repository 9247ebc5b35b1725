/*
 * Callbacks a presenter drives; the shown presenters pass a parent id as showItems' first
 * argument.
 */
package com.caltevia.android.pages.tool.dict;

import com.caltevia.mvp.Linker;

import java.util.List;

public interface DictSelectorView extends Linker {
    void showItems(int level, List items);

    void showError(int code, String message);

    void refreshSelection();
}
