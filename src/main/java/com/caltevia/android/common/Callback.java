/*
 * Declares a single no-argument action that a caller can hand to other code to run.
 */
package com.caltevia.android.common;

public interface Callback {
    void execute();
}
