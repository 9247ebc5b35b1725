/*
 * Connects IMActivity to its views through ButterKnife: bind stores the toolbar, the follow-hint
 * layout and its text, and attaches click listeners for the back, follow and action buttons;
 * unbind clears the three stored fields.
 */
package com.caltevia.android.pages.im;

import com.caltevia.android.R;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class IMActivity$$ViewBinder implements ViewBinder {
    @Override
    public void bind(final Finder finder, final Object target, final Object source) {
        this.bind(finder, (IMActivity) target, source);
    }

    public void bind(final Finder finder, final IMActivity target, final Object source) {
        // Each lookup goes through findRequiredView, which throws if its id is missing from the
        // source, so all six views must be present.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.layoutFollowHint = (View) finder.findRequiredView(source, R.id.layout_follow_hint, "field 'layoutFollowHint'");
        target.text_view_follow_hint = finder.castView((View) finder.findRequiredView(source, R.id.text_view_follow_hint, "field 'text_view_follow_hint'"), R.id.text_view_follow_hint, "field 'text_view_follow_hint'");
        ((View) finder.findRequiredView(source, R.id.btn_back, "method 'onBackButtonPressed'")).setOnClickListener(new BackClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.follow, "method 'onClickFollow'")).setOnClickListener(new FollowClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_action, "method 'onActionButtonPressed'")).setOnClickListener(new ActionClickListener(this, target));
    }

    @Override
    public void unbind(final Object target) {
        this.unbind((IMActivity) target);
    }

    /**
     * Only the stored fields are cleared; the three click listeners sit on views that are not kept
     * in fields.
     */
    public void unbind(final IMActivity target) {
        target.toolbar = null;
        target.layoutFollowHint = null;
        target.text_view_follow_hint = null;
    }

    public IMActivity$$ViewBinder() {
    }
}
