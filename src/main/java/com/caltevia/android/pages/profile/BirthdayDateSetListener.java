/*
 * Turns the date chosen in a DatePickerDialog into a Date and hands it to
 * MyProfileActivity.setBirthday; if parsing fails, the stack trace is printed and the birthday is
 * left unchanged.
 */
package com.caltevia.android.pages.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jacoco.agent.rt.internal_773e439.Offline;

class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] $jacocoData;
    final MyProfileActivity activity;

    BirthdayDateSetListener(MyProfileActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // DatePicker months count from zero, hence the +1; for 1990, 0, 5 the text is
            // "1990-1-5", which the pattern still parses as 5 January 1990 at midnight in the
            // default time zone.
            Date date = sdf.parse(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            this.activity.setBirthday(date);
        } catch (Exception e) {
            e.printStackTrace();
            $jacocoInit[2] = true;
            $jacocoInit[3] = true;
            return;
        }
        $jacocoInit[1] = true;
        $jacocoInit[3] = true;
    }

    /**
     * Fetches the probe array once via Offline.getProbes and caches it in the static field; the
     * last argument, 4, covers the indices 0 to 3 set above.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = BirthdayDateSetListener.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(8597655624609370116L, "com/caltevia/android/pages/profile/MyProfileActivity$2", 4);
            BirthdayDateSetListener.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
