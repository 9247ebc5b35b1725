/*
 * Maps numeric request and service error codes to localized strings from the app's resources. Any
 * code not listed falls back to the caller's default text.
 */
package com.caltevia.android.api;

import com.caltevia.android.R;
import android.content.Context;

public class ErrorCode {

    /**
     * The negative codes -1001 and -1000 pick the timeout and not-connected strings. The 1xxxx
     * codes pick service-error strings, 20000 and 20002 pick phone and password strings, 30000
     * picks upload and 40000 picks requirement. Unlisted codes, e.g. 10003, 10005 or 20001, return
     * def unchanged, which may be null.
     */
    public static String getMessage(Context context, int code, String def) {
        String message = def;
        switch (code) {
            case -1001:
                message = context.getString(R.string.e_request_failed_timeout);
                break;
            case -1000:
                message = context.getString(R.string.e_request_failed_not_connect_server);
                break;
            case 10000:
                message = context.getString(R.string.e_service_error_unknown);
                break;
            case 10001:
                message = context.getString(R.string.e_service_exception);
                break;
            case 10002:
                message = context.getString(R.string.e_service_error_requestBody);
                break;
            case 10004:
                message = context.getString(R.string.e_service_error_invalid_parameter);
                break;
            case 10006:
                message = context.getString(R.string.e_service_permission_denied);
                break;
            case 10007:
                message = context.getString(R.string.e_service_error_invalid_id);
                break;
            case 10008:
                message = context.getString(R.string.e_service_error_business_exception);
                break;
            case 10009:
                message = context.getString(R.string.e_service_error_huanxin_exception);
                break;
            case 10010:
                message = context.getString(R.string.e_service_error_duplicate_action);
                break;
            case 20000:
                // CheckPhoneNumberAPI treats 20000 as a success code that means the number has no
                // account.
                message = context.getString(R.string.e_phone_number_not_exist);
                break;
            case 20002:
                message = context.getString(R.string.e_phone_number_and_password_not_match);
                break;
            case 30000:
                message = context.getString(R.string.e_service_error_upload_failed);
                break;
            case 40000:
                message = context.getString(R.string.e_service_error_invalid_requirement);
                break;
            // Leaves message as def.
            default:
                break;
        }
        return message;
    }
}
