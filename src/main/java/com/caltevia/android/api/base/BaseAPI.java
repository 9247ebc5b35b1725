/*
 * Base for every request and its OkHttp callback. It turns network failures, HTTP statuses and
 * JSON replies into a code and message, then posts onSuccess or the error hooks to the main
 * thread. Subclasses supply the path, the parameters and parseResponse, and getCode and getMessage
 * return the latest outcome.
 */
package com.caltevia.android.api.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.caltevia.android.App;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Callback;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.json.JSONObject;

public abstract class BaseAPI implements Callback, ApiRequest {

  /**
   * Starts at -1000, the same code used for generic failures.
   */
  private int code = -1000;
  private String message = null;

  public abstract void onError(int code, String message, Throwable t);
  public abstract void onSuccess();
  protected abstract void parseResponse(int code, JSONObject response);

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  @Override public final void onFailure(Request call, IOException e) {
    // Timeouts report -1001, and every other I/O failure reports -1000.
    if (e instanceof SocketTimeoutException) {
      handleError(-1001, e.getMessage(), e);
    } else {
      handleError(-1000, e.getMessage(), e);
    }
  }

  @Override public final void onResponse(Response response) throws IOException {
    int status = response.code();
    String respStr = response.body().string();
    if (200 == status) {
      try {
        JSONObject apiResponse = new JSONObject(respStr);
        try {
          code = apiResponse.getInt("code");
          message = apiResponse.getString("text");
          try {
            // A code rejected by isSuccess (by default any but 0) skips parsing and goes to
            // handleError with the reply's text.
            if (!isSuccess(code)) {
              throw new APIException(this, code, respStr);
            }
            parseResponse(code, apiResponse);
            runOnMainThread(new ApiSuccessTask(this));
          } catch (APIException e) {
            handleError(code, message, e);
          }
        } catch (Exception e) {
          // A missing code or text field, or an exception from parseResponse, is reported as -1000
          // with the exception's message.
          handleError(-1000, e.getMessage(), e);
        }
      } catch (Exception e) {
        // the body is not valid JSON: report the raw body
        handleError(-1000, respStr, e);
      }
    } else {
      // A 502 is reported as -1000, like a network failure. Any other status becomes the code,
      // with the raw body as the message.
      if (502 == status) {
        status = -1000;
      }
      handleError(status, respStr, new APIException(this, status, respStr));
    }
  }

  protected final void runOnMainThread(final Runnable task) {
    new Handler(Looper.getMainLooper()).post(new MainThreadTask(this, task));
  }

  protected boolean isSuccess(int code) {
    return code == 0;
  }

  @Override public boolean isCacheable() {
    return true;
  }

  protected void onTokenInvalid(int code, String message) {
    App.getInstance().logout2();
  }

  protected void onSessionExpired(int code, String message) {
    App.getInstance().onInvalidSession();
  }

  protected final void handleError(int code, String message, Throwable t) {
    this.code = code;
    // When the message is empty, the stored message falls back to the throwable's text, while the
    // posted task gets the message argument as given.
    this.message = TextUtils.isEmpty(message) ? (t == null ? null : t.toString()) : message;
    runOnMainThread(new ApiResultTask(this, message, code, t));
  }
}
