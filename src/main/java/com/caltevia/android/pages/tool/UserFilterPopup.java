/*
 * A full-screen filter popup holds six optional criteria and shows them in labelled rows: gender;
 * start, end and extra dictionary items; an age tier; and a marital status. Clicks arrive at
 * onItemClick, which either sets gender directly or opens a picker or request callback built with
 * a reference to this popup. Every setter goes through one posted refresh, so a burst of changes
 * redraws the rows once. confirm hands all six values to the FilterChangeListener without closing.
 * cancel slides the content off screen and dismisses when the animation ends.
 */
package com.caltevia.android.pages.tool;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltevia.android.R;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.pages.tool.marital.MaritalPicker;
import com.caltevia.android.utils.DisplayHelper;
import com.caltevia.android.utils.RequestHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A null criterion means no value is chosen: its row shows empty detail text, and a null gender
 * selects the no-limit choice.
 */
public class UserFilterPopup extends PopupWindow {

    private Gender gender = null;
    private DictItem startFilter = null;
    private DictItem endFilter = null;
    private DictItem extraFilter = null;
    private MaritalStatus region = null;
    private Integer age = null;
    private View contentView = null;
    private Context context = null;
    private FilterChangeListener callback = null;

    public UserFilterPopup(Context context) {
        // Starts with every criterion null.
        this(context, null, null, null, null, null, null);
    }

    public UserFilterPopup(Context context, Gender gender, MaritalStatus region, Integer age, DictItem startFilter, DictItem endFilter, DictItem extraFilter) {
        super(context);

        this.gender = gender;
        this.region = region;
        this.age = age;
        this.startFilter = startFilter;
        this.endFilter = endFilter;
        this.extraFilter = extraFilter;

        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.popup_user_filter, null);
        this.contentView = view;

