/*
 * Declares no methods; implementers gain nothing beyond the type itself.
 */
package com.caltevia.android.pages.profile;

public interface ProfileEvents {
}
