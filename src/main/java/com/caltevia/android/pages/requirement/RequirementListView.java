/*
 * Lets list requests report an error or a finished load.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.mvp.Linker;

public interface RequirementListView extends Linker {
    void showError(int code, String message);
    void finishLoading();
}
