package com.caltevia.android.pages.tool.income;

import com.caltevia.android.model.Revenue;

/**
 * Receives the income level chosen in an IncomePicker.
 */
public interface IncomeSelectListener {

    void onSelected(Revenue revenue);
}
