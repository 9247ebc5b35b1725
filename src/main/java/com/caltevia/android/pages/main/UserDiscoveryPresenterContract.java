/*
 * Presenter contract the discovery fragment uses to start a load and read the loaded items.
 */
package com.caltevia.android.pages.main;

import java.util.List;

import com.caltevia.mvp.Linkable;

public interface UserDiscoveryPresenterContract extends Linkable {

    public List getItems();

    public void loadItems();
}
