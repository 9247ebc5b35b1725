/*
 * Read-only view of one page of list items and its index.
 */
package com.caltevia.android.api.base;

import java.util.List;

public interface PagedResult {

  List getItems();

  boolean isEmpty();

  boolean isFirstPage();

  int getIndex();

  int getSize();
}
