/*
 * Reports whether the app, or the process calling into it, holds both the fine and the coarse
 * location permissions.
 */
package com.caltevia.android.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class SequrityUtils {

    public static boolean hasLocationPermission(Context mContext) {
        int aclFPermission = mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        int aclCPermission = mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);

        // A missing fine permission returns false before the coarse result is looked at.
        if (aclFPermission != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (aclCPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }
}
