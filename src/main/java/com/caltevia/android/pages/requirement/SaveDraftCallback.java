/*
 * Sends an update for the entry with the given id, carrying the stored edits that submit()
 * collected, and reports back to the form presenter. Either outcome clears savingDraft, and an
 * attached view shows the updated requirement or an error.
 */
package com.caltevia.android.pages.requirement;

import java.util.Date;

import com.caltevia.android.api.UpdateRequirementRequest;

class SaveDraftCallback extends UpdateRequirementRequest {
    final RequirementFormPresenter presenter;

    SaveDraftCallback(RequirementFormPresenter formPresenter, String id, String title, String description, Integer category, Integer numUserNeed, Date executeTime, Date noticeExpireTime, Double price, String location, Double latitude, Double longitude, String address, String locationName) {
        super(id, title, description, category, numUserNeed, executeTime, noticeExpireTime, price, location, latitude, longitude, address, locationName);
        this.presenter = formPresenter;
    }

    @Override
	    public void onSuccess() {
        // The returned requirement becomes the presenter's entry before the flag clears, so later
        // setters compare against the saved values. Earlier edits stay stored and still take
        // priority in the getters.
        presenter.setEntry(getRequirement());
        presenter.savingDraft = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().showDetail(getRequirement());
    }

    @Override
	    public void onError(int code, String msg, Throwable e) {
        // The entry is left unchanged, so the same stored edits can be submitted again.
        presenter.savingDraft = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().showDeleteError(code, msg);
    }
}
