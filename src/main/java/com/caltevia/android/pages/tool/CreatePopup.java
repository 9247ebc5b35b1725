/*
 * A full-screen, focusable popup slides its template panel into place and offers two choices. Each
 * choice reports to an optional TagSelectionListener and then closes the popup. Clicks reach the
 * handlers through the view binder, which is attached at the end of the constructor. Every close
 * path goes through dismiss, which also drops the listener, so a dismissed popup reports nothing
 * more.
 */
package com.caltevia.android.pages.tool;

import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltevia.android.R;

public class CreatePopup extends PopupWindow {

    private TagSelectionListener callback = null;

    public CreatePopup(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_create_project, null);

        view.setLayoutParams(new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
                ));

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        // A non-null background drawable lets a focusable PopupWindow close on outside touches and
        // the back key on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());

        LinearLayout template = (LinearLayout) view.findViewById(R.id.template_layout);
        // The panel slides from 400 pixels below its resting place up to 0 over 500 ms, and the
        // overshoot interpolator carries it slightly past 0 before it settles.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(
                template, "translationY", 400, 0);
        animator.setDuration(500);
        animator.setInterpolator(new OvershootInterpolator());
        animator.start();

        // Attaches the click handlers below to views inside the inflated layout, so it must come
        // after inflation.
        ButterKnife.bind(this, view);
    }

    public TagSelectionListener getCallback() {
        return callback;
    }

    public void setCallback(TagSelectionListener callback) {
        this.callback = callback;
    }

    @OnClick({R.id.mask, R.id.btn_close})
    void pressClose() {
        dismiss();
    }

    @Override
    public void dismiss(){
        super.dismiss();
        // The listener is cleared once the window closes, so the handlers below must call it
        // before dismiss.
        setCallback(null);
    }

    @OnClick(R.id.open)
    void pressRequirement() {
        // pressRequirement reports onCancel, while pressSkill reports onConfirm; a missing
        // listener just skips the report.
        if (getCallback() != null) {
            getCallback().onCancel();
        }
        dismiss();
    }

    @OnClick(R.id.recruit)
    void pressSkill() {
        if (getCallback() != null) {
            getCallback().onConfirm();
        }
        dismiss();
    }

}
