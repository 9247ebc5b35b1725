/*
 * Debounced click listener that passes a chat press on the detail page to the activity. Repeat
 * clicks are dropped until the base class re-enables clicks.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkillDetailChatListener extends DebouncingOnClickListener {

    final SkillDetailActivity activity;

    SkillDetailChatListener(SkillDetailActivity$$ViewBinder binder, SkillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.pressChat();
    }

}
