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
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.mvp.Linkable;

public class RequirementMainFragment extends BaseFragment implements ForgotPasswordClickListener {
    @Bind(R.id.toolbar)
    protected Toolbar toolbar = null;

    @Bind(R.id.tabTitles)
    protected PagerSlidingTabStrip tabListView = null;
    @Bind(R.id.pager)
    protected ViewPager viewPager = null;

    protected RequirementPagerAdapter adapter = null;


    public RequirementMainFragment() {
    }

    public void storePresenter(SignUpClickListener presenter) {
    }

    public SignUpClickListener getPresenter() {
        SignUpClickListener presenter = null;
        if(getActivity() instanceof PresenterProvider) {
            presenter = ((PresenterProvider) getActivity()).getFollowPresenter();
            presenter.setLinker(this);
        }
        return presenter;
    }

    @Override
    public void notifyItemsChanged(){
        adapter.notifyDataSetChanged();
        tabListView.notifyDataSetChanged();
        tabListView.post(new RequirementRefresher(this));
    }

    protected void highlightTab(int index) {
        ViewGroup tabStrip = (ViewGroup) tabListView.getChildAt(0);
        int tabCount = tabStrip.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            boolean selected = index == i;
            tab.setTextColor(getResources().getColorStateList(R.color.tab_title_color_selector));
            tab.setSelected(selected);
        }

    }

    @OnClick(R.id.toolbar_navigation_action)
    void onActionButtonPressed() {
        requireLogin();
    }

    @Override
    public void showError(int status, String message) {
        String text = ErrorCode.getMessage(getActivity(), status, message);
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLinked(Linkable requirementPresenter) {
        storePresenter((SignUpClickListener) requirementPresenter);
    }

    public  void requireLogin() {
        AuthenticationHelper.getInstance().requireLogin(getActivity(), new RequirementSearchClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPresenter().loadItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.main_discovery, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.requirements);
        toolbar.findViewById(R.id.toolbar_navigation_icon).setVisibility(View.GONE);
        TextView actionIcon = (TextView) toolbar.findViewById(R.id.toolbar_navigation_action);
        actionIcon.setVisibility(View.VISIBLE);
        actionIcon.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_magnifier), null, null, null);
        actionIcon.setText(null);

        adapter = new RequirementPagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabListView.setViewPager(viewPager);
        tabListView.setTextColorResource(R.color.tab_title_color_selector);
        tabListView.setTextSize(getResources().getDimensionPixelSize(R.dimen.requirement_tab_text_size));
        tabListView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        tabListView.setOnPageChangeListener(new RequirementPageListener(this));
        highlightTab(viewPager.getCurrentItem());
    }
}
