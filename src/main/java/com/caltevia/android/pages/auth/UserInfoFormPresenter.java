/*
 * Holds the answers of the signup user-info form and keeps each one in the "signup.cache"
 * SharedPreferences. Each answer getter returns its field and reads the preferences while that
 * field is null. Each answer setter writes both the field and the preferences. save() uploads the
 * cached photo through QiniuHelper, and PhotoUploadCallback then calls saveUserInfo, which
 * rebuilds every answer from the preferences rather than the fields and sends them as a
 * UserInfoSaveTask. The submitting flag is set by save and cleared by the callbacks, so save
 * cannot start a second submission while one is running.
 */
package com.caltevia.android.pages.auth;

import android.content.SharedPreferences;

import com.caltevia.android.api.UserInfoBodyBuilder;
import com.caltevia.android.api.UserInfoUpdateRequest;
import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.utils.CacheHelper;
import com.caltevia.android.utils.QiniuHelper;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

import java.util.Date;

import org.jacoco.agent.rt.internal_773e439.Offline;
import org.json.JSONArray;

public class UserInfoFormPresenter implements UserDetailFormView
{
    private static transient boolean[] $jacocoData = null;
    /**
     * These fields cache the stored answers. Null means the answer has not been loaded, so while
     * the stored value is also missing every getter call reads the preferences again.
     */
    private Date birthday;
    private String location;
    private Gender gender;
    private String name;
    private String photo;
    private MaritalStatus maritalStatus;
    private PrivacyLevel profileKind;
    /**
     * This is the attached view, or null when none is attached. The callbacks check for null
     * before using it.
     */
    LoadingView view;
    /**
     * The flag is true from save until the upload or the save request reports back, and isValid
     * returns it.
     */
    boolean submitting;
    
    public UserInfoFormPresenter()
    {
        boolean[] probes = $jacocoInit();
        this.photo = null;
        this.name = null;
        this.gender = null;
        this.birthday = null;
        this.maritalStatus = null;
        this.location = null;
        this.profileKind = null;
        this.submitting = false;
        probes[0] = true;
    }

    // Accessors used by the callback classes.
    static void accessClearCache(UserInfoFormPresenter presenter)
    {
        boolean[] probes = $jacocoInit();
        presenter.clearCache();
        probes[63] = true;
    }

    static void accessSaveUserInfo(UserInfoFormPresenter presenter, JSONArray array)
    {
        boolean[] probes = $jacocoInit();
        presenter.saveUserInfo(array);
        probes[61] = true;
    }

    static boolean accessSetSubmitting(UserInfoFormPresenter presenter, boolean submitting)
    {
        boolean[] probes = $jacocoInit();
        // The method returns the value it was given, not the previous flag.
        presenter.submitting = submitting;
        probes[62] = true;
        return submitting;
    }
    
    @Override
    public Linker getLinker()
    {
        boolean[] probes = $jacocoInit();
        LoadingView loadingView = this.getViewField();
        probes[60] = true;
        return loadingView;
    }
    
    @Override
    public String getNickname()
    {
        boolean[] probes = $jacocoInit();
        // Returns the photo answer, reading it from the preferences only while the field is null.
        if(this.photo != null)
        {
            probes[16] = true;
        }
        else
        {
            this.photo = this.getCachedString("signup.cache.user.info.photo");
            probes[17] = true;
        }
        String s = this.photo;
        probes[18] = true;
        return s;
    }
    
    public LoadingView getViewField()
    {
        boolean[] probes = $jacocoInit();
        LoadingView loadingView = this.view;
        probes[1] = true;
        return loadingView;
    }
    
    @Override
    public void setLinker(Linker linker)
    {
        boolean[] probes = $jacocoInit();
        // The cast throws ClassCastException unless the linker is a LoadingView.
        this.setView((LoadingView) linker);
        probes[59] = true;
    }

    public void setView(LoadingView loadingView)
    {
        boolean[] probes = $jacocoInit();
        this.view = loadingView;
        probes[2] = true;
    }

    @Override
    public void setArea(MaritalStatus maritalStatus)
    {
        boolean[] probes = $jacocoInit();
        this.maritalStatus = maritalStatus;
        SharedPreferences.Editor editor = this.getPreferences().edit();
        int n;
        // A null status is written as 0 rather than removed, so getArea later hands 0 to
        // MaritalStatus.fromValue instead of returning null.
        if(maritalStatus != null)
        {
            n = maritalStatus.getValue();
            probes[42] = true;
        }
        else
        {
            n = 0;
            probes[43] = true;
        }
        editor.putInt("signup.cache.user.info.marital", n).apply();
        probes[44] = true;
    }

