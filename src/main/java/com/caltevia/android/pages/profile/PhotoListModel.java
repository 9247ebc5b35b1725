/*
 * Photo section model: lists photos, adds one by string, checks presence, clears and refreshes.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.mvp.Linkable;

import java.util.List;

public interface PhotoListModel extends Linkable {
    public List getPhotos();
    public void addPhoto(String photo);
    public boolean hasPhotos();
    public void clearPhotos();
    public void refreshPhotos();
}
