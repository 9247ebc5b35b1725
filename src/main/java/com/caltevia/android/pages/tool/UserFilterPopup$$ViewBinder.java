/*
 * Attaches click listeners to the ten required views of a UserFilterPopup layout: three gender
 * choices, five filter rows, and the cancel and confirm buttons. Every description names
 * onItemClick, the single handler that tells views apart by id. Even so, each view gets its own
 * numbered listener class built from this binder and the target. unbind is empty, so nothing is
 * detached when the popup goes away.
 */
package com.caltevia.android.pages.tool;

import android.view.View;

import butterknife.ButterKnife;
import com.caltevia.android.R;

public class UserFilterPopup$$ViewBinder<T extends UserFilterPopup> implements ButterKnife.ViewBinder<T> {
    public UserFilterPopup$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent from source and quotes the description in
        // its message, so the layout must hold all ten ids.
        Object view = (View)finder.findRequiredView(source, R.id.gender_male, "method \'onItemClick\'");
        ((View)view).setOnClickListener(new UserFilterPopupBinderClickListener1(this, target));
        view = (View)finder.findRequiredView(source, R.id.gender_female, "method \'onItemClick\'");
        ((View)view).setOnClickListener(new UserFilterPopupBinderClickListener2(this, target));
        view = (View)finder.findRequiredView(source, R.id.gender_unknown, "method \'onItemClick\'");
        ((View)view).setOnClickListener(new UserFilterPopupBinderClickListener3(this, target));
        view = (View)finder.findRequiredView(source, R.id.start_filter, "method \'onItemClick\'");
        ((View)view).setOnClickListener(new UserFilterPopupBinderClickListener4(this, target));
        view = (View)finder.findRequiredView(source, R.id.end_filter, "method \'onItemClick\'");
        ((View)view).setOnClickListener(new UserFilterPopupBinderClickListener5(this, target));
        view = (View)finder.findRequiredView(source, R.id.age_group, "method \'onItemClick\'");
        ((View)view).setOnClickListener(new UserFilterPopupBinderClickListener6(this, target));
        view = (View)finder.findRequiredView(source, R.id.custom_group, "method \'onItemClick\'");
        ((View)view).setOnClickListener(new UserFilterPopupBinderClickListener7(this, target));
        view = (View)finder.findRequiredView(source, R.id.marital_group, "method \'onItemClick\'");
        ((View)view).setOnClickListener(new UserFilterPopupBinderClickListener8(this, target));
        view = (View)finder.findRequiredView(source, R.id.cancel, "method \'onItemClick\'");
        ((View)view).setOnClickListener(new UserFilterPopupBinderClickListener9(this, target));
        view = (View)finder.findRequiredView(source, R.id.confirm, "method \'onItemClick\'");
        ((View)view).setOnClickListener(new UserFilterPopupBinderClickListener10(this, target));
    }

    /**
     * Nothing is released here; the listeners stay attached to the views.
     */
    public void unbind(T target) {
    }
}
