package com.caltevia.android.pages.auth;

/**
 * Landing pages
 */
public interface LandingMarker {
}
