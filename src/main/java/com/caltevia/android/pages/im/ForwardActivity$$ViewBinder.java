/*
 * Connects ForwardActivity to its toolbar, list and back button through ButterKnife, storing the
 * views in the activity's fields on bind and clearing them on unbind.
 */
package com.caltevia.android.pages.im;

import com.caltevia.android.R;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ForwardActivity$$ViewBinder implements ViewBinder {
    @Override
    public void bind(final Finder finder, final Object target, final Object source) {
        this.bind(finder, (ForwardActivity) target, source);
    }

    public void bind(final Finder finder, final ForwardActivity target, final Object source) {
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.listView = finder.castView((View) finder.findRequiredView(source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'");
        ((View) finder.findRequiredView(source, R.id.btn_back, "method 'onBackButtonPressed'")).setOnClickListener(new ForwardBackClickListener(this, target));
    }

    @Override
    public void unbind(final Object target) {
        this.unbind((ForwardActivity) target);
    }

    /**
     * Only the two stored fields are cleared; the back button was never kept in a field, and its
     * listener stays on its view.
     */
    public void unbind(final ForwardActivity target) {
        target.toolbar = null;
        target.listView = null;
    }

    public ForwardActivity$$ViewBinder() {
    }
}
