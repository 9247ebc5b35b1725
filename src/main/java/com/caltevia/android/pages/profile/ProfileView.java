/*
 * Contract for the profile editor view: mostly paired getters and setters for profile fields, with
 * free text as CharSequence, choices as model enums or DictItem, weight as a nullable Integer and
 * photos as a JSONArray, plus save, clearData and a flag for a running save.
 */
package com.caltevia.android.pages.profile;

import java.util.Date;

import org.json.JSONArray;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.model.Revenue;
import com.caltevia.mvp.Linkable;

public interface ProfileView extends Linkable {
    /**
     * Submits the pending edits.
     */
    void save();

    void clearData();

    JSONArray getPhotos();

    void setRegion(Revenue revenue);

    void setGender(Gender gender);

    void setEducation(MaritalStatus maritalStatus);

    void setNickname(CharSequence charSequence);

    void setWeight(Integer num);

    void setBirthday(Date date);

    /**
     * Photos travel as a JSONArray in both directions, so getPhotos hands back the same type that
     * setPhotos accepts.
     */
    void setPhotos(JSONArray photos);

    /**
     * Derived value with no setter.
     */
    int getPhotoCount();

    void setSlogan(CharSequence charSequence);

    CharSequence getNickname();

    void setCompany(CharSequence charSequence);

    Gender getGender();

    void setJob(CharSequence charSequence);

    MaritalStatus getEducation();

    void setHometown(CharSequence charSequence);

    Date getBirthday();

    void setIntroduction(CharSequence charSequence);

    CharSequence getSlogan();

    /**
     * Job title has a setter but no getter here, and occupation has a getter but no setter, so
     * callers cannot read back through this interface what setJobTitle stored.
     */
    void setJobTitle(CharSequence charSequence);

    CharSequence getCompany();

    void setMotto(CharSequence charSequence);

    /**
     * Privacy is set and read as a DictItem, the only field of that type in this interface.
     */
    void setPrivacy(DictItem industry);

    Revenue getRegion();

    void setHobbies(CharSequence charSequence);

    CharSequence getOccupation();

    void setSchool(CharSequence charSequence);

    CharSequence getHometown();

    void setAddress(CharSequence charSequence);

    /**
     * Boxed so an implementation can return null when no value is set.
     */
    Integer getWeight();

    void setCareer(CharSequence charSequence);

    DictItem getPrivacy();

    void setDistrict(CharSequence charSequence);

    CharSequence getIntroduction();

    void setLanguage(CharSequence charSequence);

    CharSequence getJob();

    void setIncome(CharSequence charSequence);

    CharSequence getMotto();

    void setNote(CharSequence charSequence);

    CharSequence getSchool();

    CharSequence getIncome();

    CharSequence getHobbies();

    CharSequence getAddress();

    CharSequence getCareer();

    CharSequence getDistrict();

    CharSequence getLanguage();

    CharSequence getNote();

    /**
     * Reports whether a save is running.
     */
    boolean isVerified();
}
