/*
 * Linkable contract for a user detail form: paired setters and getters for nickname, real name,
 * phone and birthday, plus region typed as Gender and area typed as MaritalStatus, together with
 * isValid and save.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.mvp.Linkable;

import java.util.Date;

public interface UserDetailFormView extends Linkable {

    public void save();

    public void setNickname(String nickname);

    public void setRealName(String realName);

    public void setRegion(Gender gender);

    public void setArea(MaritalStatus area);

    public void setPhone(String phone);

    public void setBirthday(Date birthday);

    public boolean isValid();

    public String getNickname();

    public String getRealName();

    public Gender getRegion();

    public MaritalStatus getArea();

    public String getPhone();

    public Date getBirthday();

}
