package com.caltevia.android.pages.tool.marital;

import android.content.Context;
import android.content.DialogInterface;

import com.caltevia.android.R;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.pages.tool.SelectionPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of the marital statuses, in the order of MaritalStatus.values(); the chosen
 * status reaches the caller through MaritalSelectListener.
 */
public class MaritalPicker extends SelectionPicker {

    public MaritalPicker(Context context, MaritalStatus selected, final MaritalSelectListener listener) {
        super(context);
        final MaritalStatus[] statuses = MaritalStatus.values();
        List<String> labels = new ArrayList<>();
        for (MaritalStatus status : statuses) {
            labels.add(UserUtils.getMaritalLabel(context, status));
        }
        this.items = labels;
        // A null status leaves every row unchecked.
        this.selectedIndex = selected == null ? -1 : selected.ordinal();
        this.itemClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onSelected(statuses[which]);
            }
        };
        showMessage(R.string.h_marital);
        initProgress();
    }
}
