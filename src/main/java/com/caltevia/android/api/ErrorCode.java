package com.caltevia.android.api;

import android.content.Context;

/**
 * Maps response codes to localized messages.
 */
public class ErrorCode {

    /**
     * Codes not listed, such as 10003, 10005 or 20001, return def unchanged, so getMessage(ctx,
     * 10003, "x") gives "x". A null def comes back as null.
     */
    public static String getMessage(Context context, int code, String def) {
        String message = def;
        switch (code) {
            case -1001:
                message = context.getString(2131100029);
                break;
            case -1000:
                message = context.getString(2131100028);
                break;
            case 10000:
                message = context.getString(2131100038);
                break;
            case 10001:
                message = context.getString(2131100040);
                break;
            case 10002:
                message = context.getString(2131100037);
                break;
            case 10004:
                message = context.getString(2131100035);
                break;
            case 10006:
                message = context.getString(2131100041);
                break;
            case 10007:
                message = context.getString(2131100034);
                break;
            case 10008:
                message = context.getString(2131100031);
                break;
            case 10009:
                message = context.getString(2131100033);
                break;
            case 10010:
                message = context.getString(2131100032);
                break;
            case 20000:
                message = context.getString(2131100027);
                break;
            case 20002:
                message = context.getString(2131100025);
                break;
            case 30000:
                message = context.getString(2131100039);
                break;
            case 40000:
                message = context.getString(2131100036);
                break;
            default:
                break;
        }
        return message;
    }
}
