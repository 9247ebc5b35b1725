/*
 * Result of a load: onLoaded on success, or onError with a code and message.
 */
package com.caltevia.android.pages.skill;

public interface SkillLoadCallback {

    void onLoaded();

    void onError(int code, String message);

}
