/*
 * Collects a target activity and a shared Bundle of extras, then turns them into an Intent in
 * build. Each to... method sets the target class and returns the builder, so calls chain. The dict
 * selector variants fill the title, limit and type extras from a numeric type code. Extras build
 * up across calls on one builder because they all write to the same Bundle. targetClass starts
 * null, so a to... call should come before build.
 */
package com.caltevia.android.pages.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.caltevia.android.R;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.pages.tool.dict.DictSelectorActivity;
import com.caltevia.android.pages.tool.map.MapPickerActivity;

public class EditUserIntentBuilder {

  private Context context = null;
  private Class targetClass = null;
  private Bundle extras = null;

  public EditUserIntentBuilder(Context context) {
    this.context = context;
  }

  /**
   * Creates the Bundle on first use so the setters and build share one instance. Because build
   * also calls it, an Intent built without any extras still gets an empty Bundle.
   */
  protected Bundle getExtras() {
    if (extras == null) {
      extras = new Bundle();
    }
    return extras;
  }

  public EditUserIntentBuilder toMapPicker(int type) {
    targetClass = MapPickerActivity.class;
    return this;
  }

  public EditUserIntentBuilder toDictSelector(int type, String title) {
    targetClass = DictSelectorActivity.class;

    Bundle extras = getExtras();

    // the title is taken from the type only
    String dictTitle = null;
    // Any other code leaves dictTitle null, so the title extra is skipped and an earlier title in
    // the shared Bundle stays.
    switch (type) {
      case 40964:
        dictTitle = context.getString(R.string.title_work_place);
        break;
      case 40984:
        dictTitle = context.getString(R.string.title_education);
        break;
    }

    if (!TextUtils.isEmpty(dictTitle)) {
      extras.putString("dict.selector.title", dictTitle);
    }

    // Both extras are written every time and replace any values an earlier call put in the Bundle.
    extras.putInt("dict.selector.limit", 1);
    extras.putInt("dict.selector.type", 1);

    return this;
  }

  public EditUserIntentBuilder toDictSelectorWithItems(int type, DictItem... items) {
    targetClass = DictSelectorActivity.class;

    Bundle extras = getExtras();

    String title = null;
    // Stays -1 for codes outside the switch; for example, type 12345 writes dict.selector.type -1
    // and adds no title.
    int dictType = -1;
    switch (type) {
      case 40984:
        title = context.getString(R.string.title_education);
        dictType = 1;
        break;
      case 40966:
        title = context.getString(R.string.title_skill);
        dictType = 0;
        break;
      case 40964:
        title = context.getString(R.string.title_work_place);
        dictType = 1;
        break;
    }

    if (!TextUtils.isEmpty(title)) {
      extras.putString("dict.selector.title", title);
    }

    extras.putInt("dict.selector.limit", 1);
    extras.putInt("dict.selector.type", dictType);

    return this;
  }

  /**
   * The Intent copies the current extras, so later builder calls do not change an Intent that was
   * already built.
   */
  public Intent build() {
    Intent target = new Intent(context, targetClass);
    target.putExtras(getExtras());
    return target;
  }
}
