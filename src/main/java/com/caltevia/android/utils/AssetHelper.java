package com.caltevia.android.utils;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;

public class AssetHelper {
    /**
     * Returns null instead of throwing when the asset cannot be opened, so callers must check for
     * null.
     */
    public static InputStream openAsset(Context ctx, String fileName) {
        InputStream ins;
        try {
            ins = ctx.getAssets().open(fileName);
        } catch (Exception ex) {
            ins = null;
        }
        return ins;
    }

    /**
     * Check whether an local file is image
     */
    public static boolean isImageFile(File file) {
        if (!file.isFile()) return false;
        if (!file.exists()) return false;

        String[] extensions = {".jpg", ".png"};
        String fileName = file.getPath();

        // binarySearch needs a sorted array, and ".jpg" sorts before ".png". Only the last 4
        // characters are compared, case-sensitively, so ".JPG" and ".jpeg" give false.
        if (Arrays.binarySearch(extensions, fileName.substring(fileName.length() - 4)) >= 0) {
            return true;
        }

        return false;
    }

    public static boolean isVideoFile(File file) {
        if (!file.isFile()) return false;
        if (!file.exists()) return false;

        String[] extensions = {".mp4"};
        String fileName = file.getPath();

        if (Arrays.binarySearch(extensions, fileName.substring(fileName.length() - 4)) >= 0) {
            return true;
        }

        return false;
    }
}
