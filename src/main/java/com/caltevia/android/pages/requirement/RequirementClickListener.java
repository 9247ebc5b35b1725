/*
 * Opens a dialog for the user who owns the presenter's current requirement item, reading the item
 * through the holder's activity at click time.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import com.caltevia.android.model.User;

class RequirementClickListener implements View.OnClickListener {
    final RequirementHolder holder;
    RequirementClickListener(RequirementHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // A missing item and an item without a user both end as null, so showDialog then receives
        // a null id and a null name.
        User user = this.holder.activity.getPresenter().getItem() == null
                ? null : this.holder.activity.getPresenter().getItem().user;
        this.holder.activity.showDialog(user == null ? null : user.id, user == null ? null : user.name);
    }
}
