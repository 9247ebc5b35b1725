/*
 * Binds a list row that shows a title and reports a tap anywhere on the row to a
 * ButtonClickListener with the row's adapter position. The listener can be replaced or cleared
 * after construction.
 */
package com.caltevia.android.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.common.ui.CommonViewHolder;

public class ButtonItemHolder extends CommonViewHolder implements View.OnClickListener {

	private ButtonClickListener listener = null;

	public ButtonItemHolder(Context context, int layoutId, ViewGroup parent, ButtonClickListener listener) {
		super(context, layoutId, parent);
		setListener(listener);
		// Registering the holder itself sends every row tap through onClick.
		this.itemView.setOnClickListener(this);
	}

	public ButtonClickListener getListener() {
		return listener;
	}

	public void setListener(ButtonClickListener listener) {
		this.listener = listener;
	}

	public void setTitle(String title) {
		((TextView)itemView.findViewById(R.id.title)).setText(title);
	}

	@Override
	public void onClick(View view) {
		if(getListener() == null) return;
		// getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row is unbound or
		// waiting for layout.
		getListener().onButtonClick(getAdapterPosition());
	}
}
