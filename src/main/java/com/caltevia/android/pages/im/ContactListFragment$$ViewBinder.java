/*
 * Binds ContactListFragment's list, its pull-to-refresh layout, the empty-state container and that
 * container's image and text to views found in the source. unbind clears all five fields.
 */
package com.caltevia.android.pages.im;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caltevia.android.R;

public class ContactListFragment$$ViewBinder implements ViewBinder<ContactListFragment> {
  @Override public void bind(final Finder finder, final ContactListFragment target, Object source) {
    View view;
    // Each lookup fails with its quoted description if the id is missing, so the list layout must
    // hold all five views.
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.listView = finder.castView(view, R.id.list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyBox'");
    // emptyBox is declared as a plain View, so it is stored without a cast.
    target.emptyBox = view;
    view = finder.findRequiredView(source, R.id.text_view_empty, "field 'text_view_empty'");
    target.text_view_empty = finder.castView(view, R.id.text_view_empty, "field 'text_view_empty'");
    view = finder.findRequiredView(source, R.id.image_view_empty, "field 'image_view_empty'");
    target.image_view_empty = finder.castView(view, R.id.image_view_empty, "field 'image_view_empty'");
  }

  @Override public void unbind(ContactListFragment target) {
    target.listView = null;
    target.refreshLayout = null;
    target.emptyBox = null;
    target.text_view_empty = null;
    target.image_view_empty = null;
  }
}
