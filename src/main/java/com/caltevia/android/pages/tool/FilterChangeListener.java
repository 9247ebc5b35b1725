package com.caltevia.android.pages.tool;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;

/**
 * Receives every filter value in one call. The end filter is cleared whenever a new start filter
 * is picked, so it may be null while the start is set.
 */
public interface FilterChangeListener {

  /**
   * Called with the selected filter values.
   *
   * @param gender Gender selected
   * @param age age selected
   * @param startFilter first selected item
   * @param endFilter second selected item (if present)
   * @param extraFilter Extra selection (tag)
   * @param lifeStatus status selected
   */
  void onResult(Gender gender, Integer age, DictItem startFilter, DictItem endFilter,
      DictItem extraFilter, MaritalStatus lifeStatus);
}
