/*
 * Base activity with shared helpers. It builds a progress dialog and registers a local receiver
 * that closes the activity on two events, removing the receiver again in onDestroy. It reads and
 * writes view text by id, setting text only when it differs, and sets or clears input errors. It
 * loads images with Picasso, keeps one lazily created MessageSink and releases it when replaced or
 * destroyed, and reports pause and resume to the analytics agent.
 */
package com.caltevia.android.common;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caltevia.android.utils.MessageHelper;
import com.caltevia.android.utils.MessageSink;
import com.squareup.picasso.Picasso;

public class BaseActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Created and configured in onCreate but never shown here; public so callers can show and
     * dismiss it.
     */
    public ProgressDialog progressDialog;
    private MessageSink user;
    /**
     * Holds this activity so an incoming broadcast can finish it; must stay registered only
     * between onCreate and onDestroy.
     */
    private BroadcastReceiver finishReceiver = new FinishReceiver(this);

    /**
     * Despite the name it only builds the dialog: spinner style, a "please wait" message, and not
     * cancelable so the back key cannot dismiss it.
     */
    private void showProgressDialog() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setProgressStyle(0);
        this.progressDialog.setMessage("请稍候");
        this.progressDialog.setCancelable(false);
    }

    /**
     * EditText is a TextView, so it is covered by the first branch; TextInputLayout is read
     * through its inner EditText; any other view or an unknown id gives null.
     */
    protected final CharSequence getViewText(int id) {
        View view = ButterKnife.findById(this, id);
        if (view instanceof TextView) {
            return ((TextView) view).getText();
        }
        if (view instanceof TextInputLayout) {
            return ((TextInputLayout) view).getEditText().getText();
        }
        return null;
    }

    /**
     * When b is true the error is cleared; when false the string resource is shown as the error.
     */
    protected void showErrorRes(int k, boolean b, int res) {
        setViewError(findViewById(k), b, getString(res));
    }

    protected void showErrorText(int k, boolean b, String message) {
        setViewError(findViewById(k), b, message);
    }

    /**
     * Passing null as the error clears it, so b means "valid".
     */
    protected void setViewError(View view, boolean b, String message) {
        if (view instanceof EditText) {
            ((EditText) view).setError(b ? null : message);
        } else if (view instanceof TextInputLayout) {
            ((TextInputLayout) view).setError(b ? null : message);
        } else {
            ((EditText) view).setError(b ? null : message);
        }
    }

    /**
     * Any previous sink is released before it is replaced, so setUser(null) releases the current
     * one and leaves none.
     */
    public void setUser(MessageSink user) {
        if (this.user == null) {
            this.user = user;
        } else {
            MessageHelper.release(this.user);
            this.user = user;
        }
    }

    /**
     * TextUtils.equals compares content and treats two nulls as equal, so identical text is not
     * set again and text watchers do not fire for it.
     */
    protected final void setTextIfDifferent(CharSequence newText, int id) {
        if (!TextUtils.equals(getViewText(id), newText)) {
            setViewText(id, newText);
        }

    }

    /**
     * Views that are not ImageView are ignored; res is the placeholder image shown while loading.
     */
    protected final void loadImage(CharSequence url, int res, int id) {
        View view = ButterKnife.findById(this, id);
        if (view instanceof ImageView) {
            Picasso.with(this).load(url == null ? null : url.toString())
                    .placeholder(res)
                    .into((ImageView) view);
        }
    }

    /**
     * Mirrors getViewText; other view types are silently left unchanged.
     */
    protected final void setViewText(int id, CharSequence text) {
        View view = ButterKnife.findById(this, id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        } else if (view instanceof TextInputLayout) {
            ((TextInputLayout) view).getEditText().setText(text);
        }
    }

    /**
     * Created on first use and reused until setUser replaces or releases it.
     */
    public MessageSink getNotifier() {
        if (this.user != null) {
            return this.user;
        }
        setUser(MessageHelper.createMessageSink(this));
        return this.user;
    }

    protected void showBackButton() {
        // The catch covers activities with no support action bar, where getSupportActionBar
        // returns null.
        try {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    protected void hideBackButton() {
        try {
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.caltevia.android.event.INVALID_CLIENT_VERSION");
        intentFilter.addAction("com.caltevia.android.event.INVALID_SESSION");
        // Any local broadcast with either action finishes every BaseActivity registered at that
        // moment.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.finishReceiver, intentFilter);
        showProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // Unregistered first so a broadcast during teardown cannot reach a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.finishReceiver);
        super.onDestroy();
        // Releases the sink so it is not held after destruction.
        setUser(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The action-bar home button behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so each resume reported to the analytics agent has a matching
        // pause.
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
    }
}
