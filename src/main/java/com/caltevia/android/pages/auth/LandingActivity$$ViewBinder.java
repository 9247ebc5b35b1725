/*
 * Attaches click listeners, each built with this binder and the target, to LandingActivity's
 * sign-in and sign-up buttons; both views are required, so a layout without either id fails in
 * bind.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.caltevia.android.R;

public class LandingActivity$$ViewBinder implements ViewBinder<LandingActivity> {
  @Override public void bind(final Finder finder, final LandingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_landing_sign_in, "method 'pressSignInButton'");
    view.setOnClickListener(new LandingSignInClickListener(this, target));
    view = finder.findRequiredView(source, R.id.activity_landing_sign_up, "method 'pressSignUpButton'");
    view.setOnClickListener(new LandingSignUpClickListener(this, target));
  }

  /**
   * No field is bound, so there is nothing to clear.
   */
  @Override public void unbind(LandingActivity target) {
  }
}
