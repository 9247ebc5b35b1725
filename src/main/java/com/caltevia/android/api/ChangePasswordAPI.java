/*
 * Changes the user's password by posting the old and new hashes to "/user/upd/pwd". Hashing
 * happens once in the constructor, so applyParams only copies the stored values into the form.
 */
package com.caltevia.android.api;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.android.common.PasswordUtil;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.json.JSONObject;

public abstract class ChangePasswordAPI extends BaseAPI {

    public ChangePasswordAPI(String phone, String oldPassword, String newPassword) {
        this.phone = phone;
        // Each password goes to PasswordUtil.saltedHash with the phone prepended, e.g. phone "138"
        // and password "abc" hash "138abc". The same password under another phone therefore gives
        // different input.
        this.oldPwd = PasswordUtil.saltedHash(phone + oldPassword);
        this.newPwd = PasswordUtil.saltedHash(phone + newPassword);
    }

    @Override
    public String getPath() {
        return "/user/upd/pwd";
    }

    @Override
    public Request.Builder applyParams(Request.Builder request) {
        RequestBody param = RequestHelper.createFormBuilder()
                .addParam("oldPwd", oldPwd)
                .addParam("newPwd", newPwd)
                .build();
        Request.Builder applied = request.post(param);
        return applied;
    }

    @Override
    protected void parseResponse(int code, JSONObject resp) {
    }

    //arguments
    private String phone = null;
    private String newPwd = null;
    private String oldPwd = null;

}
