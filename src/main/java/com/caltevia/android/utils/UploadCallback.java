package com.caltevia.android.utils;

import org.json.JSONArray;

/**
 * onSuccess receives null when the array given to uploadArray was null.
 */
public interface UploadCallback {
    /**
     * 上传数据成功
     * 其中的本地文件路径已被替换为上传返回的JSONObject
     *
     * @param data JSONArray
     */
    void onSuccess(JSONArray data);

    /**
     * 上传数据失败
     */
    void onError(String message);
}
