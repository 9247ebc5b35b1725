/*
 * Binds RequirementFormActivity's views at runtime. bind looks up the toolbar and eight clickable
 * views in source through the Finder. It stores the toolbar in the target's field and gives each
 * clickable view a listener built from this binder and the target. unbind clears only the toolbar
 * field.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import butterknife.ButterKnife;

import com.caltevia.android.R;

public class RequirementFormActivity$$ViewBinder implements ButterKnife.ViewBinder<RequirementFormActivity> {
    @Override
    public void bind(ButterKnife.Finder finder, RequirementFormActivity target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // every id used here must exist in the inflated layout. castView then casts the found view
        // to the field's Toolbar type.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        ((View) finder.findRequiredView(source, R.id.action_back, "method 'onBackButtonPress'")).setOnClickListener(new BackButtonClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.action_activity, "method 'onActionButtonPressed'")).setOnClickListener(new ActionButtonClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.panel_item, "method 'onButtonClick'")).setOnClickListener(new FormButtonClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.panel_start_date, "method 'onButtonClick'")).setOnClickListener(new FormFirstButtonListener(this, target));
        ((View) finder.findRequiredView(source, R.id.panel_end_date, "method 'onButtonClick'")).setOnClickListener(new FormSecondButtonListener(this, target));
        ((View) finder.findRequiredView(source, R.id.panel_address_detail, "method 'onButtonClick'")).setOnClickListener(new FormThirdButtonListener(this, target));
        ((View) finder.findRequiredView(source, R.id.panel_quantity, "method 'onButtonClick'")).setOnClickListener(new FormFourthButtonListener(this, target));
        ((View) finder.findRequiredView(source, R.id.panel_delete, "method 'pressDelete'")).setOnClickListener(new FormDeleteButtonListener(this, target));
    }

    @Override
    public void unbind(RequirementFormActivity target) {
        // Only the field is cleared; the click listeners set in bind stay attached to their views.
        target.toolbar = null;
    }

}
