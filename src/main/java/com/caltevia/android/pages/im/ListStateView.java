/*
 * View contract for showing either an empty state or a loading indicator.
 */
package com.caltevia.android.pages.im;

import com.caltevia.mvp.Linker;

public interface ListStateView extends Linker {
    void showEmptyView();

    void showLoading();
}
