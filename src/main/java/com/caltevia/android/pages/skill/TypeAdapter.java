/*
 * Feeds a flow layout of category tags from the presenter's option list. It reads that list live
 * on every count and item lookup, so it reflects LoadItemsTask's refill. Each tag is inflated from
 * a layout, labelled with the item's name, marked selected when it matches the presenter's current
 * category and given a matching background.
 */
package com.caltevia.android.pages.skill;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.DictItemUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

/**
 * Adapter over the presenter's option list. The empty list passed to super is not read by getCount() or
 * getItem().
 */
class TypeAdapter extends TagAdapter {
    final SkillFormActivity activity;

    public TypeAdapter(SkillFormActivity activity) {
        super(new ArrayList<DictItem>());
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.getPresenter().getOptions().size();
    }

    public DictItem getSkillAt(int ndx) {
        // The cast assumes that the option list holds only DictItem values.
        return (DictItem) activity.getPresenter().getOptions().get(ndx);
    }

    public View createView(FlowLayout flowLayout, int position, DictItem skill) {
        View vView = LayoutInflater.from(flowLayout.getContext()).
                inflate(R.layout.ui_type, flowLayout, false);
        TextView img = (TextView) vView.findViewById(R.id.label);
        // A null item gets a null label instead of throwing.
        img.setText(skill != null ? skill.name : null);
        // Matching uses DictItemUtils.isSameItem against the edited category or, when none is set,
        // the saved one.
        vView.setSelected(DictItemUtils.isSameItem(skill, activity.getPresenter().getCategory()));
        if (vView.isSelected()) {
            img.setBackgroundResource(R.drawable.bg_type_active);
        } else {
            img.setBackgroundResource(R.drawable.bg_type_n);
        }
        return vView;
    }

    @Override
    public View getView(FlowLayout flowLayout, int position, Object o) {
        return createView(flowLayout, position, (DictItem) o);
    }

    @Override
    public Object getItem(int position) {
        return getSkillAt(position);
    }
}
