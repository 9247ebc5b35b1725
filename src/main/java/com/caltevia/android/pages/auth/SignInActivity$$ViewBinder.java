/*
 * Connects SignInActivity to its layout. It looks up the toolbar and each button and input by id
 * on the given source, and stores the toolbar in the activity's field. It attaches listener
 * objects that hold this binder and the target, plus the finder for the two text inputs. unbind
 * clears only the toolbar field.
 */
package com.caltevia.android.pages.auth;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caltevia.android.R;

public class SignInActivity$$ViewBinder implements ButterKnife.ViewBinder<SignInActivity> {
    @Override public void bind(final ButterKnife.Finder finder, final SignInActivity target,
        Object source) {

        // findRequiredView fails when the id is absent, and castView fails when the view is not a
        // Toolbar; the description string names this binding in either error.
        target.toolbar = finder.castView(
            (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar,
            "field 'toolbar'");
        ((View) finder.findRequiredView(source, R.id.btn_back, "method 'onBackButtonPressed'"))
            .setOnClickListener(new SignInBackClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.submit, "method 'pressSignInButton'"))
            .setOnClickListener(new SignInSubmitClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_register, "method 'pressSignUpButton'"))
            .setOnClickListener(new SignUpClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_forgotPassword,
            "method 'pressForgotPassword'"))
            .setOnClickListener(new ForgotPasswordClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.clear1, "method 'clearPhoneInput'"))
            .setOnClickListener(new SignInClearPhoneListener(this, target));
        ((View) finder.findRequiredView(source, R.id.clear2, "method 'clearPasswordInput'"))
            .setOnClickListener(new SignInClearPasswordListener(this, target));
        // Each input gets both an editor-action listener and a focus listener, so it is looked up
        // once into this shared local, and the description names both target methods.
        View view;
        view = (View) finder.findRequiredView(source, R.id.user,
            "method 'onInputComplete' and method 'onFocusChanged'");
        ((TextView) view).setOnEditorActionListener(
            new SignInFirstEditorListener(this, target, finder));
        view.setOnFocusChangeListener(new SignInFirstFocusListener(this, target, finder));
        // The password input is wired the same way as the user input, with its own pair of
        // listener classes.
        view = (View) finder.findRequiredView(source, R.id.password,
            "method 'onInputComplete' and method 'onFocusChanged'");
        ((TextView) view).setOnEditorActionListener(
            new SignInSecondEditorListener(this, target, finder));
        view.setOnFocusChangeListener(new SignInFocusChangeListener(this, target, finder));
    }

    /**
     * Only the toolbar reference is dropped here; the click, editor and focus listeners stay
     * attached to their views.
     */
    @Override public void unbind(SignInActivity target) {
        target.toolbar = null;
    }
}
