package com.caltevia.android.pages.tool;

class UserFilterPopupDismissTask implements Runnable {
    final UserFilterPopup popup;

    UserFilterPopupDismissTask(UserFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        // The views are refilled first, then the queued refresh task is cleared.
        this.popup.populateViews();
        this.popup.refreshTask = null;
    }
}
