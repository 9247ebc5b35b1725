/*
 * Wires the form activity's views to it: the toolbar is assigned to the activity's field, and
 * click, focus and editor-action listeners are attached to the action, back, category, name,
 * contact, age and region views. Each listener is built with this binder and the activity, and the
 * focus and editor listeners also receive the finder. Nothing is returned; binding works only by
 * side effects on the target and its views.
 */
package com.caltevia.android.pages.auth;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.caltevia.android.R;

public class UserDetailFormActivity$$ViewBinder implements ButterKnife.ViewBinder<UserDetailFormActivity> {
  @Override
  public void bind(final ButterKnife.Finder finder, final UserDetailFormActivity target, Object source) {
    // findRequiredView throws when the id is absent from the source, and the description string
    // labels the lookup in that error, so every view named here must exist in the layout.
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    ((View) finder.findRequiredView(source, R.id.action, "method 'onActionButtonpressed'")).setOnClickListener(new UserDetailFormActionListener(this, target));
    ((View) finder.findRequiredView(source, R.id.back, "method 'onBackButtonPressed'")).setOnClickListener(new UserDetailFormBackClickListener(this, target));
    // The category view takes click and focus listeners only, while name, contact and age also get
    // an editor-action listener and need to be TextViews for the casts below.
    View view1 = (View) finder.findRequiredView(source, R.id.category, "method 'onClick' and method 'onFocusChange'");
    view1.setOnClickListener(new UserDetailFormEditClickListener(this, target));
    view1.setOnFocusChangeListener(new UserDetailFocusListener(this, target, finder));
    View view2 = (View) finder.findRequiredView(source, R.id.name, "method 'onClick', method 'onEditAction', and method 'onFocusChange'");
    view2.setOnClickListener(new UserDetailClickListener(this, target));
    ((TextView) view2).setOnEditorActionListener(new UserDetailEditorActionListener(this, target, finder));
    view2.setOnFocusChangeListener(new UserDetailFieldFocusListener(this, target, finder));
    View view3 = (View) finder.findRequiredView(source, R.id.contact, "method 'onClick', method 'onEditAction', and method 'onFocusChange'");
    view3.setOnClickListener(new UserDetailButtonClickListener(this, target));
    ((TextView) view3).setOnEditorActionListener(new UserDetailSubmitActionListener(this, target, finder));
    view3.setOnFocusChangeListener(new UserDetailFormFocusListener(this, target, finder));
    View view4 = (View) finder.findRequiredView(source, R.id.age, "method 'onClick', method 'onEditAction', and method 'onFocusChange'");
    view4.setOnClickListener(new UserDetailFormSaveClickListener(this, target));
    ((TextView) view4).setOnEditorActionListener(new UserDetailFormEditorActionListener(this, target, finder));
    view4.setOnFocusChangeListener(new UserDetailFormFocusChangeListener(this, target, finder));
    ((View) finder.findRequiredView(source, R.id.region, "method 'onClick'")).setOnClickListener(new UserDetailFormCancelClickListener(this, target));
  }

  /**
   * Only the toolbar reference is cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(UserDetailFormActivity target) {
    target.toolbar = null;
  }
}
