/*
 * Shows a swipeable intro of four images and then hands off to LandingActivity. onCreate binds the
 * views and installs the nested Adapter, which builds one IntroFragment per position from a fixed
 * drawable list. Each page selection calls onViewPagerChange. On index 3 it disables the pager,
 * schedules onIntroFinished after 500 ms and records in the "AppLanding" preferences that the
 * intro was shown. Back presses are ignored while backAllowed is false.
 */
package com.caltevia.android.pages.intro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.caltevia.android.R;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.pages.auth.LandingActivity;
import com.caltevia.android.utils.CacheHelper;

public class IntroActivity extends BaseActivity {
    @Bind(R.id.introViewPager) ViewPager viewPager = null;
    private boolean backAllowed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // Binding must come before the next line, because viewPager stays null until ButterKnife
        // assigns it.
        ButterKnife.bind(this);
        viewPager.setAdapter(new Adapter(this, getSupportFragmentManager()));
    }

    protected void onIntroFinished() {
        startLandingActivity();
    }

    protected void startLandingActivity() {
        startActivity(new Intent(this, LandingActivity.class));
        // Passing 0 for both animations switches off the transition, and finish drops the intro
        // from the back stack so Back cannot return to it.
        overridePendingTransition(0, 0);

        finish();
    }


    @Override
    public void onBackPressed() {
        if (!backAllowed) return;
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    // On the last page, leave the intro after a short delay and remember that it was shown.
    @OnPageChange({R.id.introViewPager}) protected void onViewPagerChange() {
        // Index 3 is the last page because getCount returns 4, giving positions 0 to 3.
        if (viewPager.getCurrentItem() != 3) return;
        viewPager.setEnabled(false);
        // postDelayed runs the callback on the UI thread 500 ms later.
        viewPager.postDelayed(this::onIntroFinished, 500);
        backAllowed = false;
        setFirstTimeLanding(false);
    }

    class Adapter extends FragmentPagerAdapter {
        public Adapter(IntroActivity context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            int[] resources = {
                    R.drawable.img_character_01_01,
                    R.drawable.img_character_01_02,
                    R.drawable.img_character_01_03,
                    R.drawable.img_character_01_05,
            };
            // position runs from 0 to 3, which matches the four array entries. For example,
            // position 3 maps to img_character_01_05.
            int resId = resources[position];
            return IntroFragment.newInstance(context, resId);
        }

        @Override
        public int getCount() {
            return 4;
        }

        final IntroActivity context;
    }

    public static void setFirstTimeLanding(boolean landingOrNot) {
        CacheHelper.getPrefs("AppLanding").edit().putBoolean("isFirstTimeLanding", landingOrNot).apply();
    }

    public static boolean isFirstTimeLanding() {
        // The value defaults to true when it has never been written, so it stays true until the
        // last intro page has been reached.
        return CacheHelper.getPrefs("AppLanding").getBoolean("isFirstTimeLanding", true);
    }
}
