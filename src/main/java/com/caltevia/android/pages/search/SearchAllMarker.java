/*
 * Declares no members; an empty interface in the search package.
 */
package com.caltevia.android.pages.search;

public interface SearchAllMarker {

}
