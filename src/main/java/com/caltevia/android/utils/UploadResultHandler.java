package com.caltevia.android.utils;

import org.json.JSONArray;
import org.json.JSONObject;

class UploadResultHandler implements com.qiniu.android.storage.UpCompletionHandler {

    final UploadTask task;

    UploadResultHandler(UploadTask task) {
        this.task = task;
    }

    @Override
    public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
        if (!info.isOK()) {
            task.fail(info.error);
            return;
        }

        int rescode = response.optInt("code");
        String restext = response.optString("text");

        // Code 0 means success; any other code ends the chain with the server's text.
        if (rescode != 0) {
            task.fail(restext);
        } else {
            JSONArray photo = response.optJSONObject("data").optJSONArray("photo");
            // Only the first photo object is used, and it replaces the first remaining file path
            // in data.
            task.fillEmptyItem(photo.optJSONObject(0));
            task.uploadNext();
        }
    }
}
