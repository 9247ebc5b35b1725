/*
 * Turns a date picked in a DatePickerDialog into a Date and hands it to the form activity as its
 * start or end date. The constructor's type code selects which of the two setters is called.
 */
package com.caltevia.android.pages.requirement;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final RequirementFormActivity activity;
    final int dateType;

    DateSetListener(RequirementFormActivity activity, int dateType)
    {
        this.activity = activity;
        this.dateType = dateType;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day)
    {
        Date date;
        try
        {
            // month is zero-based
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(year + "-" + (month + 1) + "-" + day);
        }
        catch (Exception e)
        {
            // A parse failure leaves date null, and the null check below then drops the selection
            // without telling the user.
            date = null;
        }
        if (date != null)
        {
            // Only the two listed codes are handled; any other type code is ignored.
            switch (this.dateType)
            {
                case 40997:
                    this.activity.setStartDate(date);
                    break;
                case 40998:
                    this.activity.setEndDate(date);
                    break;
                default:
                    break;
            }
        }
    }
}
