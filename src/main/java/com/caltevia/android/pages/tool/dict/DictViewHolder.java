/*
 * Binds one dictionary item to a row view. It writes the item's name into the tvName text view.
 * When the owning adapter enables letter icons, it also puts a colored rounded square showing the
 * name's first character on the left.
 */
package com.caltevia.android.pages.tool.dict;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.model.DictItem;

class DictViewHolder {
    public DictItem item;
    public View itemView;
    final DictAdapter adapter;

    public DictViewHolder(DictAdapter adapter, View view, DictItem item) {
        this.adapter = adapter;
        this.itemView = view;
        this.item = item;
    }

    public void bind() {
        String text = item.name;

        TextView nameTextView = (TextView) itemView.findViewById(R.id.tvName);
        nameTextView.setText(text);

        if (adapter.isLetterIconEnabled()) {
            // Takes the first character of the name as the icon text, so the name must be
            // non-empty.
            String letter = item.name.substring(0, 1);

            // Round-cornered icon showing the first letter, colored per letter
            Drawable drawable = com.amulyakhare.textdrawable.TextDrawable.builder().beginConfig().width(42).height(42).fontSize(32).textColor(-1).endConfig()
                    .buildRoundRect(letter, com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL.getColor(letter), 6);

            nameTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            nameTextView.setCompoundDrawablePadding(10);
        }

        nameTextView.requestLayout();
    }
}
