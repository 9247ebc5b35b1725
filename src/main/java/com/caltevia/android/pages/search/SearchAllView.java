/*
 * Callbacks the presenter uses to report loaded data or an error to the screen.
 */
package com.caltevia.android.pages.search;

import com.caltevia.mvp.Linker;

public interface SearchAllView extends Linker {

    void showError(int errCode, String msg);

    void onDataLoaded();
}
