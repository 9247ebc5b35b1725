package com.caltevia.android.utils;

import org.json.JSONArray;

public class QiniuHelper {
    /**
     * The upload host (e.g. http://127.0.0.1:8080); null keeps the SDK's own zone. Like
     * RequestHelper.baseUrl, it points uploads at the server of this machine. Read by the first
     * getClient call.
     */
    public static String uploadUrl = null;

    /**
     * Shared by all uploads and created on the first getClient call.
     */
    private static com.qiniu.android.storage.UploadManager client = null;

    protected static com.qiniu.android.storage.UploadManager getClient() {
        if (client != null) return client;
        synchronized (com.qiniu.android.storage.UploadManager.class) {
            com.qiniu.android.storage.Configuration.Builder builder = new com.qiniu.android.storage.Configuration.Builder();
            if (uploadUrl != null) {
                com.qiniu.android.common.ServiceAddress host = new com.qiniu.android.common.ServiceAddress(uploadUrl);
                // dns(null) resolves with the host's own resolver: the SDK's own DNS asks Android's
                // DNS servers, which a JVM host has not ("cant get local dns server").
                builder.zone(new com.qiniu.android.common.Zone(host, host)).dns(null);
            }
            com.qiniu.android.storage.Configuration cfg = builder.build();
            client = new com.qiniu.android.storage.UploadManager(cfg);
        }
        return client;
    }

    /**
     * 上传数据
     * 数据是可能包含图片的JSONArray
     * 执行完成后，将调用UploadCallback中的相应过程
     *
     * @param data 一般是JSONArray
     */
    public static void uploadArray(JSONArray data, UploadCallback cb) {
        UploadTask worker = new UploadTask();
        worker.data = data;
        worker.callback = cb;
        // run is called directly, so file preparation and the first token request happen on the
        // caller's thread; the results reach cb later.
        worker.run();
    }

    /**
     * Plain-string entries are local file paths not yet uploaded. A null or empty array gives
     * false.
     */
    public static boolean hasInvalidItem(JSONArray data) {
        if (data == null) {
            return false;
        } else if (data.length() > 0) {
            for (int i = 0; i < data.length(); i++) {
                if (data.optJSONObject(i) == null) {
                    return true;
                }
            }
        } else {
            // array-length==0
        }

        return false;
    }
}
