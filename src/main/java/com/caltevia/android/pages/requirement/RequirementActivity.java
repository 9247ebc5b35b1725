/*
 * Shows one requirement and its applications, and leaves all data work to a presenter, redrawing
 * from that presenter's state. onCreate and onNewIntent read the id from the intent, give the list
 * a fresh adapter and layout, ask the presenter to load the requirement, then call refreshUi.
 * Presenter callbacks such as showDetail, showAdded and the error methods end in refreshUi, except
 * showDiscarded, which sets a result and finishes. The presenter survives rotation:
 * onRetainCustomNonConfigurationInstance returns it, getPresenter recovers it or creates one, and
 * setPresenter keeps it linked only to the current activity. createIntent and parseResult are the
 * pair for starting this screen and reading its result.
 */
package com.caltevia.android.pages.requirement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easemob.chat.EMMessage;

import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.model.RequirementApplication;
import com.caltevia.android.model.RequirementUtils;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.caltevia.android.utils.EaseMobHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

import org.json.JSONObject;

/**
 * 需求详情界面，显示需求及报名者列表
 */

public class RequirementActivity extends BaseActivity implements RequirementView {

    /**
     * Kept alive across configuration changes. onRetainCustomNonConfigurationInstance hands it on,
     * and getPresenter picks it back up in the new instance.
     */
    private RequirementPresenterContract presenter = null;

    /**
     * 界面元素
     *
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar = null;

    /**
     * The binder in this package assigns this field directly, so it cannot be private; it stays
     * null until ButterKnife.bind runs.
     */
    @Bind(R.id.requirement_list)
    protected RecyclerView listView = null;

    /**
     * 适配器
     */
    protected ApplicationAdapter adapter = null;

    /**
     * 处理各个效果的界面元素
     */

    @OnClick(R.id.action_button)
    void onActionButtonPressed() {
        // The discard is not done here; it runs only if the user confirms the dialog.
        showActionDialog();
    }

    @OnClick(R.id.back_button)
    void onBackButtonPressed() {
        onBackPressed();
    }


    /**
     * 屏幕重建并读取新的需求单号
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.requirement_activity);
        // Must run after setContentView and before setupToolbar and loadRequirement, which read
        // toolbar and listView and would hit null fields otherwise.
        ButterKnife.bind(this);
        setupToolbar();
        loadRequirement(getIntent());

    }

    /**
     * 释放 presenter
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Unlinks the presenter from this activity as it goes. A presenter retained for rotation
        // is linked again by the next instance through getPresenter.
        setPresenter(null);

    }

    /**
     * 读取新的需求单号
     */
    @Override
    protected void onNewIntent(Intent data) {

        super.onNewIntent(data);
        // Reuses this activity and its presenter for the new id; loadRequirement replaces the
        // adapter, so rows from the old list are dropped.
        loadRequirement(data);

    }

    /**
     * 屏幕旋转后的恢复
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {

        // Goes through getPresenter, so a presenter is always handed on, and the next instance
        // gets it back from getLastCustomNonConfigurationInstance.
        return getPresenter();

    }

    /**
     * 设置Toolbar界面
     */
    protected void setupToolbar() {

        // 設置標題和右按鈕
        ((TextView) toolbar.findViewById(R.id.title)).setText(R.string.requirement_title);
        // Shown in grey as a starting state; refreshActionButton later overrides its visibility,
        // enabled state and text from presenter flags.
        TextView actionButton = (TextView) toolbar.findViewById(R.id.action_button);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(R.string.requirement_offline);
        actionButton.setTextColor(getResources().getColor(R.color.greenish_grey));

    }

    protected void loadRequirement(@NonNull Intent data) {

        /**
         * 设置展示界面
         */
        String requirementId = data.getStringExtra("requirement.id");

        adapter = new ApplicationAdapter(this);
        listView.setAdapter(adapter);

        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(layout);

        getPresenter().loadRequirement(requirementId);


        // Must follow the adapter assignment, because refreshUi ends with
        // adapter.notifyDataSetChanged.
        refreshUi();

    }

