package com.caltevia.android.pages.tool;

class UserFilterPopupDismissTask implements Runnable {
    final UserFilterPopup popup;

    UserFilterPopupDismissTask(UserFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        // Selection is updated first, then dismissView runs with no view.
        this.popup.updateSelection();
        this.popup.dismissView(null);
    }
}
