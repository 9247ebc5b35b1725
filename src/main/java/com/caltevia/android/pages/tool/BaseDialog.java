package com.caltevia.android.pages.tool;

public class BaseDialog extends android.support.v7.app.AlertDialog {
    /**
     * Passes null and 0 to the superclass, so no context is supplied.
     */
    protected BaseDialog() {
        super(null, 0);
    }
}