    /**
     * 设置 presenter
     */
    public void setPresenter(@Nullable RequirementPresenterContract newPresenter) {

        // The old presenter is unlinked and passed to LeakCanaryHelper.watch before being
        // replaced, so it stops calling back into this activity.
        if (this.presenter != null) {
            this.presenter.setLinker(null);
            LeakCanaryHelper.watch(this.presenter);
        }
        this.presenter = newPresenter;

        if (this.presenter != null) {
            this.presenter.setLinker(this);
        }

    }

    /**
     * 获取 presenter，优先复用屏幕旋转前保留的实例
     */
    public RequirementPresenterContract getPresenter() {

        // Tries three sources in order: the current field, the object retained before a
        // configuration change (null on a first start), then a new RequirementPresenter.
        if (presenter != null)
            return presenter;

        setPresenter((RequirementPresenterContract) getLastCustomNonConfigurationInstance());

        if (presenter != null)
            return presenter;

        setPresenter(new RequirementPresenter());

        return presenter;

    }

    /**
     * 刷新展示界面
     */

    protected void refreshUi() {

        // Any one pending flag counts as loading; for example, isAddPending alone hides the list
        // and the footer.
        boolean isLoading = getPresenter().isLoadingDetail()
                || getPresenter().isPageLoading()
                || getPresenter().isAddPending()
                || getPresenter().isDiscardPending();

        /*
         * 显示列表
         */
        listView.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);

        /*
         * 显示footer
         */
        if (isLoading)
            findViewById(R.id.footer).setVisibility(View.INVISIBLE);
        else {
            // Owners get no footer at all, while other users see the apply button.
            findViewById(R.id.footer).setVisibility(
                    getPresenter().isOwner() ? View.GONE : View.VISIBLE);
            View footer = findViewById(R.id.apply_button);
            // Once the presenter reports isAdded, the button is disabled and shows the
            // requirement_added label, the icon_added drawable and the light_dark colour.
            footer.setEnabled(!getPresenter().isAdded());

            TextView footerLabel = (TextView) footer.findViewById(R.id.apply_button_label);
            footerLabel.setText(getPresenter().isAdded() ?
                    R.string.requirement_added : R.string.requirement_add);
            footerLabel.setCompoundDrawablesWithIntrinsicBounds(getPresenter().isAdded()
                            ? getResources().getDrawable(R.drawable.icon_added) : getResources().getDrawable(R.drawable.icon_add), null, null,
                    null);
            footerLabel.setTextColor(getResources().getColor(
                    getPresenter().isAdded() ? R.color.light_dark : R.color.apply_text));
        }

        refreshActionButton();

