/*
 * Holds a section header row whose only bound content is the text placed in the layout's title
 * view. The caller chooses the layout.
 */
package com.caltevia.android.ui.list;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.common.ui.CommonViewHolder;

public class HeaderItemHolder extends CommonViewHolder {

	public HeaderItemHolder(Context context, int layoutId, ViewGroup parent) {
		super(context, layoutId, parent);
	}

	public void setTitle(String title) {
		((TextView)itemView.findViewById(R.id.title)).setText(title);
	}
}
