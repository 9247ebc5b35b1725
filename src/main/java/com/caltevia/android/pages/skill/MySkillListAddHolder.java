/*
 * View holder for the add row of the my-skill list. The whole row is clickable, its name label is
 * set to the common add text, and a click asks the activity to open the create form.
 */
package com.caltevia.android.pages.skill;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;

/**
 * 此处将item view的布局分为2类，
 * 普通行和添加行
 */
class MySkillListAddHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    final MySkillListActivity activity;


    public MySkillListAddHolder(MySkillListActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        itemView.setOnClickListener(this);

        TextView textName = (TextView) itemView
                .findViewById(R.id.text_name);
        textName.setText(R.string.common_action_add);

    }

    @Override
    public void onClick(View v) {
        activity.openCreateForm();
    }

}
