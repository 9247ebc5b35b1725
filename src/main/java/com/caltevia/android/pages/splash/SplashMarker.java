/*
 * An empty interface with no methods, usable only as a type tag.
 */
package com.caltevia.android.pages.splash;

public interface SplashMarker {
}
