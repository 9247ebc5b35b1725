/*
 * Empty interface with no members; implementing it adds no methods.
 */
package com.caltevia.android.pages.auth;

public interface SignUpContract {
}
