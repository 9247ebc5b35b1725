/*
 * Builds one tag chip per DictItem for a flow layout, showing the item's name and, when a color
 * string is given, tinting the chip's shape background with it.
 */
package com.caltevia.android.pages.profile;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.model.DictItem;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

class ProfileTagAdapter extends TagAdapter<DictItem> {
    final ProfileActivity activity;

    public ProfileTagAdapter(ProfileActivity activity, DictItem[] items) {
        super(items);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, DictItem item) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_tag_item, parent, false);
        // Every chip is drawn in the selected state.
        view.setSelected(true);
        TextView itemText = (TextView) view.findViewById(R.id.item_text);
        itemText.setText(item.name);
        GradientDrawable background =  ((GradientDrawable) itemText.getBackground());
        // A null or empty color keeps the layout's default background color; Color.parseColor
        // takes forms such as "#RRGGBB" and throws IllegalArgumentException on a string it cannot
        // parse.
        if(background != null && !TextUtils.isEmpty(item.color)) {
            background.setColor(Color.parseColor(item.color));
        }
        return view;
    }
}
