/*
 * Screen callbacks that the detail presenter's handlers call after loading, applying, discarding
 * or updating, with separate error methods for applying and updating.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.mvp.Linker;

public interface RequirementView extends Linker {
    void showError(int code, String message);

    void showAddError(int code, String message);

    void showUpdateError(int code, String message);

    void showDetail();

    void showDiscarded();

    void showAdded();

    void showRemoved();
}
