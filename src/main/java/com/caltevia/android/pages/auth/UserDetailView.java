/*
 * Linkable contract for a user detail form: getters and setters for profile (DictItem), name,
 * email, age and address (typed as PrivacyLevel), plus isComplete and submit; age is a boxed
 * Integer, so it can be null.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.mvp.Linkable;

public interface UserDetailView extends Linkable {
    DictItem getProfile();

    void setProfile(DictItem profile);

    void setAddress(PrivacyLevel address);

    void setEmail(CharSequence email);

    void setAge(Integer age);

    CharSequence getName();

    void setName(CharSequence name);

    CharSequence getEmail();

    Integer getAge();

    PrivacyLevel getAddress();

    boolean isComplete();

    void submit();
}
