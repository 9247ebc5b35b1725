/*
 * Declares no methods, so implementing it only tags a type.
 */
package com.caltevia.android.pages.settings;

public interface SettingsMarker {
}
