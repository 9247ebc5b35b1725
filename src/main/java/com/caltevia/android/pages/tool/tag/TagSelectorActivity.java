/*
 * Screen where the user picks tags, up to a cap, from a loaded list and saves them. The intent
 * supplies the initial selection and the cap. handleIntent rebuilds the adapter, seeds the
 * presenter's selection through toggleTag and asks the presenter to load the list. The presenter
 * answers through the TagView callbacks: onTagsLoaded copies its shown list into the adapter,
 * onSelectionChanged redraws the chips and the counter, and close finishes the screen. The
 * presenter survives configuration changes as the non-configuration instance and is relinked in
 * getPresenter().
 */
package com.caltevia.android.pages.tool.tag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.DictItemUtils;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;
import com.caltevia.mvp.Linker;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Screen for picking tags. The presenter lives in the presenter field and is always reached
 * through getPresenter(), which never returns null.
 */
public class TagSelectorActivity extends BaseActivity implements TagView {

    @Bind(R.id.toolbar)
    Toolbar toolbar = null;

    @Bind(R.id.flow_layout)
    protected TagFlowLayout flowLayout = null;


    TagSelectorAdapter adapter = null;


    private TagPresenter presenter;

    @OnClick(R.id.back_button)
    void onBackButtonPressed() {
        onBackPressed();
    }

    @OnClick(R.id.action_button)
    void onActionButtonPressed() {
        saveSelection();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_selector);
        // Views must be bound before setupToolbar(), which reads the toolbar.
        ButterKnife.bind(this);
        setupToolbar();
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(final Intent intent) {
        // Unlinking first drops the current presenter, so getPresenter() below either takes the
        // retained instance, if there is one, or creates a new presenter.
        setLinked((TagPresenter) null);
        // A new adapter starts empty. Chips appear only once load() calls back onTagsLoaded().
        adapter = new TagSelectorAdapter(this);
        flowLayout.setAdapter(adapter);
        flowLayout.setOnTagClickListener(new TagClickListener(this));

        final String original = intent.getStringExtra("tag.selector.selection");
        // The cap defaults to 3 when the extra is absent. The flow layout gets it through
        // getMaxCount(), which also turns 0 into 3.
        maxCount = intent.getIntExtra("tag.selector.mode", 3);
        flowLayout.setMaxSelectCount(getMaxCount());
        getPresenter().setMaxCount(maxCount);

        final DictItem[] items = DictItemUtils.parseArray(original);
        // Seeding is skipped when a presenter was retained, because that presenter already holds
        // the selection and toggling again would remove items: a retained [A] toggled with A
        // becomes [].
        if (items != null && getLastCustomNonConfigurationInstance() == null) {
            for (int i = 0; i < items.length; i++) {
                toggleTag(items[i]);
            }
        }

        getPresenter().load();
    }


    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Hands the presenter over a configuration change. getPresenter() picks it up again.
        return getPresenter();
    }

    private int getMaxCount() {
        return maxCount == 0 ? 3 : maxCount;
    }

    @Override
    public void showError(final int code, final String message) {
        // ErrorCode turns the code and the server message into display text.
        String error = ErrorCode.getMessage(this, code, message);
        getNotifier().showMessage(error);
    }

    @Override
    public void setLinked(final Linkable presenter) {
        setLinked((TagPresenter) presenter);
    }

    public void toggleTag(final DictItem item) {
        getPresenter().toggle(item);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onTagsLoaded() {
        // The adapter keeps its own list, so the presenter's shown list is copied rather than
        // shared.
        adapter.getItems().clear();
        adapter.getItems().addAll(getPresenter().getShown());
        adapter.notifyDataChanged();
    }

    @Override
    public void onSelectionChanged() {
        adapter.notifyDataChanged();
        refreshCounter();
    }

    /**
     * Lookup order: the field itself, then a presenter retained across a configuration change,
     * then a new TagSelectorPresenter. Each one found is linked to this activity through
     * setLinked.
     */
    public TagPresenter getPresenter() {
        if (presenter == null) {
            setLinked((TagPresenter) getLastCustomNonConfigurationInstance());
        }
        if (presenter == null) {
            setLinked(new TagSelectorPresenter());
        }
        return presenter;
    }


    /***
     * Sets the presenter instance for current class.
     *
     * @param presenter loaded presenter
     */
    public void setLinked(final TagPresenter presenter) {
        // The outgoing presenter is unlinked and handed to LeakCanaryHelper.watch before it is
        // replaced.
        if (this.presenter != null) {
            this.presenter.setLinker((Linker) null);
            LeakCanaryHelper.watch(this.presenter);
        }

        this.presenter = presenter;
        if (this.presenter != null) {
            this.presenter.setLinker(this);
        }
    }

    private int maxCount = 0;

    /**
     * Sets up the toolbar and the selection counter.
     */
    protected void setupToolbar() {
        // setupToolbar runs from onCreate before handleIntent, so the refreshCounter call here
        // already goes through getPresenter().
        setSupportActionBar(toolbar);
        ((TextView) toolbar.findViewById(R.id.center_label)).setText(R.string.tag_selector_title);
        ((TextView) toolbar.findViewById(R.id.action_button)).setVisibility(View.VISIBLE);
        refreshCounter();
    }

    public void saveSelection() {
        getPresenter().save();
    }

    protected void refreshCounter() {
        // With 2 tags selected and a cap of 3, the counter uses the count format with (2, 3). With
        // nothing selected, it uses the empty text.
        final int count = getPresenter().getSelected().size();
        final int maxCount = getPresenter().getMaxCount();
        final boolean success = count > 0;

        final TextView actionButton = (TextView) toolbar.findViewById(R.id.action_button);
        // The action button stays disabled while the presenter reports a save in progress,
        // matching the guard in its save().
        actionButton.setEnabled(!getPresenter().isSaving());
        actionButton.setText(R.string.tag_selector_action_button);

        final TextView counter = ((TextView) findViewById(R.id.tag_counter));
        counter.setText(success
                ? getString(R.string.tag_selector_text_count, count, maxCount)
                : getString(R.string.tag_selector_text_empty));
    }
}
