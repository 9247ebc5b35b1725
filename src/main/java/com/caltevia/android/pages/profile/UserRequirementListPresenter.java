/*
 * Holds the state of a paged requirement list: the search keyword, the loaded items, the last page
 * index and the loading and no-more flags. RequirementListLoadCallback writes these fields
 * directly when a page arrives. refreshPhotos asks for the next page and clearPhotos restarts from
 * page 1, while the loading flag keeps one request in flight at a time.
 */
package com.caltevia.android.pages.profile;

import java.util.ArrayList;
import java.util.List;

import com.caltevia.mvp.Linker;
import com.caltevia.android.utils.RequestHelper;

public class UserRequirementListPresenter implements PhotoListModel {

	private ProfileListView view;
	
	private String keyword;
	private List items;
	int page;

	boolean noMore;
	boolean loading;

	public UserRequirementListPresenter() {
		view = null;
		keyword = null;
		items = null;
		page = 0;
		noMore = false;
		loading = false;
	}
	
	@Override
	public List getPhotos() {
		// Created on first use, so callers never get null.
		if(items == null) {
			items = new ArrayList();
		}
		return items;
	}

	public void setView(ProfileListView v) {
		view = v;
	}
	
	public ProfileListView getView() {
		return view;
	}
	@Override
	public void addPhoto(String kw) {
		keyword = kw;
	}
	
	public String getKeyword() {
		return keyword;
	}

	@Override
	public boolean hasPhotos() {
		return noMore;
	}

	@Override
	public void clearPhotos() {
		// During a load, a refresh is reported to the view as error -1, whereas refreshPhotos
		// drops the call silently.
		if(loading) {
			getView().showError(-1, "loading");
			return;
		}
		noMore = false;
		page = 0;
		refreshPhotos();
	}

	@Override
	public void refreshPhotos() {
		if(loading) return;
		loading = true;
		// Requests page + 1: from page 0 this is page 1, and after the callback stores index 2 the
		// next call asks for page 3.
		RequestHelper.request(new RequirementListLoadCallback(this, getKeyword(), getPage() + 1));
	}

	public int getPage() {
		return page;
	}

	@Override
	public Linker getLinker() {
		return getView();
	}

	@Override
	public void setLinker(Linker l) {
		// The cast throws ClassCastException for a Linker that is not a ProfileListView.
		setView((ProfileListView) l);
	}
}
