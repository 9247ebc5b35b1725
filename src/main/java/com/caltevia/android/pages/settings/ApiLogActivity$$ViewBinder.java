/*
 * Looks up the listView view in the source and stores it, cast, in the activity's field; unbind
 * clears the field again.
 */
package com.caltevia.android.pages.settings;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caltevia.android.R;

public class ApiLogActivity$$ViewBinder implements ViewBinder<ApiLogActivity> {
  @Override public void bind(final Finder finder, final ApiLogActivity target, Object source) {
    View view;
    // Fails if the id is absent; the string labels that error.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(ApiLogActivity target) {
    target.listView = null;
  }
}
