package com.caltevia.android.common;

import android.support.v4.b.p;

import com.caltevia.android.utils.LeakCanaryHelper;

public class BaseFragment extends p {

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super so the fragment is already fully destroyed when it is watched.
        LeakCanaryHelper.watch(this);
    }
}
