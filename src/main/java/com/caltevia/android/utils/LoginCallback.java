/*
 * Action that EaseMobHelper.runIfLoggedIn runs only when a chat session already exists.
 */
package com.caltevia.android.utils;

public interface LoginCallback {
    void onLoggedIn();
}
