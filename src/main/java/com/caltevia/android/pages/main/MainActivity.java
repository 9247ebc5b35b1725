package com.caltevia.android.pages.main;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.util.EasyUtils;
import com.caltevia.android.App;
import com.caltevia.android.R;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.common.SequrityUtils;
import com.caltevia.android.pages.splash.SplashActivity;
import com.caltevia.android.pages.tool.CreatePopup;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.caltevia.android.utils.CacheHelper;

public class MainActivity extends BaseActivity
        implements PresenterProvider, EMEventListener {
    private PresenterCollection presenter = null;
    private MainConnectionListener connectionListener = new MainConnectionListener(this);

    BroadcastReceiver messageReceiver = new MainUpdateReceiver(this);

    private long lastBackPressTime = 0;
    private long lastClickTime;

    @Bind(R.id.toolbar_hint)
    TextView bubbleView = null;
    @Bind(R.id.main_contents)
    protected ViewPager viewPager = null;

    @Bind({R.id.tab_home, R.id.tab_skill, R.id.tab_message, R.id.tab_profile})
    protected View[] tabs;

    private MainViewPagerAdapter pagerAdapter = null;

    private boolean doubleClicked = false;

    boolean reserved = false;

    protected PresenterCollection obtainPresenters() {
        if (this.presenter != null) return this.presenter;
        this.presenter = (PresenterCollection) getLastCustomNonConfigurationInstance();
        if (this.presenter != null) return this.presenter;
        this.presenter = new PresenterCollection(this);
        return this.presenter;
    }

    private void initViewPager() {
        pagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), this);
        this.viewPager.setAdapter(pagerAdapter);
        onPageChange(this.viewPager.getCurrentItem());
    }

    @OnPageChange(R.id.main_contents)
    protected void onPageChange(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(position == i);
        }
    }

    public void selectTab(int position) {
        this.viewPager.setCurrentItem(position);
    }

    protected void handleIntent(Intent intent) {
        if (intent != null) {
            boolean isLoggedOut = intent.getBooleanExtra("app.isLoggedOut", false);
            if (isLoggedOut) {
                Intent loginIntent = new Intent(this, SplashActivity.class);
                loginIntent.putExtra("extra_event_key", "user.logout");
                startActivity(loginIntent);
                finish();
                return;
            }
        }
        initViewPager();
        updateMessageBubble();
        int selectedPage = intent != null ? intent.getIntExtra("main.page.selected.index", 0) : 0;
        viewPager.setCurrentItem(selectedPage);
        if (!SequrityUtils.hasLocationPermission(this)) {
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setMessage(R.string.import_granting_location_permission)
                    .setPositiveButton(R.string.setup_now, new MainOpenSettingsListener(this))
                    .setNegativeButton(R.string.dismiss, new MainDialogIgnoreListener(this))
                    .show();
        }
    }

    protected void registerEventListeners() {
        EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventReadAck});
    }

    protected void unregisterEventListeners() {
        //清消息监听回调
        EMChatManager.getInstance().unregisterEventListener(this);
    }

    public void updateMessageBubble() {
        if (bubbleView == null) return;

        bubbleView.post(new MainUnreadBubbleUpdater(this));
    }

    protected void checkLoginState() {
        AuthenticationHelper.getInstance().requireLogin(this, new MainOpenRequirementListener(this));
    }

    protected void openSkillFormWithLogin() {
        AuthenticationHelper.getInstance().requireLogin(this, new SkillFormOpener(this));
    }

    protected void showCreatePopup() {
        CreatePopup popup = new CreatePopup(this);
        popup.setCallback(new MainActionListener(this));
        popup.showAtLocation((View) findViewById(R.id.views), Gravity.TOP, 0, 0);
    }

    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            if (System.currentTimeMillis() - lastBackPressTime < 1000) {
                super.onBackPressed();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                getNotifier().showMessage(getString(R.string.double_click_to_exit));
            }
        } else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ButterKnife.bind(this);

        EMChatManager.getInstance().addConnectionListener(connectionListener);

        App.getInstance().setMainActivity(this);

        handleIntent(getIntent());

        registerEventListeners();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.caltevia.android.event.UPDATE_MESSAGE_BUBBLE");
        filter.addAction("com.caltevia.android.event.FINISH_PROFILE");
        registerReceiver(messageReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        App.getInstance().setMainActivity(null);

        unregisterEventListeners();

        //移除连接监听
        EMChatManager.getInstance().removeConnectionListener(connectionListener);
        super.onDestroy();

        if (presenter != null) {
            presenter.clearChatPresenter();
            presenter = null;
        }

        if (pagerAdapter != null) {
            pagerAdapter.setContext(null);
            pagerAdapter = null;
        }

        this.unregisterReceiver(messageReceiver);
    }

    @Override
    public void onEvent(EMNotifierEvent emNotifierEvent) {
        if (!EasyUtils.isAppRunningForeground(this)) return;
        updateMessageBubble();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateMessageBubble();
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return obtainPresenters();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BasicUserInfoCache.getInstance().saveCache();
    }

    @Override
    public ClearPhoneClickListener getChatPresenter() {
        return obtainPresenters().getChatPresenter();
    }

    @Override
    public SignUpClickListener getFollowPresenter() {
        return obtainPresenters().getFollowPresenter();
    }

    @Override
    public UserDiscoveryPresenterContract getProfilePresenter() {
        return obtainPresenters().getProfilePresenter();
    }

    @OnClick({R.id.tab_home, R.id.tab_skill, R.id.tab_message, R.id.tab_avatar, R.id.tab_profile, R.id.fab})
    protected void onNavClick(View view) {
        AuthenticationHelper helper = AuthenticationHelper.getInstance();
        switch (view.getId()) {
            case R.id.fab:
                showCreatePopup();
                break;
            case R.id.tab_home:
                selectTab(0);
                break;
            case R.id.tab_skill:
                selectTab(1);
                break;
            case R.id.tab_avatar:
            case R.id.tab_message:
                if (viewPager.getCurrentItem() != 2) {
                    helper.requireLogin(this, new MainMessageTabListener(this));
                } else {
                    long nowTime = System.currentTimeMillis();
                    if (nowTime - lastClickTime <= 250) {//双击
                        doubleClicked = true;
                        Intent intent = new Intent("com.caltevia.android.event.JUMP_TO_NEXT_NOT_READ_MESSAGE");
                        sendBroadcast(intent);
                    } else {
                        doubleClicked = false;
                    }
                    lastClickTime = nowTime;
                }
                break;
            case R.id.tab_profile:
                helper.requireLogin(this, new MainProfileTabListener(this));
                break;
        }
    }

    public void checkMaskOverlay() {
        if (CacheHelper.getFlag(AuthenticationHelper.getInstance().getUserId())) return;

        addMaskOverlay();

        String userId = AuthenticationHelper.getInstance().getUserId();

        CacheHelper.setFlag(userId, true);
    }

    public void addMaskOverlay() {
        View targetView = getWindow().getDecorView().findViewById(R.id.views);
        if (targetView == null) return;
        ViewParent targetParent = targetView.getParent();
        if (!(targetParent instanceof FrameLayout)) return;
        FrameLayout rootView = (FrameLayout) targetParent;
        ImageView overlayView = new ImageView(this);
        overlayView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlayView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        overlayView.setImageResource(R.drawable.bg_root_overlay);
        overlayView.setOnClickListener(new MainFloatingViewToggle(this, overlayView, rootView));
        rootView.addView(overlayView);
    }
}