        view.setLayoutParams(new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
        ));

        // Runs before setContentView on the freshly inflated view, moving it from one screen
        // height below up to 0 over 500 ms, slowing as it arrives.
        animateIn(view, this.context);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        // A non-null background drawable lets a focusable PopupWindow close on outside touches and
        // the back key on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        ButterKnife.bind(this, view);

        // The first fill of the rows is posted to the content view, so it runs later on the UI
        // thread instead of inside the constructor.
        scheduleRefresh();
    }

    public FilterChangeListener getCallback() {
        return callback;
    }

    public void setCallback(FilterChangeListener callback) {
        this.callback = callback;
    }

    /**
     * Holds the posted refresh that has not run yet, or null when none is queued; scheduleRefresh
     * and the task itself keep this rule.
     */
    Runnable refreshTask = null;

    /**
     * Moves the content view from 0 down by one screen height over 500 ms, speeding up, and
     * dismisses the window once the move ends.
     */
    public void animateOut(Context context) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(
                contentView, "translationY", 0, DisplayHelper.getScreenHeight(context));
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
        // Adding the listener just after start still catches the end, since a 500 ms animation
        // cannot finish within this call.
        animator.addListener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public void animateIn(View view, Context context) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(
                view, "translationY", DisplayHelper.getScreenHeight(context), 0);
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    // Coalesces several changes into a single refresh of the views.
    protected void scheduleRefresh() {
        // For example, if setAge and then setRegion run in one click handler, the first call posts
        // a task and the second sees refreshTask set and returns. One populateViews then shows
        // both values.
        if (refreshTask == null) {
            refreshTask = new Runnable() {
                @Override
                public void run() {
                    // Cleared before populateViews, so a setter called during or after this
                    // refresh posts a new one instead of being dropped.
                    refreshTask = null;
                    populateViews();
                }
            };
            getContentView().post(refreshTask);
        }
    }

    /**
     * Rewrites every row from the current fields, so running it more than once gives the same
     * result.
     */
    protected void populateViews() {
        View view = getContentView();

        Context context = view.getContext();

        View group = view.findViewById(R.id.genders);
        TextView textView;

        textView = (TextView) group.findViewById(R.id.gender_unknown);
        textView.setText(R.string.no_limit_option);
        // A null gender and UNKNOWN both select the no-limit choice.
        textView.setSelected(getGender() == null || getGender() == Gender.UNKNOWN);

        group.findViewById(R.id.gender_male).setSelected(getGender() == Gender.MALE);

        group.findViewById(R.id.gender_female).setSelected(getGender() == Gender.FEMALE);

        // All five rows share one sub-layout with indicator, title and detail. Each row is filled
        // the same way: the indicator is hidden, the title is left-aligned, and the detail is
        // right-aligned and left empty when its value is null.
        View target = view.findViewById(R.id.start_filter);

        target.findViewById(R.id.indicator).setVisibility(View.GONE);
        textView = (TextView) target.findViewById(R.id.title);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setText(R.string.filter_start);
        textView = (TextView) target.findViewById(R.id.detail);
        textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        textView.setText(getStartFilter() == null ? "" : getStartFilter().name);

        target = view.findViewById(R.id.end_filter);

        target.findViewById(R.id.indicator).setVisibility(View.GONE);
        textView = (TextView) target.findViewById(R.id.title);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setText(R.string.filter_end);
        textView = (TextView) target.findViewById(R.id.detail);
        textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        textView.setText(getEndFilter() == null ? "" : getEndFilter().name);

        target = view.findViewById(R.id.age_group);

        target.findViewById(R.id.indicator).setVisibility(View.GONE);
        textView = (TextView) target.findViewById(R.id.title);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setText(R.string.filter_age);
        textView = (TextView) target.findViewById(R.id.detail);
        textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // The age is a tier index shown with the same labels showAgePicker lists for indices 0 to
        // 11.
        textView.setText(getAge() == null ? "" :UserUtils.getExperienceTierLabel(context, getAge()));

        target = view.findViewById(R.id.custom_group);

        target.findViewById(R.id.indicator).setVisibility(View.GONE);
        textView = (TextView) target.findViewById(R.id.title);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setText(R.string.filter_extra);
        textView = (TextView) target.findViewById(R.id.detail);
        textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        textView.setText(getExtraFilter() == null ? "" : getExtraFilter().name);

        target = view.findViewById(R.id.marital_group);

        target.findViewById(R.id.indicator).setVisibility(View.GONE);
        textView = (TextView) target.findViewById(R.id.title);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setText(R.string.filter_region);
        textView = (TextView) target.findViewById(R.id.detail);
        textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        textView.setText(getRegion() == null ? "" : UserUtils.getMaritalLabel(context, getRegion()));

    }

    @OnClick({
            R.id.gender_male,
            R.id.gender_female,
            R.id.gender_unknown,
            R.id.start_filter,
            R.id.end_filter,
            R.id.age_group,
            R.id.custom_group,
            R.id.marital_group,
            R.id.cancel,
            R.id.confirm
    })
    protected void onItemClick(View view) {
        // Gender choices change state here, the five rows open pickers or start requests, cancel
        // closes the popup, and confirm only reports.
        int id = view.getId();
        switch (id) {
            case R.id.gender_unknown:
                // setGender skips the refresh when the chip already chosen is tapped again.
                this.setGender(Gender.UNKNOWN);
                break;
            case R.id.gender_female:
                this.setGender(Gender.FEMALE);
                break;
            case R.id.gender_male:
                this.setGender(Gender.MALE);
                break;
            case R.id.start_filter:
                // The start row sends no parent item, and therefore id 0. The end row passes the
                // current start item, so with no start chosen it also sends id 0.
                applyItem(null, R.string.filter_start);
                break;
            case R.id.end_filter:
                applyItem(getStartFilter(), R.string.filter_end);
                break;
            case R.id.age_group:
                showAgePicker();
                break;
            case R.id.custom_group:
                // The extra row starts a request through UserFilterTagCallback instead of opening
                // a picker directly.
                runDelayed();
                break;
            case R.id.marital_group:
                showRegionPicker();
                break;
            case R.id.cancel:
                hide();
                break;
            case R.id.confirm:
                confirm();
                break;
        }
    }

    protected void showOptions(int title, List<String> labels, android.content.DialogInterface.OnClickListener listener) {
        SelectionPicker picker = new SelectionPicker(getContext2(), title, labels, -1, listener);
        picker.show();
    }

    protected void applyItem(DictItem item, int title) {
        // A null item maps to id 0, and the item and dialog title travel with the callback.
        RequestHelper.request(new UserFilterCallback(this, item == null ? 0 : item.id, title, item));
    }

    protected void runDelayed() {
        RequestHelper.request(new UserFilterTagCallback(this));
    }

    protected void showAgePicker() {
        List<String> items = new ArrayList<String>();
        // Twelve labels for tiers 0 to 11, so a list position equals the tier number given to
        // getExperienceTierLabel.
        for (int i = 0; i < 12; i ++) {
            items.add(UserUtils.getExperienceTierLabel(getContext2(), i));
        }
        showOptions(R.string.h_experience, items, new UserFilterClickListener(this));
    }

    protected void showRegionPicker() {

        // The picker receives the current region along with a listener built on this popup.
        MaritalPicker picker = new MaritalPicker(getContext2(), getRegion(), new UserFilterItemListener(this));
        picker.show();
    }

    /**
     * Takes the context from the content view rather than from the stored context field.
     */
    protected Context getContext2() {
        return getContentView().getContext();
    }

    public void setGender(Gender gender) {
        // Only gender refreshes on a real change alone; the other setters refresh even when given
        // the same value.
        if (this.gender != gender) {
            this.gender = gender;
            scheduleRefresh();
        }
    }

    public void setStartFilter(DictItem startFilter) {
        this.startFilter = startFilter;
        scheduleRefresh();
    }

    public void setEndFilter(DictItem endFilter) {
        this.endFilter = endFilter;
        scheduleRefresh();
    }

    public void setExtraFilter(DictItem extraFilter) {
        this.extraFilter = extraFilter;
        scheduleRefresh();
    }

    public void setAge(Integer age) {
        this.age = age;
        scheduleRefresh();
    }

    public void setRegion(MaritalStatus region) {
        this.region = region;
        scheduleRefresh();
    }

    public Gender getGender() {
        return gender;
    }

    public DictItem getStartFilter() {
        return startFilter;
    }

    public DictItem getEndFilter() {
        return endFilter;
    }

    public DictItem getExtraFilter() {
        return extraFilter;
    }

    public Integer getAge() {
        return age;
    }

    public MaritalStatus getRegion() {
        return region;
    }

    protected void hide() {
        // Uses the context kept from the constructor to measure the screen height for the slide.
        animateOut(context);
    }

    protected void confirm() {
        // With no listener the confirm tap does nothing, and the popup stays open either way.
        if (getCallback() != null) {
            getCallback().onResult(
                    getGender(),
                    getAge(),
                    getStartFilter(),
                    getEndFilter(),
                    getExtraFilter(),
                    getRegion()
            );
        }
    }
}
