/*
 * Connects ConversationListFragment to its views through ButterKnife: bind looks up the search
 * input, clear button and list in the source and stores them in the fragment's fields, and unbind
 * clears those fields again.
 */
package com.caltevia.android.pages.im;

import com.caltevia.android.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ConversationListFragment$$ViewBinder implements ViewBinder {
    @Override
    public void bind(final Finder finder, final Object target, final Object source) {
        // The untyped entry point only casts and delegates, so a target of any other class fails
        // here with a ClassCastException.
        this.bind(finder, (ConversationListFragment) target, source);
    }

    public void bind(final Finder finder, final ConversationListFragment target, final Object source) {
        // The search input is looked up once and used both for the field and for the text watcher
        // below; findRequiredView throws if the id is absent from the source.
        final View secondView = (View) finder.findRequiredView(source, R.id.query, "field 'etSearchInput' and method 'onTextChange'");
        target.etSearchInput = finder.castView(secondView, R.id.query, "field 'etSearchInput'");
        ((TextView) secondView).addTextChangedListener(new ViewBinderTextWatcher(this, target, finder));
        target.btnClear = (View) finder.findRequiredView(source, R.id.search_clear, "field 'btnClear'");
        target.easyList = finder.castView((View) finder.findRequiredView(source, R.id.easy_list, "field 'easyList'"), R.id.easy_list, "field 'easyList'");
    }

    @Override
    public void unbind(final Object target) {
        this.unbind((ConversationListFragment) target);
    }

    public void unbind(final ConversationListFragment target) {
        target.etSearchInput = null;
        target.btnClear = null;
        target.easyList = null;
    }

    public ConversationListFragment$$ViewBinder() {
    }
}
