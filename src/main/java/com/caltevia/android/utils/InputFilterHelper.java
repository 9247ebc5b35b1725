/*
 * Hands out InputFilter instances for text fields, creating each kind on first request and storing
 * it in a static map under a fixed key so later calls return the same object. Length filters are
 * the exception and are built fresh on each call, since each carries its own maximum. None of the
 * cached filters has fields, so one instance can be set on many fields at once.
 */
package com.caltevia.android.utils;

import android.text.InputFilter;

import java.util.HashMap;
import java.util.Map;

public class InputFilterHelper {
    /**
     * Created on first use by getFilterCache; read it only through that method so it is never
     * null.
     */
    private static Map<String, InputFilter> filters = null;

    public static InputFilter getNoSpecialCharFilter() {
        if (!getFilterCache().containsKey("noSpecialChar")) {
            getFilterCache().put("noSpecialChar", new NoSpecialCharFilter());
        }
        return getFilterCache().get("noSpecialChar");
    }

    /**
     * 字母,数字,中文,-,_,.
     */
    public static InputFilter getNoSpecialCharWithChineseFilter() {
        if (!getFilterCache().containsKey("noSpecialCharWithChinese")) {
            getFilterCache().put("noSpecialCharWithChinese", new NoSpecialCharWithChineseFilter());
        }
        return getFilterCache().get("noSpecialCharWithChinese");
    }

    /**
     * PriceFilter checks the whole resulting text, so a field accepts 12, 12. or 12.50 but rejects
     * .5 or 1.2.3.
     */
    public static InputFilter getPriceFilter() {
        if (!getFilterCache().containsKey("price")) {
            getFilterCache().put("price", new PriceFilter());
        }
        return getFilterCache().get("price");
    }

    public static InputFilter getPhoneNumberFilter() {
        if (!getFilterCache().containsKey("phoneNumber")) {
            getFilterCache().put("phoneNumber", new PhoneNumberFilter());
        }
        return getFilterCache().get("phoneNumber");
    }

    public static InputFilter getEmailFilter() {
        if (!getFilterCache().containsKey("email")) {
            getFilterCache().put("email", new EmailFilter());
        }
        return getFilterCache().get("email");
    }

    public static InputFilter getUrlFilter() {
        if (!getFilterCache().containsKey("url")) {
            getFilterCache().put("url", new UrlFilter());
        }
        return getFilterCache().get("url");
    }

    public static InputFilter getNumericFilter() {
        if (!getFilterCache().containsKey("numeric")) {
            getFilterCache().put("numeric", new NumericFilter());
        }
        return getFilterCache().get("numeric");
    }

    /**
     * Not cached: each call returns a new filter that caps the field at max characters.
     */
    public static InputFilter getLengthFilter(int max) {
        return new InputFilter.LengthFilter(max);
    }

    /*
     *   Private Methods
     */

    private static Map<String, InputFilter> getFilterCache() {
        if (filters != null) {
            return filters;
        }

        filters = new HashMap<>();
        return filters;
    }
}
