/*
 * Posts a new requirement built from the twelve values clearForm() gathers, then reports back to
 * the form presenter. Either outcome clears the presenter's saving flag, after which an attached
 * view shows the created result or an error.
 */
package com.caltevia.android.pages.requirement;

import java.util.Date;

import com.caltevia.android.api.PostRequirementAPI;

class SaveCallback extends PostRequirementAPI {
    final RequirementFormPresenter presenter;

    SaveCallback(RequirementFormPresenter formPresenter, String title, String description, Integer category, Integer numUserNeed, Date executeTime, Date noticeExpireTime, Double price, String location, Double latitude, Double longitude, String address, String locationName) {
        super(title, description, category, numUserNeed, executeTime, noticeExpireTime, price, location, latitude, longitude, address, locationName);
        this.presenter = formPresenter;
    }

    @Override
	    public void onSuccess() {
        // Cleared before the view check, so another clearForm() can run even after the view
        // detached.
        presenter.saving = false;
        if (presenter.getView() == null) {
            return;
        }
        // The view receives the request's result directly; unlike SaveDraftCallback, the
        // presenter's entry is not replaced.
        presenter.getView().showDetail(getResult());
    }

    @Override
	    public void onError(int code, String msg, Throwable e) {
        presenter.saving = false;
        if (presenter.getView() == null) {
            return;
        }
        // Failures use the same showDeleteError path as the other callbacks.
        presenter.getView().showDeleteError(code, msg);
    }
}
