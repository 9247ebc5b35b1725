/*
 * What each request supplies: its path, its parameters and cacheability.
 */
package com.caltevia.android.api.base;

import com.squareup.okhttp.Request;

public interface ApiRequest {

  Request.Builder applyParams(Request.Builder request);

  String getPath();

  boolean isCacheable();
}
