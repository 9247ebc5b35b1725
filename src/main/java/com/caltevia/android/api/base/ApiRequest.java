package com.caltevia.android.api.base;

import com.squareup.a.au;

/**
 * Path, parameter and caching hooks that each request supplies.
 */
public interface ApiRequest {

  au applyParams(au request);

  String getPath();

  boolean isCacheable();
}
