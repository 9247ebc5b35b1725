/*
 * Outcome hooks for a skill action: an error code and message, or finish.
 */
package com.caltevia.android.pages.skill;

public interface SkillActionCallback {

    void onError(int code, String message);

    void onFinish();

}
