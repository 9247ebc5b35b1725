/*
 * Turns a date picked in a DatePickerDialog into a java.util.Date and hands it to
 * UserInfoFormActivity.validateBirthday. Each call also marks coverage flags in a static probe
 * array that is fetched once from JaCoCo's offline runtime.
 */
package com.caltevia.android.pages.auth;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jacoco.agent.rt.internal_773e439.Offline;

class BirthdayDateSetListener implements android.app.DatePickerDialog.OnDateSetListener
{
    private static transient boolean[] $jacocoData = null;
    final UserInfoFormActivity activity;
    
    BirthdayDateSetListener(UserInfoFormActivity activity)
    {
        boolean[] probes = $jacocoInit();
        this.activity = activity;
        probes[0] = true;
    }
    
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
    {
        boolean[] probes = $jacocoInit();
        
        try
        {
            // The picker's month is zero-based, so 1 is added. For example, year 1990, month 0,
            // day 5 becomes "1990-1-5", and the yyyy-MM-dd pattern still parses it as 5 January
            // 1990 because dashes separate the fields.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(year + "-" + (month + 1) + "-" + dayOfMonth);
            this.activity.validateBirthday(date);
        }
        catch(Exception e)
        {
            // An exception from parsing or from validateBirthday is printed and then dropped.
            e.printStackTrace();
            probes[2] = true;
            probes[3] = true;
            return;
        }
        probes[1] = true;
        probes[3] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if(probes == null)
        {
            probes = Offline.getProbes(1798962543729981335L, "com/caltevia/android/pages/auth/UserInfoFormActivity$2", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
