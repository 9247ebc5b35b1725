/*
 * Calls the request's onSuccess, posted to the main thread after parsing succeeds.
 */
package com.caltevia.android.api.base;

class ApiSuccessTask implements Runnable {
  final BaseAPI api;

  ApiSuccessTask(BaseAPI api) {this.api = api;}

  @Override public void run() {api.onSuccess();}
}