    @Override
    public void setNickname(String photo)
    {
        boolean[] probes = $jacocoInit();
        this.photo = photo;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // saveUserInfo sees the new value right away.
        this.getPreferences().edit().putString("signup.cache.user.info.photo", photo).apply();
        probes[19] = true;
    }

    @Override
    public void setBirthday(Date date)
    {
        boolean[] probes = $jacocoInit();
        this.birthday = date;
        // The date is stored as text through DateUtils2.formatDateTime and is read back with
        // DateUtils2.parseDateTime in getBirthday and saveUserInfo.
        this.getPreferences().edit().putString("signup.cache.user.info.birthday", DateUtils2.formatDateTime(this.birthday)).apply();
        probes[36] = true;
    }

    @Override
    public void setRealName(String name)
    {
        boolean[] probes = $jacocoInit();
        this.name = name;
        this.getPreferences().edit().putString("signup.cache.user.info.name", name).apply();
        probes[24] = true;
    }

    final void clearCache()
    {
        boolean[] probes = $jacocoInit();
        // commit writes synchronously, unlike the apply calls in the setters. clear removes every
        // key in these preferences, not only the user-info ones.
        this.getPreferences().edit().clear().commit();
        probes[15] = true;
    }

    @Override
    public boolean isValid()
    {
        boolean[] probes = $jacocoInit();
        // Reports the submitting flag, which is true while a submission is in flight.
        boolean result = this.submitting;
        probes[20] = true;
        return result;
    }

    @Override
    public Gender getRegion()
    {
        boolean[] probes = $jacocoInit();
        if(this.gender != null)
        {
            probes[25] = true;
        }
        else
        {
            Gender from;
            // -1 marks a missing value. A stored value of 0 or more is mapped through
            // Gender.fromValue, and otherwise the answer stays null. For example, a stored 1 gives
            // Gender.fromValue(1), while an absent key reads as -1 and gives null.
            int gender = this.getPreferences().getInt("signup.cache.user.info.gender", -1);
            if(-1 < gender)
            {
                from = Gender.fromValue(gender);
                probes[26] = true;
            }
            else
            {
                from = null;
                probes[27] = true;
            }
            this.gender = from;
            probes[28] = true;
        }
        Gender gender1 = this.gender;
        probes[29] = true;
        return gender1;
    }

    @Override
    public void setRegion(Gender gender)
    {
        boolean[] probes = $jacocoInit();
        this.gender = gender;
        // Clearing the gender removes the key instead of storing a marker, so getRegion and
        // getCachedInt both see it as absent.
        if(this.gender == null)
        {
            this.getPreferences().edit().remove("signup.cache.user.info.gender").apply();
            probes[30] = true;
        }
        else
        {
            this.getPreferences().edit().putInt("signup.cache.user.info.gender", this.gender.getValue()).apply();
            probes[31] = true;
        }
        probes[32] = true;
    }

    @Override
    public String getPhone()
    {
        boolean[] probes = $jacocoInit();
        // Returns the name answer, loaded lazily like the other getters.
        if(this.name != null)
        {
            probes[21] = true;
        }
        else
        {
            this.name = this.getPreferences().getString("signup.cache.user.info.name", null);
            probes[22] = true;
        }
        String s = this.name;
        probes[23] = true;
        return s;
    }

    @Override
    public Date getBirthday()
    {
        boolean[] probes = $jacocoInit();
        if(this.birthday != null)
        {
            probes[33] = true;
        }
        else
        {
            this.birthday = DateUtils2.parseDateTime(this.getPreferences().getString("signup.cache.user.info.birthday", null));
            probes[34] = true;
        }
        Date date = this.birthday;
        probes[35] = true;
        return date;
    }

    @Override
    public MaritalStatus getArea()
    {
        boolean[] probes = $jacocoInit();
        if(this.maritalStatus != null)
        {
            probes[37] = true;
        }
        else
        {
            MaritalStatus from;
            int maritalStatus = this.getPreferences().getInt("signup.cache.user.info.marital", -1);
            if(-1 < maritalStatus)
            {
                from = MaritalStatus.fromValue(maritalStatus);
                probes[38] = true;
            }
            else
            {
                from = null;
                probes[39] = true;
            }
            this.maritalStatus = from;
            probes[40] = true;
        }
        MaritalStatus maritalStatus1 = this.maritalStatus;
        probes[41] = true;
        return maritalStatus1;
    }

