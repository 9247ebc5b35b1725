/*
 * Wires four required views of a CreatePopup layout (open, recruit, mask and btn_close) to click
 * listeners, each a separate class built from this binder and the target. unbind is empty, so the
 * listeners stay attached for as long as the views live.
 */
package com.caltevia.android.pages.tool;

import android.view.View;

import butterknife.ButterKnife;
import com.caltevia.android.R;

public class CreatePopup$$ViewBinder<T extends CreatePopup> implements ButterKnife.ViewBinder<T> {
    public CreatePopup$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent from source and quotes this description in
        // the message, so the inflated layout must hold all four ids.
        Object view = (View)finder.findRequiredView(source, R.id.open, "method \'pressRequirement\'");
        ((View)view).setOnClickListener(new CreatePopupRequirementClickListener(this, target));
        view = (View)finder.findRequiredView(source, R.id.recruit, "method \'pressSkill\'");
        ((View)view).setOnClickListener(new CreatePopupSkillClickListener(this, target));
        view = (View)finder.findRequiredView(source, R.id.mask, "method \'pressClose\'");
        ((View)view).setOnClickListener(new CreatePopupCloseClickListener(this, target));
        view = (View)finder.findRequiredView(source, R.id.btn_close, "method \'pressClose\'");
        ((View)view).setOnClickListener(new CreatePopupDismissClickListener(this, target));
    }

    public void unbind(T target) {
    }
}
