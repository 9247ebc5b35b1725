/*
 * Discovery tab of the main screen: a toolbar, a tab strip and a pager whose pages come from
 * UserDiscoveryAdapter. On create, the fragment gets its presenter from the host
 * PresenterProvider, links itself to it and asks it to load items. The presenter answers through
 * notifyItemsChanged, which refreshes the pager and tabs, or through showError, which shows a
 * toast. The search and filter buttons require a login through AuthenticationHelper before their
 * listeners run.
 */
package com.caltevia.android.pages.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseFragment;
import com.caltevia.android.pages.tool.UserFilterPopup;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.mvp.Linkable;

public class UserDiscoveryFragment extends BaseFragment implements UserDiscoveryView {

    @Bind(R.id.toolbar)
    protected Toolbar toolbar = null;

    @Bind(R.id.vTabs)
    protected PagerSlidingTabStrip tabListView = null;

    @Bind(R.id.vPager)
    protected ViewPager viewPager = null;

    protected UserDiscoveryAdapter pagerAdapter = null;

    /**
     * Returns null when the host is not a PresenterProvider, and onCreate calls loadItems on the
     * result directly, so the host must provide one. setLinker registers this fragment as the view
     * that receives results.
     */
    public UserDiscoveryPresenterContract createPresenter() {
        UserDiscoveryPresenterContract mvpLinker = null;
        if (getActivity() instanceof PresenterProvider) {
            mvpLinker = ((PresenterProvider) getActivity()).getProfilePresenter();
            mvpLinker.setLinker(this);
        }
        return mvpLinker;
    }

    @Override
    public void setLinked(Linkable linked) {
        // Throws ClassCastException if the linked object is not a UserDiscoveryPresenterContract.
        attachView((UserDiscoveryPresenterContract) linked);
    }


    public void attachView(UserDiscoveryPresenterContract presenter) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // notifyItemsChanged uses pagerAdapter and tabListView, so the presenter's reply must
        // arrive after onViewCreated has set them up.
        createPresenter().loadItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_listview, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager scopes the page fragments to this fragment rather than to the
        // activity.
        pagerAdapter = new UserDiscoveryAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter, because PagerSlidingTabStrip builds its tabs from the pager's
        // adapter and refuses a pager without one.
        tabListView.setViewPager(viewPager);
        tabListView.setTextColorResource(R.color.c_tab);
        tabListView.setTextSize(getResources().getDimensionPixelSize(R.dimen.d_text_size_tab));
        tabListView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        // Set on the strip rather than the pager, so the strip keeps tracking pages for its
        // indicator and forwards page changes to this listener.
        tabListView.setOnPageChangeListener(new UserDiscoveryPageChangeListener(this));
        selectTab(viewPager.getCurrentItem());
    }

    /**
     * Dismissed on resume if it is still showing.
     */
    UserFilterPopup filterPopup = null;

    @Override
    public void onResume() {
        super.onResume();

        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
    }

    @OnClick(R.id.vButtonSearchAll)
    public void pressSearch() {
        // requireLogin receives the listener that carries on with the search, and the listener
        // holds this fragment.
        AuthenticationHelper.getInstance().requireLogin(getActivity(), new UserDiscoverySearchAllListener(this));
    }

    @OnClick(R.id.vButtonFilter)
    public void pressFilter() {
        AuthenticationHelper.getInstance().requireLogin(getActivity(), new UserDiscoveryFilterListener(this));
    }

    /**
     * Expects the strip's first child to be the container of tabs and every tab to be a TextView;
     * any other tab type throws ClassCastException. Every tab gets the same color state list, and
     * setSelected chooses which state applies. For example, position 1 with three tabs selects
     * only the middle tab.
     */
    protected void selectTab(int position) {
        ViewGroup layoutTabs = (ViewGroup) tabListView.getChildAt(0);
        int tabCount = layoutTabs.getChildCount();

        for (int i = 0; i < tabCount; i++) {
            TextView tab = ((TextView) layoutTabs.getChildAt(i));
            boolean selected = position == i;
            tab.setTextColor(getResources().getColorStateList(R.color.c_tab));
            tab.setSelected(selected);
        }
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // Restores the highlight for the current page, then shows the message that ErrorCode
        // derives from the code and the given text.
        selectTab(viewPager.getCurrentItem());
        Toast.makeText(getActivity(), ErrorCode.getMessage(getActivity(), errorCode, errorMessage), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void notifyItemsChanged() {
        // The adapter is refreshed before the strip, because the strip rebuilds its tabs from the
        // adapter's count and titles.
        pagerAdapter.notifyDataSetChanged();
        tabListView.notifyDataSetChanged();
        // Posted, so it runs on the strip's thread only after the current pass, once the rebuilt
        // tabs are in place.
        tabListView.post(new UserDiscoveryInitialPageRunnable(this));
    }

}
