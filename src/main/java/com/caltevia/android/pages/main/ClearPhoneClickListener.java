/*
 * Linkable contract from which UserCenterFragment reads the current user and that user's tag
 * items.
 */
package com.caltevia.android.pages.main;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.User;
import com.caltevia.mvp.Linkable;

public interface ClearPhoneClickListener extends Linkable {

    public User getUser();

    public DictItem[] getTags();
}
