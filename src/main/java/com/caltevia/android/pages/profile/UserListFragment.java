/*
 * Shows a list of users in an EasyList whose data comes from a linked UserListView presenter.
 * Linking a presenter through setLinked or setPresenter first detaches any previous one, then
 * pushes the filter values from the fragment arguments into the new one. onViewCreated binds the
 * views and installs a data provider and an item style, both built around this fragment. After
 * that, the presenter callbacks onLoaded and showError redraw the list. confirmAction and
 * deleteItem hand their listeners to the login check instead of running them directly.
 */
package com.caltevia.android.pages.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseFragment;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.model.User;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

import me.zhennan.android.easyui.library.list.EasyList;

public class UserListFragment extends BaseFragment implements UserListResultView {

    /**
     * Stays null until a presenter is linked; onCreate checks for that before asking for a
     * refresh.
     */
    private UserListView presenter = null;

    @Bind(R.id.user_list)
    EasyList easyList = null;

    public UserListFragment() {
        super();
    }

    public UserListView getPresenter() {
        return presenter;
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        String message = ErrorCode.getMessage(getActivity(), errorCode, errorMessage);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

        easyList.notifyDataChanged();
    }

    @Override
    public void setLinked(Linkable linked) {
        setPresenter((UserListView) linked);
    }

    public void confirmAction(User user) {
        AuthenticationHelper.getInstance().requireLogin(getActivity(),
                new UserProfileClickListener(this, user));
    }

    /**
     * The old presenter's profile info and linker are cleared before it goes to the leak watcher,
     * so it no longer points back to this fragment. The new one is linked and immediately receives
     * the filters, so getArguments() must be non-null at that point.
     */
    public void setPresenter(UserListView presenter) {
        if (this.presenter != null) {
            this.presenter.setProfileInfo(null);
            this.presenter.setLinker(null);
            LeakCanaryHelper.watch(this.presenter);
        }

        this.presenter = presenter;

        if (this.presenter != null) {
            this.presenter.setLinker(this);
            this.applyFilters();
        }

    }

    /**
     * Each filter is read from the arguments bundle. The int filters use -1 as "not set", which
     * becomes null instead of a value.
     */
    public void applyFilters() {
        presenter.setProfileInfo((DictItem) this.getArguments().
                getSerializable("user.list.filter.type"));

        // Example: with no gender entry, getInt returns the -1 default, so setSettings gets null.
        // With 1 stored, Gender.fromValue(1) is passed.
        presenter.setSettings(-1 == this.getArguments().getInt("user.list.filter.gender", -1)
                ? null : Gender.fromValue(this.getArguments().getInt(
                "user.list.filter.gender", -1)));

        // The ternary yields an Integer: null when the experience entry is absent or -1, otherwise
        // the stored number.
        presenter.setPageSize(-1 == this.getArguments().getInt("user.list.filter.experience", -1)
                ? null : this.getArguments().getInt(
                "user.list.filter.experience", -1));

        presenter.setBadges(-1 == this.getArguments().getInt("user.list.filter.marital", -1)
                ? null : MaritalStatus.fromValue(this.getArguments().getInt(
                "user.list.filter.marital", -1)));


        presenter.setExtra((DictItem) this.getArguments().
                getSerializable("user.list.filter.tag"));

        presenter.setFilter((DictItem) this.getArguments().
                getSerializable("user.list.filter.industry.lv1"));

        presenter.setSortOrder((DictItem) this.getArguments().
                getSerializable("user.list.filter.industry.lv2"));
    }

    public void deleteItem(User user) {
        // The user is stored in BasicUserInfoCache before the login-gated listener is handed over.
        BasicUserInfoCache.getInstance().putUser(user);
        AuthenticationHelper.getInstance().requireLogin(getActivity(),
                new UserSkillClickListener(this, user));
    }

    /**
     * Needs easyList bound, so it runs only after ButterKnife.bind in onViewCreated.
     */
    protected void initList() {
        easyList.setDataProvider(new UserListDataProvider(this));
        easyList.setViewDecorator(new UserListItemStyle(this));
    }

    @Override
    public void onLoaded() {
        easyList.notifyDataChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a presenter linked before onCreate is asked to refresh here.
        if (null != getPresenter()) {
            getPresenter().refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initList, which uses easyList.
        ButterKnife.bind(this, view);
        initList();
    }
}
