/*
 * Binds the tag selector layout to the activity. It fills the toolbar and flow layout fields and
 * attaches debounced click listeners to the back and action buttons.
 */
package com.caltevia.android.pages.tool.tag;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import com.caltevia.android.R;

public class TagSelectorActivity$$ViewBinder implements ButterKnife.ViewBinder<TagSelectorActivity> {
  @Override public void bind(final Finder finder, final TagSelectorActivity target, Object source) {
    View view;
    // Each description string names the field or method in the error raised when the id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.flow_layout, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.flow_layout, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.back_button, "method 'onBackButtonPressed'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.action_button, "method 'onActionButtonPressed'");
    view.setOnClickListener(new ActionClickListener(this, target));
  }

  /**
   * Only the two view fields are cleared; the click listeners stay on their views.
   */
  @Override public void unbind(TagSelectorActivity target) {
    target.toolbar = null;
    target.flowLayout = null;
  }
}
