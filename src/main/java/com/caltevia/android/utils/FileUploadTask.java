package com.caltevia.android.utils;

import java.io.File;

import com.caltevia.android.api.UploadTokenRequest;

class FileUploadTask extends UploadTokenRequest {

    final UploadTask task;
    final File file;

    FileUploadTask(UploadTask task, File request, File file) {
        super(request);
        this.task = task;
        this.file = file;
    }

    @Override
    public void onError(int code, String text, Throwable error) {
        // A token failure ends the chain: uploadNext is not called again and onSuccess never
        // fires.
        task.fail(text);
    }

    @Override
    public void onSuccess() {
        // A new token is requested for every file before it is uploaded.
        String token = getToken();
        task.uploadFile(token, file);
    }
}
