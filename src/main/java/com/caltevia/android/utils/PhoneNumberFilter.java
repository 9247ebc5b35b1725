package com.caltevia.android.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Tests the text with the input in place of the range it replaces, as a whole. Up to 11 digits are
 * allowed, optionally after "+86" (typed one sign at a time), so "+8613800000000" passes and a
 * twelfth digit is rejected.
 */
final class PhoneNumberFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        Pattern pattern = Pattern.compile("^(\\+(8(6[0-9]{0,11})?)?|[0-9]{0,11})$");
        String result = String.valueOf(dest.subSequence(0, dstart)) + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!pattern.matcher(result).matches()){
            return "";
        }

        return source;
    }
}
