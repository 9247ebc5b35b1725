/*
 * Routes a debounced click to MyProfileActivity.onPhotoClick after the Butter Knife Finder casts
 * the clicked View to the parameter type that method declares.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

class PhotoClickListenerAlt extends DebouncingOnClickListener {

    final MyProfileActivity$$ViewBinder binder;

    final MyProfileActivity activity;

    final Finder finder;

    PhotoClickListenerAlt(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity, Finder finder) {
        super();
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        // The names and zero indexes passed to castParam only describe the call site for the error
        // thrown if the View has the wrong type.
        activity.onPhotoClick(finder.castParam(view, "doClick", 0, "onPhotoClick", 0));
    }
}
