/*
 * Declares no members, so it works only as a marker type.
 */
package com.caltevia.android.pages.profile;

public interface UserProfileMarker {
}
