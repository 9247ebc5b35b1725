/*
 * Profile model: exposes the loaded User, sets a title, and loads, saves or reloads profile data.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.model.User;
import com.caltevia.mvp.Linkable;

public interface ProfileModel extends Linkable {
    public User getUserProfile();
    public void setTitle(String title);
    public void loadProfile();
    public void saveProfile();
    public void reloadData();
}
