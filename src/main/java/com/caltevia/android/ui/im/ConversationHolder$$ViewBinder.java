package com.caltevia.android.ui.im;

import android.view.View;

import butterknife.ButterKnife;

public class ConversationHolder$$ViewBinder implements ButterKnife.ViewBinder<ConversationHolder> {
  @Override public void bind(final ButterKnife.Finder finder, final ConversationHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493166, "field 'name'");
    target.name = finder.castView(view, 2131493166, "field 'name'");
    view = finder.findRequiredView(source, 2131493165, "field 'unreadLabel'");
    target.unreadLabel = finder.castView(view, 2131493165, "field 'unreadLabel'");
    view = finder.findRequiredView(source, 2131493169, "field 'message'");
    target.message = finder.castView(view, 2131493169, "field 'message'");
    view = finder.findRequiredView(source, 2131493167, "field 'time'");
    target.time = finder.castView(view, 2131493167, "field 'time'");
    view = finder.findRequiredView(source, 2131493164, "field 'avatar'");
    target.avatar = finder.castView(view, 2131493164, "field 'avatar'");
    view = finder.findRequiredView(source, 2131493168, "field 'msgState'");
    // msgState is declared as a plain View, so no cast is needed.
    target.msgState = view;
    view = finder.findRequiredView(source, 2131493162, "field 'list_itease_layout'");
    target.list_itease_layout = finder.castView(view, 2131493162, "field 'list_itease_layout'");
  }

  /**
   * Clears every bound field. After this, bind(EMConversation) cannot be used until the views are
   * bound again.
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
