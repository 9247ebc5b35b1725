/*
 * Declares an empty public interface in the sign-in package, with no members.
 */
package com.caltevia.android.pages.auth;

public interface SignInEmptyContract {}