        adapter.notifyDataSetChanged();

    }

    /**
     * 刷新右上角按钮的状态
     */
    protected void refreshActionButton() {


        // This differs from the refreshUi test: it checks isUpdating in place of the add and
        // discard flags.
        boolean isLoading = getPresenter().isLoadingDetail()
                || getPresenter().isPageLoading()
                || getPresenter().isUpdating();

        boolean isOwner = getPresenter().isOwner();
        boolean isExpired = getPresenter().isExpired();
        boolean isDiscarded = getPresenter().isDiscarded();

        TextView actionButton = (TextView) toolbar.findViewById(R.id.action_button);

        // Visible only when not loading, not expired and the user is the owner; for example, an
        // expired requirement hides the button even for its owner.
        actionButton.setVisibility(
                isLoading ? View.GONE : isExpired ? View.GONE : isOwner ? View.VISIBLE : View.GONE);
        // An owner of a discarded, unexpired requirement sees the button but cannot press it, and
        // it reads requirement_offline_msg.
        actionButton.setEnabled(
                isLoading ? false : isDiscarded ? false : isOwner);
        actionButton.setText(isLoading ? R.string.waiting_msg
                : isDiscarded ? R.string.requirement_offline_msg : R.string.requirement_offline);

    }

    /**
     * 先动作,Ui,界面变换
     */

    @OnClick(R.id.apply_button)
    public void pressApply() {

        // refreshUi runs right after addEntry, so a pending add shows at once as a hidden list and
        // footer.
        getPresenter().addEntry();
        refreshUi();

    }

    @Override
    public void showAdded() {

        // getItem() must be non-null here, since its user, id and title are read.
        BasicUserInfoCache.getInstance().putUser(getPresenter().getItem().user);
        getNotifier().showMessage(getString(R.string.requirement_add_done_msg));

        // The chat text carries the item id and title and goes to the owner's name from the
        // presenter.
        EaseMobHelper.sendMessage2(EMMessage
                .createTxtSendMessage(getString(R.string.requirement_add_done_chat_msg,
                        getPresenter().getItem().id, getPresenter().getItem().title),
                        getPresenter().getOwnerName()));

        refreshUi();

    }

    @Override
    public void showDiscarded() {

        getNotifier().showMessage(getString(R.string.requirement_off_results_msg));

        Intent data = new Intent();
        // toJson may return null, and then the extra is null; parseResult hands that null on to
        // parseRequirement.
        JSONObject json = RequirementUtils.toJson(getPresenter().getItem());
        data.putExtra("requirement.page.result", json == null ? null : json.toString());
        // Callers must compare against this same result code to read the result.
        setResult(61696, data);

        finish();

    }

    @Override
    public void showRemoved() {

        getNotifier().showMessage(getString(R.string.requirement_removed_msg));
        refreshUi();

    }

    public void applyUpdate(RequirementApplication item) {

        // refreshUi then hides the action button while the presenter reports isUpdating.
        getPresenter().updateEntry(item);
        refreshUi();

    }

    /**
     * 这里都是在界面实现 点击接口调用
     */

    public void showActionDialog() {

        // 處理提交廢單
        new android.support.v7.app.AlertDialog.Builder(this)
                .setMessage(R.string.requirement_off_approve_msg)
                .setPositiveButton(R.string.requirement_off, new ConfirmListener(this))
                .setNegativeButton(R.string.cancel, null).show();

    }

    @OnClick(R.id.chat_button)
    public void pressChat() {

        // Starts the chat through ChatStartListener only when EaseMobHelper reports a logged-in
        // user.
        EaseMobHelper.runIfLoggedIn(this, new ChatStartListener(this));

    }

    @Override
    public void showDetail() {

        refreshUi();
        // Needs a non-null item, because it caches that item's user.
        BasicUserInfoCache.getInstance().putUser(getPresenter().getItem().user);

    }

    /**
     * 処理各種錯誤訊息
     */

    @Override
    public void showError(int statusCode, String rawMsg) {

        // ErrorCode.getMessage turns the status code and raw text into the message shown.
        String msg = ErrorCode.getMessage(this, statusCode, rawMsg);
        getNotifier().showMessage(msg);
        refreshUi();

    }

    public void showDialog(String userId, String userName) {

        // The profile opens through ProfileOpenListener only after a login requirement is met.
        AuthenticationHelper.getInstance().requireLogin(this,
                new ProfileOpenListener(this, userId, userName));

    }

    @Override
    public void showAddError(int statusCode, String rawMsg) {

        String msg = ErrorCode.getMessage(this, statusCode, rawMsg);
        getNotifier().showMessage(msg);
        refreshUi();

    }

    @Override
    public void showUpdateError(int statusCode, String rawMsg) {

        String msg = ErrorCode.getMessage(this, statusCode, rawMsg);
        getNotifier().showMessage(msg);
        refreshUi();

    }

    /**
     * 连接 presenter
     */

    @Override
    public void setLinked(@NonNull Linkable newPresenter) {
        // The cast throws ClassCastException if the Linkable is not a
        // RequirementPresenterContract.
        setPresenter((RequirementPresenterContract) newPresenter);
    }

    // //////////////////////////////////////////////////////////////////////
    // 構造、解構
    // //////////////////////////////////////////////////////////////////////

    public static Intent createIntent(@NonNull Context context, @NonNull String id) {
        Intent intent = new Intent(context, RequirementActivity.class);
        // This key must match the one loadRequirement reads.
        intent.putExtra("requirement.id", id);
        return intent;
    }

    public static Requirement parseResult(@Nullable Intent data) {
        // A null intent becomes a null string, so parseRequirement decides the result in that
        // case.
        return RequirementUtils.parseRequirement(data == null ? null : data
                .getStringExtra("requirement.page.result"));
    }

}
