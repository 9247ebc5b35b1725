/*
 * Carries the failing request, its numeric code and a message, used as an error cause.
 */
package com.caltevia.android.api.base;

public class APIException extends Exception {
  final BaseAPI api;
  public int code;
  public String message;

  public APIException(BaseAPI api, int code, String message) {
    this.api = api;
    this.code = code;
    this.message = message;
  }
}
