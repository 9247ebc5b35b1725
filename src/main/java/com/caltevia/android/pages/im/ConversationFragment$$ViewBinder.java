/*
 * Fills the fragment's three chat widget fields from a root view and clears them again. bind looks
 * up each view by id through the Finder and casts it to the field's widget type. unbind sets the
 * same three fields to null, so the fragment stops holding those views.
 */
package com.caltevia.android.pages.im;

import com.caltevia.android.R;
import android.view.View;

import butterknife.ButterKnife;

public class ConversationFragment$$ViewBinder implements ButterKnife.ViewBinder<com.caltevia.android.pages.im.ConversationFragment> {
  @Override public void bind(final ButterKnife.Finder finder, final com.caltevia.android.pages.im.ConversationFragment target, Object source) {
    // The quoted field description is the text ButterKnife reports when the id is missing from the
    // source or the view cannot be cast.
    target.chatMessageList = (com.easemob.easeui.widget.EaseChatMessageList) finder.castView((View) finder.findRequiredView(source, R.id.message_list_view, "field 'chatMessageList'"), R.id.message_list_view, "field 'chatMessageList'");
    target.inputMenu = (com.easemob.easeui.widget.EaseChatInputMenu) finder.castView((View) finder.findRequiredView(source, R.id.box_input, "field 'inputMenu'"), R.id.box_input, "field 'inputMenu'");
    target.recordView = (com.easemob.easeui.widget.EaseVoiceRecorderView) finder.castView((View) finder.findRequiredView(source, R.id.record_view, "field 'recordView'"), R.id.record_view, "field 'recordView'");
  }

  @Override public void unbind(com.caltevia.android.pages.im.ConversationFragment target) {
    target.chatMessageList = null;
    target.inputMenu = null;
    target.recordView = null;
  }
}
