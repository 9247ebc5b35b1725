/*
 * Delivers a failure to the request on the main thread, and sends two specific codes to dedicated
 * hooks.
 */
package com.caltevia.android.api.base;

class ApiResultTask implements Runnable {
  final BaseAPI api;
  final String message;
  final int code;
  final Throwable cause;

  ApiResultTask(BaseAPI api, String message, int code, Throwable cause) {
    this.api = api;
    this.message = message;
    this.code = code;
    this.cause = cause;
  }

  @Override public void run() {
    String msg = message;
    // Codes 10011 and 10003 go only to their hooks; onError is not called for them.
    if (10011 == code) {
      api.onSessionExpired(code, message);
    } else if (10003 == code) {
      api.onTokenInvalid(code, message);
    } else {
      api.onError(code, msg, cause);
    }
  }
}
