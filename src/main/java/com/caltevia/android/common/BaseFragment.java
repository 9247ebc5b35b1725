/*
 * Hands each destroyed fragment to LeakCanaryHelper.watch once the platform's own onDestroy work
 * has run.
 */
package com.caltevia.android.common;

import android.support.v4.app.Fragment;

import com.caltevia.android.utils.LeakCanaryHelper;

public class BaseFragment extends Fragment {

    @Override
    public void onDestroy() {
        super.onDestroy();
        LeakCanaryHelper.watch(this);
    }
}
