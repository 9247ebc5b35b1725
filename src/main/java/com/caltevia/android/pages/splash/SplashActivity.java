/*
 * Splash screen that decides where the app goes at start-up and after sign-in, sign-up,
 * info-update or logout events. A launcher start asks the presenter for a version check. The
 * check's result either continues or shows an optional or a forced update dialog. Any other intent
 * is routed by its event extra to the matching presenter callback. With no known event it waits
 * until at least two seconds have passed since onCreate, then asks the presenter to check login
 * state, and the presenter answers with goMain, goLanding or goUserInfoForm. The presenter is
 * retained across configuration changes and relinked to each new activity.
 */
package com.caltevia.android.pages.splash;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.easemob.chat.EMChatManager;
import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.pages.auth.LandingActivity;
import com.caltevia.android.pages.auth.UserDetailFormActivity;
import com.caltevia.android.pages.auth.UserInfoFormActivity;
import com.caltevia.android.pages.main.MainActivity;
import com.caltevia.android.utils.EaseMobHelper;
import com.caltevia.android.utils.GPSService;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

public class SplashActivity extends BaseActivity implements SplashViewContract {

    /**
     * Null before first use and after onDestroy, so read it through getPresenter rather than
     * directly.
     */
    private SplashPresenterContract presenter;
    /**
     * Set in onCreate, so a recreated activity starts the two-second wait again from zero.
     */
    private long startTime;
    /**
     * Only the delayed login check is posted here, so onDestroy can clear all pending callbacks at
     * once.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startTime = System.currentTimeMillis(); // We start timing. Min 2s
        this.handleIntent(getIntent());
    }

    /**
     * Unlinks the presenter so it stops holding this activity, and drops a pending timed login
     * check; after a rotation the next instance checks again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        setPresenter(null);
    }

    /**
     * Runs before onDestroy on a configuration change, so the presenter is still set here; the
     * next instance's getPresenter picks it up, along with any in-flight check.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return this.getPresenter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // goMain reads the event from getIntent.
        setIntent(intent);
        // startTime is not reset here, so the two-second minimum has usually already passed and
        // the login check runs at once.
        this.handleIntent(intent);
    }

    /**
     * A launcher start goes through the version check first; its result or error later calls
     * routeIntent(null), which falls through to the timed login check.
     */
    protected void handleIntent(Intent intent) {
        if (null == intent) {
            this.routeIntent(intent);
        } else if (Intent.ACTION_MAIN.equals(intent.getAction())) { // Initial start
            this.getPresenter().loadConfig();
        } else {
            this.routeIntent(intent);
        }
    }

    /**
     * Dispatches on the event extra; a null intent, or a missing or unknown event, runs the login
     * check, delayed so the splash stays up at least two seconds.
     */
    protected void routeIntent(Intent intent) {
        final String event = (null == intent) ? null : intent.getStringExtra("extra_event_key");
        if (TextUtils.equals(event, "user.signin")) { // Login/SignIn event
            this.getPresenter().onSignIn(intent);
        } else if (TextUtils.equals(event, "user.signup")) { // Login/SignUp event
            this.getPresenter().onSignUp(intent);
        } else if (TextUtils.equals(event, "user.info.update")) { // Login/InfoUpdate event
            this.getPresenter().onInfoUpdate(intent);
        } else if (TextUtils.equals(event, "app.notification.receive")) { // App/Notification event
            this.getPresenter().onNotification(intent);
        } else if (TextUtils.equals(event, "user.logout")) { // Logout event
            this.getPresenter().onLogout();
        } else {
            // Ensure splash screen lasts for 2s at least
            long waiting = this.getElapsedTime();
            // Example: at 600 ms after onCreate the check is posted 1400 ms later; at 2500 ms it
            // runs straight away.
            if (waiting < 2000) {
                handler.postDelayed(new DelayedStartRunnable(this), 2000 - waiting);
            } else {
                // Check login state
                this.getPresenter().checkLoginState();
            }
        }
    }

    /********************************
     *  SplashViewContract
     ********************************/

