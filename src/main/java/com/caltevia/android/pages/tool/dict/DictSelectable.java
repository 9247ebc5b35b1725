/*
 * Declares no methods, so implementing it adds nothing a class must provide.
 */
package com.caltevia.android.pages.tool.dict;

public interface DictSelectable {
}
