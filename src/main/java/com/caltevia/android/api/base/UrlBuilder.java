/*
 * Collects key-value parameters and produces a URL string for a given path.
 */
package com.caltevia.android.api.base;

public interface UrlBuilder {

  UrlBuilder addParam(String key, Object value);

  String buildUrl(String pathname);

}
