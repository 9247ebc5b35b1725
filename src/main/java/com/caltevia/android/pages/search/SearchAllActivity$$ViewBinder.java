/*
 * Wires the search screen's views and listeners onto a SearchAllActivity. bind looks up each
 * required view in the source, stores four of them in the activity's fields, and attaches
 * listeners that call the activity's editor-action, text-change and click handlers. unbind clears
 * those four fields again.
 */
package com.caltevia.android.pages.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.caltevia.android.R;

import me.zhennan.android.easyui.library.list.EasyList;

public class SearchAllActivity$$ViewBinder implements ViewBinder<SearchAllActivity> {
	@Override
	public void bind(final Finder finder, final SearchAllActivity target, Object source) {

		target.easyList = (EasyList) finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'easyList'"),R.id.easy_list, "field 'easyList'");
		target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),R.id.toolbar, "field 'toolbar'");
		// One lookup of the search input serves the field, the editor-action listener and the text
		// watcher.
		View view1 = (View) finder.findRequiredView(source, R.id.search_input, "field 'searchInput', method 'onSearchAction', and method 'onTextChange'");
		target.searchInput = (EditText) finder.castView(view1, R.id.search_input, "field 'searchInput'");

		TextView view1Editor = (TextView) view1;
		view1Editor.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView p1, int p2, KeyEvent p3)
			{
				// castParam casts the TextView to the EditText that onSearchAction expects; the
				// returned boolean tells the framework whether the action was consumed.
				return target.onSearchAction((EditText) finder.castParam(p1, "onEditorAction", 0, "onSearchAction", 0), p2, p3);
			}
		});
		TextView view2Watcher = (TextView)view1;
		view2Watcher.addTextChangedListener(new TextWatcher()
		{
			// Only onTextChanged is forwarded; the other two TextWatcher callbacks do nothing.
			@Override
			public void afterTextChanged(Editable p1)
			{
			}
			@Override
			public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4)
			{
			}
			@Override
			public void onTextChanged(CharSequence p1, int p2, int p3, int p4)
			{
				target.onTextChange(p1);
			}
		});
		View view = (View) finder.findRequiredView(source, R.id.search_clear, "field 'searchClearButton' and method 'pressClearSearch'");

		target.searchClearButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.pressClearSearch();
			}
		});

		// The cancel view is looked up only to attach its click listener and is not stored, so
		// unbind has nothing to clear for it.
		view = (View) finder.findRequiredView(source, R.id.search_cancel, "method 'pressCancel'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.pressCancel();
			}
		});
	}

	/**
	 * Only the field references are nulled; the listeners set in bind stay on the views.
	 */
	@Override
	public void unbind(SearchAllActivity target) {
		target.easyList = null;
		target.toolbar = null;
		target.searchInput = null;
		target.searchClearButton = null;
	}
}