    @Override
    public void setLinked(Linkable linkable) {
        // The cast throws ClassCastException for a Linkable that is not a SplashPresenterContract.
        this.setPresenter((SplashPresenterContract) linkable);
    }

    /**
     * Keeps the link two-way: the old presenter is unlinked and passed to LeakCanaryHelper.watch,
     * and the new one gets this activity as its view; null only unlinks.
     */
    public void setPresenter(SplashPresenterContract presenter) {
        if (null != this.presenter) {
            this.presenter.setLinker(null);
            LeakCanaryHelper.watch(this.presenter);
        }
        this.presenter = presenter;
        if (null != this.presenter) {
            this.presenter.setLinker(this);
        }
    }

    /**
     * Prefers the presenter retained from the previous instance and creates a new SplashPresenter
     * only when there is none, linking it before returning, so the result is never null.
     */
    public SplashPresenterContract getPresenter() {
        if (null == this.presenter) {
            this.setPresenter((SplashPresenterContract) this.getLastCustomNonConfigurationInstance());
        }
        if (null == this.presenter) {
            this.setPresenter(new SplashPresenter());
        }
        return this.presenter;
    }

    @Override
    public void showError(int code, String msg) {
        String message = null;
        // Only codes -1000 and -1001 get their text from ErrorCode; every other code shows the
        // generic config-error string.
        switch (code) {
            case -1001:
            case -1000:
                message = ErrorCode.getMessage(this, code, msg);
                break;
            default:
                message = this.getString(R.string.access_config_error);
                break;
        }
        this.getNotifier().showMessage(message);
        // A failed version check does not block the app; routing goes on to the timed login check.
        this.routeIntent(null);
    }

    @Override
    public void handleResult(int code, String version, String url) {
        // Code 0 continues into the app, 10012 offers the optional update, and any other code
        // shows the forced update dialog.
        if (0 == code) {
            this.routeIntent(null);
        } else if (10012 == code) {
            this.showUpdateDialog(version, url);
        } else {
            this.showForceUpdateDialog(version, url);
        }
    }

    public long getElapsedTime() {
        return System.currentTimeMillis() - startTime;
    }

    @Override
    public void goMain() {
        if (EaseMobHelper.isLoggedIn2()) {
            // ** 免登陆情况 加载所有会话到内存
            EMChatManager.getInstance().loadAllConversations();
        }
        this.startService(new Intent(this, GPSService.class)); // Start update gps.
        this.startActivity(new Intent(this, MainActivity.class));
        // Reads the intent set in onNewIntent, so this is the event that started the current
        // routing.
        if (TextUtils.equals(getIntent().getStringExtra("extra_event_key"), "user.info.update")) {
            // Sign-up's second step, the professional-info form, opens above the main screen.
            this.startActivity(new Intent(this, UserDetailFormActivity.class));
        }
        this.finish();
    }

    @Override
    public void goLanding() {
        this.startActivity(new Intent(this, LandingActivity.class));
        this.finish();
    }

    @Override
    public void goUserInfoForm() {
        this.startActivity(new Intent(this, UserInfoFormActivity.class));
        this.finish();
    }

    /**
     * Optional update: confirm opens the link and closes the splash, while decline or back
     * cancels, which resumes the timed login check.
     */
    protected void showUpdateDialog(String version, String url) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.s_version_update)
                .setMessage(this.getString(R.string.app_update_optional_message, version))
                .setPositiveButton(R.string.app_update_confirm, new OpenUrlClickListener(this, url))
                .setNegativeButton(R.string.app_update_cancel, new CancelClickListener(this))
                .setOnCancelListener(new SplashCancelListener(this))
                .show();
    }

    /**
     * setCancelable(true) lets back dismiss the dialog, and the cancel listener turns that into
     * finishing; no button here enters the app.
     */
    protected void showForceUpdateDialog(String version, String url) {
        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(R.string.s_version_update)
                .setMessage(this.getString(R.string.app_update_forced_message, version))
                .setPositiveButton(R.string.app_update_confirm, new OpenUrlDialogListener(this, url))
                .setOnCancelListener(new FinishCancelListener(this))
                .show();
    }

}
