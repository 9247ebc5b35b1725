package com.caltevia.android.pages.im;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Wires the toolbar, the list and the back button of ForwardActivity.
 */
public class ForwardActivity$$ViewBinder implements ViewBinder {
    @Override
    public void bind(final Finder finder, final Object target, final Object source) {
        this.bind(finder, (ForwardActivity) target, source);
    }

    public void bind(final Finder finder, final ForwardActivity target, final Object source) {
        // findRequiredView throws if the layout lacks the view, so layout mismatches fail at bind
        // time.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, 2131492981, "field 'toolbar'"), 2131492981, "field 'toolbar'");
        target.listView = finder.castView((View) finder.findRequiredView(source, 2131492987, "field 'listView'"), 2131492987, "field 'listView'");
        ((View) finder.findRequiredView(source, 2131493373, "method 'onBackButtonPressed'")).setOnClickListener(new ForwardBackClickListener(this, target));
    }

    @Override
    public void unbind(final Object target) {
        this.unbind((ForwardActivity) target);
    }

    /**
     * The click listener holds the target and is not removed here.
     */
    public void unbind(final ForwardActivity target) {
        target.toolbar = null;
        target.listView = null;
    }

    public ForwardActivity$$ViewBinder() {
    }
}
