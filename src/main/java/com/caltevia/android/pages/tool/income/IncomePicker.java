package com.caltevia.android.pages.tool.income;

import android.content.Context;
import android.content.DialogInterface;

import com.caltevia.android.R;
import com.caltevia.android.model.Revenue;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.pages.tool.SelectionPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of the income levels. A level's value is its position in the list, so the
 * preselected level and the tapped row are both plain Revenue values.
 */
public class IncomePicker extends SelectionPicker {

    public IncomePicker(Context context, int level, final IncomeSelectListener listener) {
        super(context);
        List<String> labels = new ArrayList<>();
        for (Revenue revenue : Revenue.values()) {
            labels.add(UserUtils.getRevenueLabel(context, revenue));
        }
        this.items = labels;
        this.selectedIndex = level;
        this.itemClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onSelected(Revenue.fromValue(which));
            }
        };
        showMessage(R.string.h_income);
        initProgress();
    }
}
