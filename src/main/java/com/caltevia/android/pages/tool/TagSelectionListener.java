/*
 * Callback pair that reports whether a tag selection was cancelled or confirmed.
 */
package com.caltevia.android.pages.tool;

public interface TagSelectionListener {

  void onCancel();

  void onConfirm();
}
