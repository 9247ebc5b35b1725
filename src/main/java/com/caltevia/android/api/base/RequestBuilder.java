/*
 * Collects key-value parameters into an OkHttp request body.
 */
package com.caltevia.android.api.base;

import com.squareup.okhttp.RequestBody;

public interface RequestBuilder {

  RequestBuilder addParam(String key, Object value);

  RequestBody build();

}
