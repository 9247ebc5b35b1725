package com.caltevia.android.utils;

import android.util.Base64;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uploads the plain-string entries of data one at a time. Each file gets a token, is uploaded, and
 * its returned photo object replaces the first remaining string slot.
 */
class UploadTask implements Runnable {
    public JSONArray data = null;
    public List files = null;
    public UploadCallback callback = null;

    UploadTask() {
    }

    /**
     * Normalize data to list of local files
     */
    protected void prepareFiles() {

        if (data == null) {
            // do nothing
        } else {
            try {
                // Copies through text, so replacing entries later leaves the caller's array
                // unchanged.
                data = new JSONArray(data.toString());
            } catch (Exception ex) {
                data = null;
                fail(ex.getMessage());
            }
        }

        List list = new ArrayList();

        if (data == null) {
            // do nothing
        } else if (data.length() > 0) {
            for (int i = 0; i < data.length(); i++) {
                if (data.optJSONObject(i) != null) {
                    // do nothing
                } else {
                    String filePath = data.optString(i);
                    list.add(new File(URI.create(filePath)));
                }
            }
        } else {
            // array-length==0
        }

        // Files keep array order, which fillEmptyItem relies on: the first string slot belongs to
        // the file just uploaded.
        files = list;
    }

    protected void fail(String message) {
        if (callback == null) {
            // do nothing
        } else {
            callback.onError(message);
        }

    }

    protected void uploadFile(String token, File file) {
        String path = file.getAbsolutePath();
        // The name keeps its leading slash: "/sdcard/a.jpg" gives "/a.jpg" and the suffix ".jpg".
        String name = path.substring(path.lastIndexOf("/"));
        Map<String, String> params = new HashMap();
        String suffix = "";
        if (name.contains(".")) {
            suffix = name.substring(name.lastIndexOf("."));
        } else {
            suffix = "";
        }
        // "/a.jpg" encodes to "L2EuanBn", giving the key "L2EuanBn.jpg" (12 chars). Longer keys
        // keep their last 20 chars, so the suffix survives.
        String key = new String(Base64.encode(name.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP)) + suffix;
        if (key.length() >= 20) {
            key = key.substring(key.length() - 20);
        }
        params.put("x:filename", key);
        com.qiniu.android.storage.UploadOptions options = new com.qiniu.android.storage.UploadOptions(params, null, false, null, null);
        // The result goes to UploadResultHandler, which continues the chain.
        QiniuHelper.getClient().put(file, null, token, new UploadResultHandler(this), options);
    }

    protected void fillEmptyItem(JSONObject item) {
        if (data == null) {
            // do nothing
        } else if (data.length() > 0) {
            for (int i = 0; i < data.length(); i++) {
                if (data.optJSONObject(i) == null) {
                    try {
                        // break makes sure only the first string slot is replaced.
                        data.put(i, item);
                    } catch (Exception ex) {
                        fail(ex.getMessage());
                        return;
                    }
                    break;
                } else {
                    // item is not null
                }
            }
        } else {
            // array-length==0
        }

    }

    protected void uploadNext() {
        // Each upload result calls back here, so an empty list ends the chain with onSuccess.
        if (files.size() == 0) {
            finish();
            return;
        }

        // The list is consumed from the front, and the same File serves as both the request and
        // the file.
        File file = (File) files.remove(0);
        RequestHelper.request(new FileUploadTask(this, file, file));
    }

    protected void finish() {
        if (callback == null) {
            // do nothing
        } else {
            callback.onSuccess(data);
        }

    }

    @Override
    public void run() {
        // prepareFiles must run first, because uploadNext reads files, which is null before that.
        prepareFiles();
        uploadNext();
    }
}
