/*
 * Wires the editor layout into TextEditorActivity: bind looks up each required view in source,
 * stores the toolbar, edit field and tip view in the activity's fields, and attaches the text
 * watcher and the two click listeners that call back into the activity. unbind clears only the
 * three fields; the listeners stay attached to their views. The quoted descriptions name the field
 * or method that needs each view, for ButterKnife's error messages.
 */
package com.caltevia.android.pages.tool.edit;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import com.caltevia.android.R;

public class TextEditorActivity$$ViewBinder implements ButterKnife.ViewBinder<TextEditorActivity> {
  public TextEditorActivity$$ViewBinder() {
  }

  public void bind(Finder finder, TextEditorActivity target, Object source) {
    View view;
    target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'");
    // The edit field is both a bound field and the watcher's target, so it is looked up once and
    // reused for both.
    view = (View)finder.findRequiredView(source, R.id.tx_text_editor, "field \'editText\' and method \'onTextChange\'");
    target.editText = (EditText)finder.castView(view, R.id.tx_text_editor, "field \'editText\'");
    ((TextView)view).addTextChangedListener(new TextChangeWatcher(this, target));
    target.tipView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tx_tip_view, "field \'tipView\'"), R.id.tx_tip_view, "field \'tipView\'");
    // The back and action views are looked up only to attach listeners; no field keeps them.
    view = (View)finder.findRequiredView(source, R.id.tx_btn_back, "method \'onBackButtonPress\'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.tx_btn_action, "method \'onActionButtonPressed\'");
    view.setOnClickListener(new ActionClickListener(this, target));
  }

  public void unbind(TextEditorActivity target) {
    target.toolbar = null;
    target.editText = null;
    target.tipView = null;
  }
}
