package com.caltevia.android.pages.tool;

public class BaseDialog extends android.support.v7.a.p {
    /**
     * Passes null, 0 and false to the superclass, so no context is supplied.
     */
    protected BaseDialog() {
        super(null, 0, false);
    }
}