    @Override
    public String getRealName()
    {
        boolean[] probes = $jacocoInit();
        // Returns the location answer, loaded lazily from the preferences.
        if(this.location != null)
        {
            probes[45] = true;
        }
        else
        {
            this.location = this.getPreferences().getString("signup.cache.user.info.location", null);
            probes[46] = true;
        }
        String s = this.location;
        probes[47] = true;
        return s;
    }

    @Override
    public void setPhone(String location)
    {
        boolean[] probes = $jacocoInit();
        // Stores the location answer in both the field and the preferences.
        this.location = location;
        this.getPreferences().edit().putString("signup.cache.user.info.location", location).apply();
        probes[48] = true;
    }

    @Override
    public void save()
    {
        boolean[] probes = $jacocoInit();
        // A second save while one is running does nothing. The flag is cleared only by
        // PhotoUploadCallback.onError or by UserInfoSaveTask.
        if(this.submitting)
        {
            probes[56] = true;
        }
        else
        {
            this.submitting = true;
            JSONArray array = new JSONArray();
            // Only the cached photo is uploaded, read from the preferences rather than the field
            // and sent as a one-element array.
            array.put(this.getCachedString("signup.cache.user.info.photo"));
            QiniuHelper.uploadArray(array, new PhotoUploadCallback(this));
            probes[57] = true;
        }
    }
    
    static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if(probes == null)
        {
            // Loads the 64-flag probe array once and caches it.
            probes = Offline.getProbes(3616822247710917175L, "com/caltevia/android/pages/auth/UserInfoFormPresenter", 64);
            $jacocoData = probes;
        }
        return probes;
    }

    private void saveUserInfo(JSONArray array)
    {
        boolean[] probes = $jacocoInit();
        // Every answer comes from the preferences, so values written through the setters count
        // even if the fields were never read back.
        String cachedString = this.getCachedString("signup.cache.user.info.name");
        Integer intValue = this.getCachedInt("signup.cache.user.info.gender");
        // Gender and marital status become null when getCachedInt finds no valid stored value, and
        // the builder receives that null.
        Gender from = intValue != null ? Gender.fromValue(intValue.intValue()) : null;
        String cachedString2 = this.getCachedString("signup.cache.user.info.birthday");
        Date parseDateTime = DateUtils2.parseDateTime(cachedString2);
        Integer maritalValue = this.getCachedInt("signup.cache.user.info.marital");
        MaritalStatus maritalStatus = maritalValue != null ? MaritalStatus.fromValue(maritalValue.intValue()) : null;
        String cachedString3 = this.getCachedString("signup.cache.user.info.location");
        // The builder gets the uploaded photo URLs, the cached answers, and
        // UserInfoUpdateRequest.version as the action. toArray supplies the constructor arguments
        // of UserInfoSaveTask.
        UserInfoBodyBuilder userInfoBodyBuilder = new UserInfoBodyBuilder().setPhotos(array).setName(cachedString).setGender(from).setMarital(maritalStatus).setBirthday(parseDateTime).setRegion(cachedString3).setAction(UserInfoUpdateRequest.version);
        RequestHelper.request(new UserInfoSaveTask(this, userInfoBodyBuilder.toArray()));
        probes[58] = true;
    }

    private String getCachedString(String s)
    {
        boolean[] probes = $jacocoInit();
        String value = this.getPreferences().getString(s, null);
        probes[4] = true;
        return value;
    }

    private Integer getCachedInt(String s)
    {
        Integer value;
        boolean[] probes = $jacocoInit();
        // A missing key gives null, and a negative stored value is deleted and also gives null.
        // For example, a stored 2 returns 2, while a stored -3 is removed and returns null.
        if(!this.getPreferences().contains(s))
        {
            probes[6] = true;
        }
        else
        {
            int intValue = this.getPreferences().getInt(s, -1);
            if(-1 < intValue)
            {
                value = intValue;
                probes[7] = true;
                return value;
            }
            else
            {
                this.getPreferences().edit().remove(s).apply();
                probes[8] = true;
            }
        }
        value = null;
        probes[9] = true;
        return value;
    }

    private SharedPreferences getPreferences()
    {
        boolean[] probes = $jacocoInit();
        // Every read and write goes through CacheHelper.getPrefs("signup.cache"), which is fetched
        // anew on each call.
        SharedPreferences prefs = CacheHelper.getPrefs("signup.cache");
        probes[3] = true;
        return prefs;
    }
}
