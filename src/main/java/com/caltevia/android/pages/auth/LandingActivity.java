/*
 * Serves as the entry screen for signing in or signing up. On creation it either forwards a
 * first-time user to IntroActivity and finishes, or plays the logo animation. Button presses go to
 * a lazily obtained presenter that is retained across configuration changes and linked to this
 * activity. openSignIn and openSignUp start the auth screens for a result, and onActivityResult
 * turns their result codes into a SplashActivity launch carrying an event key.
 */
package com.caltevia.android.pages.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltevia.android.R;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.pages.intro.IntroActivity;
import com.caltevia.android.pages.splash.SplashActivity;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

public class LandingActivity extends BaseActivity implements LandingView {

    private LandingPresenterApi presenter;

    public LandingActivity() {
        presenter = null;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_landing);
        ButterKnife.bind(this);

        // A first-time user never stays on the landing screen: IntroActivity is started and this
        // activity finishes, so it is not left in the back stack.
        if (IntroActivity.isFirstTimeLanding()) {
            Intent splash = new Intent(this, IntroActivity.class);
            splash.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(splash);
            finish();
        } else {

            Animation an = AnimationUtils.loadAnimation(this, R.anim.apperance_animation);
            findViewById(R.id.activity_landing_logo).startAnimation(an);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        setPresenter(null);
    }

    /**
     * Reuses the presenter retained from a configuration change when one exists, otherwise creates
     * one; either way setPresenter links it to this activity before it is returned.
     */
    public LandingPresenterApi getPresenter() {
        if (presenter == null) {
            // get last cached model
            setPresenter((LandingPresenterApi) this.getLastCustomNonConfigurationInstance());
        }

        if (presenter == null) {
            setPresenter(new LandingPresenter());
        }

        return presenter;
    }

    @Override public Object onRetainCustomNonConfigurationInstance() {
        return getPresenter();
    }

    @Override public void setLinked(Linkable presenter) {
        setPresenter((LandingPresenterApi) presenter);
    }

    /**
     * The old presenter is unlinked before it is handed to LeakCanaryHelper.watch, so it no longer
     * refers to this activity; passing null only detaches.
     */
    public void setPresenter(LandingPresenterApi presenter) {
        if (this.presenter == null) {
            // no previous presenter to detach
        } else {
            this.presenter.setLinker(null);
            LeakCanaryHelper.watch(this.presenter);
        }

        this.presenter = presenter;

        if (this.presenter == null) {
            // nothing to attach
        } else {
            this.presenter.setLinker(this);
        }
    }

    /**
     * Finishing here removes the landing screen, so pressing back from the splash does not return
     * to it.
     */
    protected void openSplash(String event) {
        Intent splash = new Intent(this, SplashActivity.class);
        splash.putExtra("extra_event_key", event);
        startActivity(splash);
        finish();
    }

    /**
     * Result 61441 maps to the sign-in event and 61440 to the sign-up event; any other result
     * code, including a cancelled screen, leaves the landing screen as it is.
     */
    protected void handleSignResult(int resultCode, Intent data) {
        switch (resultCode) {
            case 61441: {
                openSplash("user.signin");
                break;
            }
            case 61440: {
                openSplash("user.signup");
                break;
            }
        }
    }

    @OnClick(R.id.activity_landing_sign_in) public void pressSignInButton() {
        getPresenter().signIn();
    }

    @Override public void openSignIn() {
        startActivityForResult(new Intent(this, SignInActivity.class), 32768);
    }

    @OnClick(R.id.activity_landing_sign_up) public void pressSignUpButton() {
        getPresenter().signUp();
    }

    @Override public void openSignUp() {
        startActivityForResult(new Intent(this, SignUpActivity.class), 32770);
    }

    /**
     * Both request codes come from openSignIn and openSignUp and share one result handler; other
     * request codes go to the superclass.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 32768:
            case 32770: {
                handleSignResult(resultCode, data);
                break;
            }
            default: {
                super.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }
}
