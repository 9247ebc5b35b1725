/*
 * Operations the detail screen calls on its presenter: load the item and its application pages,
 * apply, discard or update an application, and ask about ownership, status and busy flags.
 */
package com.caltevia.android.pages.requirement;

import java.util.List;

import com.caltevia.android.model.Requirement;
import com.caltevia.android.model.RequirementApplication;
import com.caltevia.mvp.Linkable;

public interface RequirementPresenterContract extends Linkable {
    Requirement getItem();

    void updateEntry(RequirementApplication item);

    void loadRequirement(String id);

    String getOwnerName();

    List getEntries();

    boolean isOwner();

    boolean isAdded();

    boolean isDiscarded();

    boolean isExpired();

    boolean isLastPage();

    boolean isPageLoading();

    void loadNextPage();

    boolean isDiscardPending();

    void discardItem();

    boolean isAddPending();

    void addEntry();

    boolean isLoadingDetail();

    boolean isUpdating();
}
