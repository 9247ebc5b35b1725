/*
 * Declares no members, so implementing it adds no methods.
 */
package com.caltevia.android.pages.requirement;

public interface RequirementTag {
}
