/*
 * Shows a user list narrowed by gender, marital status, experience, two industry levels and a tag.
 * Filters arrive in the launching Intent: createIntent encodes them, readFilters decodes them into
 * this activity's fields, and handleIntent packs those fields into a Bundle for a new
 * UserListFragment in contentLayout. Both onCreate and onNewIntent go through handleIntent, so a
 * new intent to a running instance rebuilds the list with its own filters. The toolbar's filter
 * button opens a UserFilterPopup seeded with the current filters, and its callback is a
 * UserSearchFilterListener holding this activity.
 */
package com.caltevia.android.pages.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltevia.android.R;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.pages.tool.UserFilterPopup;

public class UserSearchActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Current filters, where null means no filter. readFilters writes them, and they are read when
     * the list bundle and the popup are built.
     */
    Gender genderFilter;
    MaritalStatus maritalFilter;
    Integer experienceFilter;
    DictItem industryLv1Filter;
    DictItem industryLv2Filter;
    DictItem tagFilter;

    /**
     * Created on the first filter press and reused after that, so it keeps the filter values it
     * was built with even after a new intent changes the fields.
     */
    UserFilterPopup filterPopup;

    public UserSearchActivity() {
        genderFilter = null;
        maritalFilter = null;
        experienceFilter = null;
        industryLv1Filter = null;
        industryLv2Filter = null;
        tagFilter = null;
        filterPopup = null;
    }

    public static Intent createIntent(Context context, Gender gender, MaritalStatus marital, Integer exp,
                                      DictItem industryLv1, DictItem industryLv2, DictItem tag) {
        Intent intent = new Intent(context, UserSearchActivity.class);
        // A missing gender, marital status or experience is sent as -1, which readFilters maps
        // back to null. For example, exp 3 is sent as 3 and read back as Integer 3. The DictItem
        // values go in as serializable extras.
        intent.putExtra("search.user.filter.gender", gender == null ? -1 : gender.getValue());
        intent.putExtra("search.user.filter.marital", marital == null ? -1 : marital.getValue());
        intent.putExtra("search.user.filter.exp", exp == null ? -1 : exp.intValue());
        intent.putExtra("search.user.filter.industry_lv1", industryLv1);
        intent.putExtra("search.user.filter.industry_lv2", industryLv2);
        intent.putExtra("search.user.filter.tag", tag);
        return intent;
    }

    /**
     * Uses keys that differ from createIntent's. Through Fragment.instantiate, these keys become
     * the list fragment's arguments, and they keep the same -1 rule for absent values.
     */
    protected static Bundle createFilterBundle(Gender gender, MaritalStatus marital,
                                               Integer exp, DictItem industryLv1, DictItem industryLv2, DictItem dictItem) {
        Bundle bundle = new Bundle();
        bundle.putInt("user.list.filter.gender", gender == null ? -1 : gender.getValue());
        bundle.putInt("user.list.filter.marital", marital == null ? -1 : marital.getValue());
        bundle.putInt("user.list.filter.experience", exp == null ? -1 : exp.intValue());
        bundle.putSerializable("user.list.filter.industry.lv1", industryLv1);
        bundle.putSerializable("user.list.filter.industry.lv2", industryLv2);
        bundle.putSerializable("user.list.filter.tag", dictItem);
        return bundle;
    }

    protected void showUserList(Bundle bundle) {
        UserListFragment f = (UserListFragment) getSupportFragmentManager().findFragmentByTag(
                "search.user.list.withFilter");
        // An existing tagged fragment is replaced by a new one rather than updated, so every call
        // shows a list built from the given bundle.
        if (f == null) {
            f = createListFragment(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.contentLayout, f, "search.user.list.withFilter")
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentLayout, createListFragment(bundle), "search.user.list.withFilter").commit();
        }
    }

    protected UserListFragment createListFragment(Bundle bundle) {
        UserListFragment f = (UserListFragment) Fragment.instantiate(this, UserListFragment.class.getName(), bundle);
        // Each list fragment gets its own new UserListPresenter.
        f.setPresenter(new UserListPresenter());
        return f;
    }

    protected void handleIntent(Intent intent) {
        // Order matters: the fields must be filled before they are packed into the bundle.
        readFilters(intent);
        showUserList(createFilterBundle(genderFilter, maritalFilter, experienceFilter, industryLv1Filter,
                industryLv2Filter, tagFilter));
    }

    protected void readFilters(Intent intent) {
        // A null intent clears every filter.
        if (intent == null) {
            genderFilter = null;
            maritalFilter = null;
            experienceFilter = null;
            industryLv1Filter = null;
            industryLv2Filter = null;
            tagFilter = null;
        } else {
            // Negative values mean "no filter"
            int gender = intent.getIntExtra("search.user.filter.gender", -1);
            // Any negative value counts as no filter. For example, gender 0 goes to
            // Gender.fromValue, while -1 gives null.
            genderFilter = gender < 0 ? null : Gender.fromValue(gender);
            int marital = intent.getIntExtra("search.user.filter.marital", -1);
            maritalFilter = marital < 0 ? null : MaritalStatus.fromValue(marital);
            int exp = intent.getIntExtra("search.user.filter.exp", -1);
            // Experience 0 stays a real filter; only negative values become null.
            experienceFilter = exp < 0 ? null : Integer.valueOf(exp);
            industryLv1Filter = (DictItem) intent.getSerializableExtra("search.user.filter.industry_lv1");
            industryLv2Filter = (DictItem) intent.getSerializableExtra("search.user.filter.industry_lv2");
            tagFilter = (DictItem) intent.getSerializableExtra("search.user.filter.tag");
        }
    }

    protected void setupToolbar() {
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.user_search_toolbar_title);
        TextView btfFilter = (TextView) toolbar.findViewById(R.id.toolbar_action);
        // The action button is hidden until here, where it is shown with the filter label; its
        // click runs onFilterButtonPressed.
        btfFilter.setVisibility(View.VISIBLE);
        btfFilter.setText(R.string.filter);
    }

    @OnClick({R.id.toolbar_back})
    void onBackButtonPressed() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_search);
        // Binding must come before setupToolbar, which reads the toolbar field.
        ButterKnife.bind(this);
        setupToolbar();
        handleIntent(getIntent());
    }

    @OnClick({R.id.toolbar_action})
    void onFilterButtonPressed() {
        if (filterPopup != null) {
        } else {
            filterPopup = new UserFilterPopup(this, genderFilter, maritalFilter, experienceFilter, industryLv1Filter,
                    industryLv2Filter, tagFilter);
            filterPopup.setCallback(new UserSearchFilterListener(this));
        }
        // Drops the popup below the filterAnchor view with no offset.
        PopupWindowCompat.showAsDropDown(filterPopup, findViewById(R.id.filterAnchor), 0, 0, Gravity.BOTTOM);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent does not change getIntent(), so the new intent is passed in directly to
        // reload the filters and the list.
        handleIntent(intent);
    }
}
