package com.caltevia.android.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Tests the current text plus the input as a whole. Up to 11 digits are allowed, optionally after
 * "+86", so "+8613800000000" passes and a twelfth digit is rejected.
 */
final class PhoneNumberFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        Pattern pattern = Pattern.compile("^(\\+86)?[0-9]{0,11}$");
        if (!pattern.matcher(String.valueOf(dest) + source).matches()){
            return "";
        }

        return source;
    }
}
