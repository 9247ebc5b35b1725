package com.caltevia.android.pages.im;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Wires the follow views, the toolbar and three click handlers of IMActivity.
 */
public class IMActivity$$ViewBinder implements ViewBinder {
    @Override
    public void bind(final Finder finder, final Object target, final Object source) {
        this.bind(finder, (IMActivity) target, source);
    }

    public void bind(final Finder finder, final IMActivity target, final Object source) {
        // findRequiredView throws if the layout lacks the view, so every bound view and clickable
        // view must exist in the layout.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, 2131492981, "field 'toolbar'"), 2131492981, "field 'toolbar'");
        target.layoutFollowHint = (View) finder.findRequiredView(source, 2131492998, "field 'layoutFollowHint'");
        target.text_view_follow_hint = finder.castView((View) finder.findRequiredView(source, 2131492999, "field 'text_view_follow_hint'"), 2131492999, "field 'text_view_follow_hint'");
        ((View) finder.findRequiredView(source, 2131493373, "method 'onBackButtonPressed'")).setOnClickListener(new BackClickListener(this, target));
        ((View) finder.findRequiredView(source, 2131493000, "method 'onClickFollow'")).setOnClickListener(new FollowClickListener(this, target));
        ((View) finder.findRequiredView(source, 2131493374, "method 'onActionButtonPressed'")).setOnClickListener(new ActionClickListener(this, target));
    }

    @Override
    public void unbind(final Object target) {
        this.unbind((IMActivity) target);
    }

    /**
     * Only field references are cleared. The three click listeners still hold the target until
     * their views are gone.
     */
    public void unbind(final IMActivity target) {
        target.toolbar = null;
        target.layoutFollowHint = null;
        target.text_view_follow_hint = null;
    }

    public IMActivity$$ViewBinder() {
    }
}
