/*
 * Removes the image at the owner's slot position from the pending image list, then has the
 * activity redraw its images.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

class SkillClickListener implements View.OnClickListener {

    final SkillFormImageClickListener owner;

    SkillClickListener(SkillFormImageClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.getPresenter().setStatus(owner.position);
        owner.activity.refreshImages();
    }

}
