/*
 * Shows a single-choice list inside a LoadingDialog, one inflated row per item, with a check icon
 * on the selected row. Each row gets a SelectionPickerItemClickListener that holds its index, so a
 * tap reports that index to itemClickListener with this picker as the DialogInterface. Both full
 * constructors fill items, the selection and the listener before they build the rows.
 */
package com.caltevia.android.pages.tool;

import com.caltevia.android.R;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SelectionPicker extends LoadingDialog {
    /**
     * The list is raw; each element is cast to CharSequence when its row is built, so every item
     * must be a CharSequence.
     */
    protected List items;
    /**
     * Only the row whose index equals this value shows the check icon; an index outside the list
     * marks no row.
     */
    protected int selectedIndex;
    public DialogInterface.OnClickListener itemClickListener;

    /**
     * Leaves items null, so items must be assigned before initProgress runs, or its size call
     * fails.
     */
    public SelectionPicker(Context context) {
        super(context);
    }

    public SelectionPicker(Context context, int title, List items, int selectedIndex, DialogInterface.OnClickListener listener) {
        super(context);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.itemClickListener = listener;
        showMessage(title);
        initProgress();
    }

    public SelectionPicker(Context context, int title, String[] items, int selectedIndex, DialogInterface.OnClickListener listener) {
        super(context);
        // The array is copied into a new list in order, so later changes to the array do not
        // change the rows.
        this.items = new ArrayList();
        int i = 0;
        while (i < items.length) {
            this.items.add(items[i]);
            i++;
        }
        this.selectedIndex = selectedIndex;
        this.itemClickListener = listener;
        showMessage(title);
        initProgress();
    }

    protected void initProgress() {
        // Existing rows are removed first, so calling this again rebuilds the list instead of
        // adding rows twice.
        this.container.removeAllViews();
        int i = 0;
        while (i < this.items.size()) {
            View view = View.inflate(this.context, R.layout.selection_picker_item, null);
            TextView textView = (TextView) view.findViewById(R.id.text_view);
            View checkIcon = view.findViewById(R.id.image_view);
            View itemDivider = view.findViewById(R.id.seperator);
            textView.setText((CharSequence) this.items.get(i));
            // With three items and selectedIndex 1, only the second row shows its check icon and
            // the other two hide theirs.
            if (i == this.selectedIndex) {
                checkIcon.setVisibility(0);
            } else {
                checkIcon.setVisibility(8);
            }
            this.container.addView(view);
            // The last item has no divider below it.
            if (i == this.items.size() - 1) {
                itemDivider.setVisibility(8);
            }
            // Each row gets its own listener with its index i, so a tap reports that row's
            // position.
            view.setOnClickListener(new SelectionPickerItemClickListener(this, i));
            i++;
        }
    }
}
