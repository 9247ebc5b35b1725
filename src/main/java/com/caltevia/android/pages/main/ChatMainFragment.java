/*
 * Runs a chat screen built from a ViewPager and two toolbar buttons used as tabs. Clicking a
 * button moves the pager to page 0 or 1. Each page selection marks the matching button as
 * selected, so pager and buttons stay in step whichever one the user touches. A broadcast receiver
 * for the JUMP_TO_NEXT_NOT_READ_MESSAGE action is registered on the host activity in onCreateView
 * and unregistered in onDestroy.
 */
package com.caltevia.android.pages.main;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.caltevia.android.R;
import com.caltevia.android.common.BaseFragment;

public class ChatMainFragment extends BaseFragment {
    @Bind(R.id.toolbar) Toolbar toolbar = null;
    @Bind(R.id.view_pager) protected ViewPager viewPager = null;

    private ChatMainPagerAdapter pagerAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IntentFilter intentFilter = new IntentFilter("com.caltevia.android.event.JUMP_TO_NEXT_NOT_READ_MESSAGE");
        getActivity().registerReceiver(receiver, intentFilter);
        return inflater.inflate(R.layout.fragment_chat_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to precede setUpViews, which uses viewPager and toolbar.
        ButterKnife.bind(this, view);
        setUpViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    protected void setUpViews() {
        pagerAdapter = new ChatMainPagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // Calling the handler directly sets the button states for the first page without waiting
        // for a selection event.
        onPageChnaged(0);
    }

    @OnPageChange({R.id.view_pager}) protected void onPageChnaged(int page) {
        // Page 0 selects btn_conversation and page 1 selects btn_contact, so exactly one is selected
        // on either page.
        toolbar.findViewById(R.id.btn_conversation).setSelected(page == 0);
        toolbar.findViewById(R.id.btn_contact).setSelected(1 == page);
    }

    @OnClick({R.id.btn_conversation, R.id.btn_contact}) protected void onToggleButtonPress(View view) {
        // A view id other than the two buttons falls through the switch and leaves the pager where
        // it is.
        switch (view.getId()) {
            case R.id.btn_conversation:
                viewPager.setCurrentItem(0);
                break;
            case R.id.btn_contact:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * The receiver is created with the fragment instance, before onCreateView registers it.
     */
    BroadcastReceiver receiver = new ChatMainUnreadReceiver(this);
}
