/*
 * Keeps unsaved profile edits as a diff against the signed-in user from AuthenticationHelper, and
 * sends them on save. Each setter keeps a value only when it differs from the matching profile
 * field; otherwise it resets the pending value to null. Each getter returns the pending value or
 * falls back to the profile. save marks the presenter busy, uploads photos through QiniuHelper
 * when needed, then calls submitPages, which sends every pending value in a ProfileApiTask. That
 * task, or ProfileSaveCallback on upload failure, clears busy and reaches the view only if
 * setLinker has attached one.
 */
package com.caltevia.android.pages.profile;

import android.text.TextUtils;

import java.util.Date;

import org.json.JSONArray;

import com.caltevia.android.api.UserInfoBodyBuilder;
import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.DictItemUtils;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.model.Revenue;
import com.caltevia.android.model.User;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.QiniuHelper;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class ProfilePresenter implements ProfileView {
    /**
     * 视图
     */
    private ProfileMessageView view;

    // 未保存的修改，null 表示与当前资料相同
    private JSONArray pages = null;
    private CharSequence nickname = null;
    private Gender gender = null;
    private MaritalStatus region = null;
    private Date birthday = null;
    private CharSequence signature = null;
    private CharSequence occupation = null;
    private DictItem education = null;
    private CharSequence hobby = null;
    private CharSequence hometown = null;
    private Integer height = null;
    private Revenue bodyType = null;
    private CharSequence income = null;
    private CharSequence relationship = null;
    private CharSequence pets = null;
    private CharSequence smoking = null;
    private CharSequence drinking = null;
    private CharSequence language = null;
    private CharSequence religion = null;
    private CharSequence zodiac = null;
    private CharSequence work = null;
    private CharSequence school = null;
    private CharSequence housing = null;

    /**
     * Set by save and cleared only by ProfileApiTask and ProfileSaveCallback; package-private so
     * those classes can reset it.
     */
    boolean busy = false;

    /**
     * 清除未保存的修改
     */
    @Override
    public void clearData() {
        // Afterwards every getter shows the stored profile again, and a later save sends null for
        // each field.
        pages = null;
        nickname = null;
        gender = null;
        region = null;
        birthday = null;
        signature = null;
        occupation = null;
        education = null;
        hobby = null;
        hometown = null;
        height = null;
        bodyType = null;
        income = null;
        relationship = null;
        pets = null;
        smoking = null;
        drinking = null;
        language = null;
        religion = null;
        zodiac = null;
        work = null;
        school = null;
        housing = null;
    }

    @Override
    public void setLinker(Linker linker) {
        // Casts the linker, so a Linker that is not a ProfileMessageView throws
        // ClassCastException; null is accepted and detaches the view.
        setView((ProfileMessageView) linker);
    }

    @Override
    public Linker getLinker() {
        return getView();
    }

    public ProfileMessageView getView() {
        return view;
    }

    public void setView(ProfileMessageView view) {
        this.view = view;
    }

    @Override
    public boolean isVerified() {
        // Returns the busy flag: true from save until the upload or request callback resets it.
        return busy;
    }

    /**
     * Read on every get and set call, so these calls need a current user; a null one throws
     * NullPointerException on field access.
     */
    protected User getProfile() {
        return AuthenticationHelper.getInstance().getCurrentUser();
    }

    /**
     * 保存昵称
     *
     * @param nickname
     */
    @Override
    public void setNickname(CharSequence nickname) {
        // TextUtils.equals compares characters, so an Editable holding the stored name counts as
        // unchanged. Typing the old name back resets the pending value to null, and it is not
        // sent. A null argument is never recorded as a change.
        if (!TextUtils.equals(nickname, getProfile().name)) {
            this.nickname = nickname;
        } else {
            this.nickname = null;
        }
    }

    @Override
    public CharSequence getNickname() {
        return this.nickname != null ? this.nickname : getProfile().name;
    }

    @Override
    public void setPhotos(JSONArray tags) {
        JSONArray photos = getProfile().photos;
        if (tags == null) {
            // A null array drops any pending photo change rather than recording an empty photo
            // list.
            this.pages = null;
        } else {
            // Photos are compared by JSON text, so order matters: [a,b] against a stored [b,a]
            // counts as a change, and any array differs from a profile with null photos.
            String tagsText = tags.toString();
            String photosText = null;
            if (photos != null) {
                photosText = photos.toString();
            }
            if (!TextUtils.equals(tagsText, photosText)) {
                this.pages = tags;
            } else {
                this.pages = null;
            }
        }
    }

    @Override
    public JSONArray getPhotos() {
        if (this.pages != null) {
            return this.pages;
        }
        return getProfile().photos;
    }

    @Override
    public int getPhotoCount() {
        int count = getPhotos() == null ? 0 : getPhotos().length();
        return count;
    }

    @Override
    public void setJob(CharSequence relationship) {
        // Kept in relationship, read by getOccupation and sent as setQq.
        if (!TextUtils.equals(relationship, getProfile().qq)) {
            this.relationship = relationship;
        } else {
            this.relationship = null;
        }
    }

    @Override
    public CharSequence getOccupation() {
        return this.relationship != null ? this.relationship : getProfile().qq;
    }

    @Override
    public void setJobTitle(CharSequence hobby) {
        // Kept in hobby, read by getJob and sent as setCompany.
        if (!TextUtils.equals(hobby, getProfile().company)) {
            this.hobby = hobby;
        } else {
            this.hobby = null;
        }
    }

    @Override
    public CharSequence getJob() {
        return this.hobby != null ? this.hobby : getProfile().company;
    }

    @Override
    public void setCompany(CharSequence occupation) {
        // Kept in occupation, read by getCompany and sent as setRegion.
        if (!TextUtils.equals(occupation, getProfile().region)) {
            this.occupation = occupation;
        } else {
            this.occupation = null;
        }
    }

    @Override
    public CharSequence getCompany() {
        return this.occupation != null ? this.occupation : getProfile().region;
    }

    /**
     * 男女
     *
     * @param gender
     */
    @Override
    public void setGender(Gender gender) {
        // Compared with != rather than equals; kept in gender and sent as setGender.
        if (gender != getProfile().gender) {
            this.gender = gender;
        } else {
            this.gender = null;
        }
    }

    @Override
    public Gender getGender() {
        return this.gender != null ? this.gender : getProfile().gender;
    }

    @Override
    public void setSchool(CharSequence hometown) {
        // Kept in hometown, read by getSchool and sent as setProfession.
        if (!TextUtils.equals(hometown, getProfile().profession)) {
            this.hometown = hometown;
        } else {
            this.hometown = null;
        }
    }

    @Override
    public CharSequence getSchool() {
        return this.hometown != null ? this.hometown : getProfile().profession;
    }

    @Override
    public void setIntroduction(CharSequence smoking) {
        // Kept in smoking, read by getIntroduction and sent as setEmail.
        if (!TextUtils.equals(smoking, getProfile().email)) {
            this.smoking = smoking;
        } else {
            this.smoking = null;
        }
    }

    @Override
    public CharSequence getIntroduction() {
        return this.smoking != null ? this.smoking : getProfile().email;
    }

    @Override
    public void setMotto(CharSequence drinking) {
        // Kept in drinking, read by getMotto and sent as setHomepage.
        if (!TextUtils.equals(drinking, getProfile().homepage)) {
            this.drinking = drinking;
        } else {
            this.drinking = null;
        }
    }

    @Override
    public CharSequence getMotto() {
        return this.drinking != null ? this.drinking : getProfile().homepage;
    }

    @Override
    public void setHobbies(CharSequence language) {
        // Kept in language, read by getHobbies and sent as setFrequently.
        if (!TextUtils.equals(language, getProfile().frequently)) {
            this.language = language;
        } else {
            this.language = null;
        }
    }

    @Override
    public CharSequence getHobbies() {
        return this.language != null ? this.language : getProfile().frequently;
    }

    @Override
    public void setAddress(CharSequence religion) {
        // Kept in religion, read by getAddress and sent as setOffice.
        if (!TextUtils.equals(religion, getProfile().office)) {
            this.religion = religion;
        } else {
            this.religion = null;
        }
    }

    @Override
    public CharSequence getAddress() {
        return this.religion != null ? this.religion : getProfile().office;
    }

    @Override
    public void setCareer(CharSequence zodiac) {
        // Kept in zodiac, read by getCareer and sent as setAddress.
        if (!TextUtils.equals(zodiac, getProfile().address)) {
            this.zodiac = zodiac;
        } else {
            this.zodiac = null;
        }
    }

    @Override
    public CharSequence getCareer() {
        return this.zodiac != null ? this.zodiac : getProfile().address;
    }

    @Override
    public void setDistrict(CharSequence work) {
        // Kept in work, read by getDistrict and sent as setHome.
        if (!TextUtils.equals(work, getProfile().home)) {
            this.work = work;
        } else {
            this.work = null;
        }
    }

    @Override
    public CharSequence getDistrict() {
        return this.work != null ? this.work : getProfile().home;
    }

    @Override
    public void setLanguage(CharSequence school) {
        // Kept in school, read by getLanguage and sent as setInterests.
        if (!TextUtils.equals(school, getProfile().interests)) {
            this.school = school;
        } else {
            this.school = null;
        }
    }

    @Override
    public CharSequence getLanguage() {
        return this.school != null ? this.school : getProfile().interests;
    }

    @Override
    public void setNote(CharSequence housing) {
        // Kept in housing, read by getNote and sent as setNativePlace.
        if (!TextUtils.equals(housing, getProfile().nativePlace)) {
            this.housing = housing;
        } else {
            this.housing = null;
        }
    }

    @Override
    public CharSequence getNote() {
        return this.housing != null ? this.housing : getProfile().nativePlace;
    }

    @Override
    public void setSlogan(CharSequence signature) {
        // Kept in signature, read by getSlogan and sent as setBlink.
        if (!TextUtils.equals(signature, getProfile().blink)) {
            this.signature = signature;
        } else {
            this.signature = null;
        }
    }

    @Override
    public CharSequence getSlogan() {
        return this.signature != null ? this.signature : getProfile().blink;
    }

    /**
     * 经验
     *
     * @param height
     */
    @Override
    public void setWeight(Integer height) {
        // Kept in height, read by getWeight and sent as setExperience.
        if (height != getProfile().experience) {
            this.height = height;
        } else {
            this.height = null;
        }
    }

    @Override
    public Integer getWeight() {
        return this.height != null ? this.height : getProfile().experience;
    }

    /**
     * 生日
     *
     * @param birthday
     */
    @Override
    public void setBirthday(Date birthday) {
        // Equality is decided by DateUtils2.areSameDate instead of Date.equals; sent as
        // setBirthday.
        if (!DateUtils2.areSameDate(birthday, getProfile().birthday)) {
            this.birthday = birthday;
        } else {
            this.birthday = null;
        }
    }

    @Override
    public Date getBirthday() {
        return this.birthday != null ? this.birthday : getProfile().birthday;
    }

    @Override
    public void setRegion(Revenue bodyType) {
        // Kept in bodyType, read by getRegion and sent as setRevenue.
        if (bodyType != getProfile().revenue) {
            this.bodyType = bodyType;
        } else {
            this.bodyType = null;
        }
    }

    @Override
    public Revenue getRegion() {
        return this.bodyType != null ? this.bodyType : getProfile().revenue;
    }

    @Override
    public void setHometown(CharSequence income) {
        // Kept in income, read by getHometown and sent as setPhone.
        if (!TextUtils.equals(income, getProfile().mobile)) {
            this.income = income;
        } else {
            this.income = null;
        }
    }

    @Override
    public CharSequence getHometown() {
        return this.income != null ? this.income : getProfile().mobile;
    }

    @Override
    public void setIncome(CharSequence pets) {
        // Kept in pets, read by getIncome and sent as setWeixin.
        if (!TextUtils.equals(pets, getProfile().weixin)) {
            this.pets = pets;
        } else {
            this.pets = null;
        }
    }

    @Override
    public CharSequence getIncome() {
        return this.pets != null ? this.pets : getProfile().weixin;
    }

    @Override
    public void setEducation(MaritalStatus region) {
        // Kept in region, read by getEducation and sent as setMarital.
        if (region != getProfile().marital) {
            this.region = region;
        } else {
            this.region = null;
        }
    }

    @Override
    public MaritalStatus getEducation() {
        return this.region != null ? this.region : getProfile().marital;
    }

    @Override
    public void setPrivacy(DictItem education) {
        // Equality is decided by DictItemUtils.isSameItem; kept in education, read by getPrivacy
        // and sent as setIndustry.
        if (!DictItemUtils.isSameItem(education, getProfile().industry)) {
            this.education = education;
        } else {
            this.education = null;
        }
    }

    @Override
    public DictItem getPrivacy() {
        return this.education != null ? this.education : getProfile().industry;
    }

    /**
     * 保存
     */
    @Override
    public void save() {
        // A call made while a save is in flight returns with no effect, so repeated taps send one
        // request.
        if (busy) {
            return;
        }
        busy = true;
        // When QiniuHelper.hasInvalidItem reports nothing invalid in the pending photos, they go
        // straight to submitPages. Otherwise the array is uploaded first, and ProfileSaveCallback
        // submits the upload result.
        if (!QiniuHelper.hasInvalidItem(this.pages)) {
            submitPages(this.pages); // 直接提交
        } else {
            QiniuHelper.uploadArray(this.pages, new ProfileSaveCallback(this)); // 先上传
        }
    }

    protected void submitPages(JSONArray pages) {
        // Takes the photo array as an argument so that the upload result can be sent in place of
        // the local pending array. Every other value comes from the pending fields, which are null
        // where unchanged.
        UserInfoBodyBuilder builder = new UserInfoBodyBuilder()
                .setPhotos(pages)
                .setGender(this.gender)
                .setMarital(this.region)
                .setBirthday(this.birthday)
                .setName(this.nickname)
                .setBlink(this.signature)
                .setRegion(this.occupation)
                .setIndustry(this.education)
                .setCompany(this.hobby)
                .setProfession(this.hometown)
                .setExperience(this.height)
                .setPhone(this.income)
                .setQq(this.relationship)
                .setWeixin(this.pets)
                .setEmail(this.smoking)
                .setHomepage(this.drinking)
                .setFrequently(this.language)
                .setOffice(this.religion)
                .setAddress(this.zodiac)
                .setHome(this.work)
                .setRevenue(this.bodyType)
                .setInterests(this.school)
                .setNativePlace(this.housing);
        // ProfileApiTask saves the user and clears busy; neither it nor this method resets the
        // pending fields.
        RequestHelper.request(new ProfileApiTask(this, builder.toArray()));
    }
}
