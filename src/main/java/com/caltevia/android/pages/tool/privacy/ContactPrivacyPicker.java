/*
 * Builds a three-option picker asking who may see contact details, preselects the option that
 * matches the given privacy level, and reports the user's choice through PrivacyCallback by way of
 * PrivacyOptionListener. Both constructors run setup; the shorter one uses a fixed default
 * message.
 */
package com.caltevia.android.pages.tool.privacy;

import android.content.Context;

import com.caltevia.android.R;
import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.pages.tool.SelectionPicker;

import java.util.ArrayList;
import java.util.List;

public class ContactPrivacyPicker extends SelectionPicker {

    public ContactPrivacyPicker(Context context, int message, PrivacyLevel privacy, PrivacyCallback callback) {
        super(context);
        this.setup(message, privacy, callback);
    }

    public ContactPrivacyPicker(Context context, PrivacyLevel privacy, PrivacyCallback callback) {
        super(context);
        this.setup(R.string.who_can_see_contact, privacy, callback);
    }

    void setup(int message, PrivacyLevel privacy, PrivacyCallback callback) {

        // The order fixes the index mapping, 0 public, 1 friends, 2 none, which
        // PrivacyOptionListener uses to map clicks back to levels.
        List<String> options = new ArrayList<>();
        options.add(context.getString(R.string.u_privacy_options_public));
        options.add(context.getString(R.string.u_privacy_options_friend));
        options.add(context.getString(R.string.u_privacy_options_none));

        this.items = options;
        // Stays -1, meaning nothing preselected, for null or any other level.
        this.selectedIndex = -1;
        if (privacy == PrivacyLevel.PUBLIC) {
            this.selectedIndex = 0;

        } else if (privacy == PrivacyLevel.ONLY_FRIEND) {
            this.selectedIndex = 1;

        } else if (privacy == PrivacyLevel.NONE) {
            this.selectedIndex = 2;

        }

        this.initProgress();

        // The listener keeps the callback, so a click reaches it even though setup does not store
        // it.
        this.itemClickListener = new PrivacyOptionListener(this, callback);

        this.showMessage(message);
    }
}
