/*
 * Hosts a three-page contact pager under a row of tab buttons that stay in step with it. Clicking
 * a tab moves the pager to page 0, 1 or 2, and each page change marks the matching button as
 * selected. Views are bound in onViewCreated before setupPager runs, because setupPager needs
 * viewPager and tabBox to be non-null.
 */
package com.caltevia.android.pages.im;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.caltevia.android.R;
import com.caltevia.android.common.BaseFragment;

public class ContactCollectionFragment extends BaseFragment {
    @Bind(R.id.tabs) ViewGroup tabBox = null;
    @Bind(R.id.view_pager) ViewPager viewPager = null;
    protected ContactPagerAdapter pagerAdapter = null;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collection_contact, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        setupPager();
    }

    protected void setupPager() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        pagerAdapter = new ContactPagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Queues ContactViewPagerRelayoutTask to run on the pager's message queue, after the
        // current layout pass.
        viewPager.post(new ContactViewPagerRelayoutTask(this));
        // Page-selected callbacks fire only on later changes, so the starting page's tab is marked
        // here; for example, current item 0 selects btn_friend.
        onPageChanged(viewPager.getCurrentItem());
    }

    @OnClick({R.id.btn_friend, R.id.btn_attention, R.id.btn_fan})
    void onTabClick(View view) {
        // The indices friend 0, attention 1 and fan 2 must match the order of the ids array in
        // onPageChanged; any other id is ignored.
        switch (view.getId()) {
            case R.id.btn_friend:
                viewPager.setCurrentItem(0);
                break;
            case R.id.btn_attention:
                viewPager.setCurrentItem(1);
                break;
            case R.id.btn_fan:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    // Marks only the tab button of the current page as selected.
    @OnPageChange(R.id.view_pager) void onPageChanged(int position) {
        int[] ids = {R.id.btn_friend, R.id.btn_attention, R.id.btn_fan};
        // Position 1 selects btn_attention and clears the other two; a position outside 0 to 2
        // leaves no button selected.
        for (int i = 0; i < ids.length; i++) {
            int id = ids[i];
            View buttonView = tabBox.findViewById(id);
            buttonView.setSelected(i == position);
        }
    }
}
