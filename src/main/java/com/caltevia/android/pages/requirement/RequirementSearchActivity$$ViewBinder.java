/*
 * Wires the search screen's views into RequirementSearchActivity. It fills four fields from the
 * source and attaches listeners that pass editor actions, text changes, and taps on the clear and
 * cancel buttons on to the activity's methods. unbind nulls those fields but leaves the listeners
 * on the views.
 */
package com.caltevia.android.pages.requirement;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.caltevia.android.R;

public class RequirementSearchActivity$$ViewBinder implements ViewBinder<RequirementSearchActivity> {
  @Override
  public void bind(final Finder finder, final RequirementSearchActivity target, Object source) {
    View view;
    // Each findRequiredView call fails with its description string if the id is missing, so a
    // layout without one of these views fails during bind.
    view = finder.findRequiredView(source, R.id.easy_list, "field 'easyList'");
    target.easyList = finder.castView(view, R.id.easy_list, "field 'easyList'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The search input is looked up once and then serves as the field and as the host for both
    // listeners.
    view = finder.findRequiredView(source, R.id.search_input, "field 'searchInput', method 'onSearchAction', and method 'onTextChange'");
    target.searchInput = finder.castView(view, R.id.search_input, "field 'searchInput'");
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The view is cast to EditText to match onSearchAction, whose boolean result tells the
        // framework whether the action was consumed.
        return target.onSearchAction((android.widget.EditText) p0, p1, p2);
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text is forwarded, on every change; the before and after hooks do nothing.
        target.onTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.search_clear_button, "field 'searchClearButton' and method 'pressClearSearch'");
    // The clear button is stored as a plain View, so no cast is needed.
    target.searchClearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pressClearSearch();
      }
    });
    // The cancel button is not stored in any field; it only gets a click listener.
    view = finder.findRequiredView(source, R.id.search_cancel_button, "method 'pressCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pressCancel();
      }
    });
  }

  @Override
  public void unbind(RequirementSearchActivity target) {
    // The listeners set in bind still refer to target after these fields are cleared.
    target.easyList = null;
    target.toolbar = null;
    target.searchInput = null;
    target.searchClearButton = null;
  }
}
