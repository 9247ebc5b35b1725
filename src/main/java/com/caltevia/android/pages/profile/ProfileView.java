package com.caltevia.android.pages.profile;

import java.util.Date;

import org.json.JSONArray;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.model.Revenue;
import com.caltevia.mvp.Linkable;

/**
 * Contract for the profile screen. Every text field has a setter and a getter, so values can be
 * pushed in and read back.
 */
public interface ProfileView extends Linkable {
    void refresh();

    void clearData();

    JSONArray getPhotos();

    void setRegion(DictItem region);

    void setGender(Gender gender);

    void setRevenue(Revenue revenue);

    void setMaritalStatus(MaritalStatus maritalStatus);

    void setNickname(CharSequence charSequence);

    void setHeight(Integer num);

    void setBirthday(Date date);

    void setPhotos(JSONArray photos);

    /**
     * Derived value with no setter. It is an int, so it cannot report a missing age.
     */
    int getAge();

    void setCity(CharSequence charSequence);

    CharSequence getNickname();

    void setCompany(CharSequence charSequence);

    Gender getGender();

    void setHobby(CharSequence charSequence);

    MaritalStatus getMaritalStatus();

    void setHometown(CharSequence charSequence);

    Date getBirthday();

    void setIntroduction(CharSequence charSequence);

    CharSequence getCity();

    void setJob(CharSequence charSequence);

    CharSequence getCompany();

    void setMotto(CharSequence charSequence);

    void setOccupation(CharSequence charSequence);

    DictItem getRegion();

    void setRemark(CharSequence charSequence);

    CharSequence getHobby();

    void setSchool(CharSequence charSequence);

    CharSequence getHometown();

    void setBio(CharSequence charSequence);

    /**
     * Boxed, unlike getAge, so an implementation can return null when no height is set.
     */
    Integer getHeight();

    void setPosition(CharSequence charSequence);

    Revenue getRevenue();

    void setIndustry(CharSequence charSequence);

    CharSequence getIntroduction();

    void setMajor(CharSequence charSequence);

    CharSequence getJob();

    void setSignature(CharSequence charSequence);

    CharSequence getMotto();

    CharSequence getOccupation();

    CharSequence getRemark();

    CharSequence getSchool();

    CharSequence getBio();

    CharSequence getPosition();

    CharSequence getIndustry();

    CharSequence getMajor();

    CharSequence getSignature();

    /**
     * Reports whether any field differs from what was last set.
     */
    boolean isModified();
}
