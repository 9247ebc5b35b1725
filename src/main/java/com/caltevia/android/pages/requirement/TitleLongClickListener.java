package com.caltevia.android.pages.requirement;

import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.common.CopyDialog;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * A long press opens a copy dialog titled with txt_requirement_title and holding the text of the
 * view passed in. It is attached to the title view.
 */
class TitleLongClickListener implements View.OnLongClickListener {
    // Coverage probes of the instrumentation agent.
    private static transient boolean[] $jacocoData;
    final RequirementHolder holder;
    final TextView textView;

    TitleLongClickListener(RequirementHolder requirementHolder, TextView textView) {
        boolean[] zArr = $jacocoInit();
        this.holder = requirementHolder;
        this.textView = textView;
        zArr[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1519083232827886289L,
                    "com/caltevia/android/pages/requirement/RequirementActivity$RequirementHolder$1", 2);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public boolean onLongClick(View v) {
        boolean[] zArr = $jacocoInit();
        new CopyDialog(this.holder.activity, this.holder.activity.getString(R.string.txt_requirement_title), this.textView.getText().toString()).show();
        zArr[1] = true;
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
