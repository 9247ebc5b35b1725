/*
 * Presenter for the sign-up user-detail form that holds each field in memory, backed by the
 * preferences CacheHelper returns for "signup.cache", so entries persist until a submit succeeds.
 * Getters load from preferences the first time they find their field null. Setters update both the
 * field and the stored copy. submit collects every field into a UserInfoBodyBuilder and sends a
 * SignUpSubmitTask, which later calls clearCache and resets submitting. The view comes in through
 * setLinker and may be null when a response arrives.
 */
package com.caltevia.android.pages.auth;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.caltevia.android.api.UserInfoBodyBuilder;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.model.Revenue;
import com.caltevia.android.utils.CacheHelper;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class UserDetailFormPresenter implements UserDetailView {
  private DictItem industry = null;
  private CharSequence company = null,job = null;
  private Integer experience = null;
  private CharSequence
    extraText = null,
    extraLabel = null,
    extraNote = null,
    extraHint = null,
    extraValue = null;
  private Revenue income = null;
  private PrivacyLevel publishPhone = null;
  private SmsResultView view;
  /**
   * Set by submit and cleared by SignUpSubmitTask on success or error. It is package-private so
   * that task can reset it.
   */
  boolean submitting = false;

  /**
   * The preferences are looked up on each call rather than kept in a field.
   */
  private SharedPreferences getPrefs() {
    return CacheHelper.getPrefs("signup.cache");
  }

  private String readString(String key) {
    return getPrefs().getString(key, null);
  }

  private void saveString(String key, String value) {
    getPrefs().edit().putString(key, value).apply();
  }

  // Negative stored values are treated as invalid and dropped from the cache.
  private Integer readInteger(String key) {
    if (!getPrefs().contains(key)) {
      return null;
    }
    // The -1 default is never used here because contains was checked first. A stored 0 is
    // returned, while a stored -5 is removed and gives null.
    int i = getPrefs().getInt(key, -1);
    if (-1 < i) {
      return i;
    }
    getPrefs().edit().remove(key).apply();
    return null;
  }

  private void saveInteger(String key, Integer value) {
    if (null == value) {
      getPrefs().edit().remove(key).apply();
      return;
    }
    // Null and negative values both remove the key, matching readInteger: saveInteger(k, 3) stores
    // 3, while saveInteger(k, -2) clears k.
    if (0 <= value) {
      getPrefs().edit().putInt(key, value).apply();
    } else {
      getPrefs().edit().remove(key).apply();
    }
  }

  @Override
  public DictItem getProfile() {
    if (null == industry) {
      // With nothing stored, readString returns null and Gson.fromJson gives null, so the field
      // stays null and is read again on the next call.
      this.industry = (DictItem) new Gson().fromJson(readString("signup.cache.user.info.industry"), DictItem.class);
    }
    return industry;
  }

  @Override
  public void setProfile(DictItem industry) {
    this.industry = industry;
    String json = null;
    // A null industry passes a null string to putString, which clears the stored entry.
    if (null != industry) {
      json = new Gson().toJson(industry);
    }
    saveString("signup.cache.user.info.industry", json);
  }

  @Override
  public CharSequence getName() {
    if (null == company) {
      // Stored under the company key, the same key setName writes.
      this.company = readString("signup.cache.user.info.company");
    }
    return company;
  }

  @Override
  public void setName(CharSequence mail) {
    this.company = mail;
    // The argument is converted with toString before saving, and getName reads it back as a
    // String.
    saveString("signup.cache.user.info.company", company.toString());
  }

  @Override
  public CharSequence getEmail() {
    if (null == job) {
      this.job = readString("signup.cache.user.info.job");
    }
    return job;
  }

  @Override
  public void setEmail(CharSequence email) {
    this.job = email;
    // Stored under the job key, which getEmail reads back.
    saveString("signup.cache.user.info.job", job.toString());
  }

  @Override
  public Integer getAge() {
    if (null == experience) {
      // The value goes through readInteger, so a negative stored age is deleted and comes back as
      // null.
      this.experience = readInteger("signup.cache.user.info.exp");
    }
    return experience;
  }

  @Override
  public void setAge(Integer age) {
    this.experience = age;
    saveInteger("signup.cache.user.info.exp", age);
  }

  @Override
  public PrivacyLevel getAddress() {
    if (null != publishPhone) {
      return publishPhone;
    }

    // -1 marks an absent entry. A null result is not cached, so each call reads preferences again
    // until a level is set.
    int value = getPrefs().getInt("singup.cache.user.info.isPublishPhone", -1);
    if (value >= 0) {
      this.publishPhone = PrivacyLevel.fromValue(value);
    } else {
      this.publishPhone = null;
    }
    return publishPhone;
  }

  @Override
  public void setAddress(PrivacyLevel address) {
    // Null removes the key so getAddress returns null. Otherwise the level's getValue int is
    // stored.
    if (null == address) {
      this.publishPhone = null;
      getPrefs().edit().remove("singup.cache.user.info.isPublishPhone").apply();
    } else {
      this.publishPhone = address;
      getPrefs().edit().putInt("singup.cache.user.info.isPublishPhone", address.getValue()).apply();
    }
  }

  @Override
  public boolean isComplete() {
    // Reports the submitting flag, which is true from submit until the task's callback runs.
    return submitting;
  }

  @Override
  public void submit() {
    // A repeated submit while a request is in flight returns without sending anything.
    if (submitting) {
      return;
    } else {
      submitting = true;
    }
    // The privacy level is read with default 0, so with no choice stored the request carries
    // PrivacyLevel.fromValue(0).
    PrivacyLevel level = PrivacyLevel.fromValue(getPrefs().getInt("singup.cache.user.info.isPublishPhone", 0));
    // Each getter loads lazily from the cache, so values saved earlier but not touched in this
    // session are still sent.
    UserInfoBodyBuilder builder = new UserInfoBodyBuilder()
      .setIndustry(getProfile())
      .setCompany(getName())
      .setProfession(getEmail())
      .setExperience(getAge())
      .setRevenue(getIncome())
      .setPhonePrivacy(level);
    RequestHelper.request(new SignUpSubmitTask(this, builder.toArray()));
  }

  @Override
  public void setLinker(Linker linker) {
    // The cast requires the linker to be a SmsResultView, or a ClassCastException is thrown.
    setView((SmsResultView) linker);
  }

  @Override
  public Linker getLinker() {
    return getView();
  }

  public SmsResultView getView() {
    return view;
  }

  public void setView(SmsResultView view) {
    this.view = view;
  }

  public Revenue getIncome() {
    if (null == income) {
      // Income is read as an int through readInteger, so a negative stored value gives null before
      // Revenue.fromValue is reached.
      Integer v = readInteger("signup.cache.user.info.income");
      income = v != null ? Revenue.fromValue(v) : null;
    }
    return income;
  }

  final void clearCache() {
    // Removes every key in the sign-up preferences, but the in-memory fields are left unchanged.
    // commit writes synchronously.
    getPrefs().edit().clear().commit();
  }

}
