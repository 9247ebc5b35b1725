/*
 * Empty marker interface with no members; types signal membership by implementing it.
 */
package com.caltevia.android.pages.auth;

public interface PasswordRecoveryMarker {
}
