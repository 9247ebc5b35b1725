/*
 * Stateless checks for form input, reached through a shared instance created on first call. Every
 * check except isEmailAddress returns false for null input instead of throwing. isNotEmpty,
 * isFilled, isProvided and isSet run the same non-empty test.
 */
package com.caltevia.android.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

public class InputValidationHelper {
    private static InputValidationHelper instance = null;

    public InputValidationHelper() {

    }

    public static InputValidationHelper getInstance() {
        // Skips the lock once the instance exists; the second check inside the lock keeps two
        // first callers from each creating one.
        if (instance != null) {
            return instance;
        }

        synchronized (InputValidationHelper.class) {
            if (instance == null) {
                instance = new InputValidationHelper();
            }
        }

        return instance;
    }

    public boolean isNotEmpty(CharSequence value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * Null fails, but an empty value passes for any limit of zero or more, so pair this with a
     * non-empty check when the field is required.
     */
    public boolean isLengthAtMost(CharSequence value, int length) {
        if (value == null) {
            return false;
        }

        return value.length() <= length;
    }

    public boolean isPhoneNumber(CharSequence number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }

        // Exactly eleven ASCII digits: 13800000000 passes, while spaces, a leading + or a country
        // code fail.
        return Pattern.compile("^[0-9]{11}$")
                .matcher(number)
                .matches();
    }

    public boolean isLengthAtLeast(CharSequence value, int length) {
        if (value == null) {
            return false;
        }

        return value.length() >= length;
    }

    public boolean isFourDigitCode(CharSequence code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }

        return Pattern.compile("^[0-9]{4}$")
                .matcher(code)
                .matches();
    }

    /**
     * Only the length is checked: any six or more characters pass, so "123456" is valid.
     */
    public boolean isPasswordValid(CharSequence password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }

        return password.length() >= 6;
    }

    public boolean isFilled(CharSequence value) {
        return !TextUtils.isEmpty(value);
    }

    public boolean isProvided(CharSequence value) {
        return !TextUtils.isEmpty(value);
    }

    public boolean isSet(CharSequence value) {
        return !TextUtils.isEmpty(value);
    }

    public boolean isEmailAddress(CharSequence address){
        return Patterns.EMAIL_ADDRESS
                .matcher(address)
                .matches();
    }
}
