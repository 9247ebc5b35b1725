/*
 * Binds the seven views of a conversation row onto ConversationHolder fields by resource id, and
 * clears them again on unbind. Each lookup goes through findRequiredView, so a row layout missing
 * any of these ids fails during bind, and the quoted field description is used in the error.
 * castView then converts the found view to the field's type.
 */
package com.caltevia.android.ui.im;

import com.caltevia.android.R;
import android.view.View;

import butterknife.ButterKnife;

public class ConversationHolder$$ViewBinder implements ButterKnife.ViewBinder<ConversationHolder> {
  @Override public void bind(final ButterKnife.Finder finder, final ConversationHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.unread_msg_number, "field 'unreadLabel'");
    target.unreadLabel = finder.castView(view, R.id.unread_msg_number, "field 'unreadLabel'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    // msgState is stored as the plain View, so it needs no castView step.
    view = finder.findRequiredView(source, R.id.msg_state, "field 'msgState'");
    target.msgState = view;
    view = finder.findRequiredView(source, R.id.list_itease_layout, "field 'list_itease_layout'");
    target.list_itease_layout = finder.castView(view, R.id.list_itease_layout, "field 'list_itease_layout'");
  }

  /**
   * Nulls exactly the fields that bind set, so the holder stops referencing the row's views.
   */
  @Override public void unbind(ConversationHolder target) {
    target.name = null;
    target.unreadLabel = null;
    target.message = null;
    target.time = null;
    target.avatar = null;
    target.msgState = null;
    target.list_itease_layout = null;
  }
}
