package com.caltevia.android;

/**
 * Build constants. The app is built as a release build; LeakCanaryHelper tracks leaks only in a
 * debug build.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
