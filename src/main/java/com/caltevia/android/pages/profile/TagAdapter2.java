/*
 * Supplies tag views to a TagFlowLayout from an array of DictItem. Each item gets one inflated
 * item_tag view showing its name on a background tinted with the item's color.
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

class TagAdapter2 extends TagAdapter<DictItem> {

    final UserProfileFragment fragment;

    public TagAdapter2(UserProfileFragment fragment, DictItem[] t) {
        super(t);

        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent,  int position, DictItem t) {
        View tag_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag,
                parent, false);
        tag_view.setSelected(true);
        TextView textView = (TextView) tag_view.findViewById(R.id.text_value);
        textView.setText(t.name);
        GradientDrawable gd = (GradientDrawable) textView.getBackground();
        // The tint is applied only when the background is a GradientDrawable and the item has a
        // color string. Color.parseColor throws IllegalArgumentException for a string it can't
        // parse.
        if (gd != null && !TextUtils.isEmpty(t.color)) {
            gd.setColor(Color.parseColor(t.color));
        }
        return tag_view;
    }
}
