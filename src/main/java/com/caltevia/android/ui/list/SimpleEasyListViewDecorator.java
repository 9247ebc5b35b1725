/*
 * Supplies an EasyListViewDecorator that builds each item as an icon-and-title row from two
 * resource ids that subclasses provide. Headers use a text-only layout and footers a blank one.
 * Dividers are off, no layout manager is supplied and the column count is zero.
 */
package com.caltevia.android.ui.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltevia.android.R;

import me.zhennan.android.easyui.library.list.EasyListViewDecorator;

public abstract class SimpleEasyListViewDecorator implements EasyListViewDecorator {

	/** Icon drawable, or -1 to hide the icon. */
	protected abstract int getIconRes();

	protected abstract int getTitleRes();

	@Override
	public boolean isDividerEnabled() {
		return false;
	}

	@Override
	public RecyclerView.LayoutManager getLayoutManager() {
		return null;
	}

	@Override
	public int getColumnCount() {
		return 0;
	}

	@Override
	public View createItemView(ViewGroup parent) {
		// attachToRoot is false, so the parent's layout params apply but the list itself adds the
		// view.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_icon_title_text, parent, false);
		ImageView icon = (ImageView) view.findViewById(R.id.icon);
		// getIconRes is called twice here, so a subclass should return the same value on each
		// call.
		if (getIconRes() != -1) {
			icon.setImageResource(getIconRes());
		} else {
			icon.setVisibility(View.GONE);
		}

		((TextView)view.findViewById(R.id.title)).setText(getTitleRes());
		return view;
	}

	@Override
	public View createHeaderView(ViewGroup parent) {
		return LayoutInflater.from(parent.getContext()).inflate(R.layout.header_text, parent, false);
	}

	@Override
	public View createFooterView(ViewGroup parent) {
		return LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_blank, parent, false);
	}
}
