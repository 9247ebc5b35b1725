package com.caltevia.android.pages.tool.tag;

import com.caltevia.android.api.LoadTagListAPI;

class PresenterLoadCallback extends LoadTagListAPI {

    final TagSelectorPresenter presenter;

    PresenterLoadCallback(final TagSelectorPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onError(final int code, final String message, final Throwable throwable) {
        presenter.getView().showError(code, message);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSuccess() {
        // Clearing first makes a reload replace the list. If getTags() is null, the list stays
        // empty and the view still redraws.
        presenter.getShown().clear();
        if (getTags() != null) {
            presenter.getShown().addAll(getTags());
        }
        presenter.getView().onTagsLoaded();
    }
}
