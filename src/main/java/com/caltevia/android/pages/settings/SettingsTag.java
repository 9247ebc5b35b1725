/*
 * Declares no members, so implementing it adds no methods.
 */
package com.caltevia.android.pages.settings;

public interface SettingsTag {
}
