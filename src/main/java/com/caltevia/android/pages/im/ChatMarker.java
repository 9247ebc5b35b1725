/*
 * Declares no methods, so implementing it only adds a type tag.
 */
package com.caltevia.android.pages.im;

public interface ChatMarker {

}
