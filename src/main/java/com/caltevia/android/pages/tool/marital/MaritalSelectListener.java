package com.caltevia.android.pages.tool.marital;

import com.caltevia.android.model.MaritalStatus;

/**
 * Receives the status chosen in a MaritalPicker.
 */
public interface MaritalSelectListener {

    void onSelected(MaritalStatus status);
}
