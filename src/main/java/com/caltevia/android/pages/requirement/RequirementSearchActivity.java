/*
 * Lets the user search requirements by keyword and shows the matches in an EasyList. The search is
 * done by a RequirementSearchPresenter that is kept across configuration changes as the
 * non-configuration instance; getPresenter recovers it or makes a new one, and setPresenter links
 * this activity as its view. Typing toggles the clear button, the search key runs search, and the
 * presenter reports back through showResults or showError, both of which redraw the list.
 * openRequirement starts RequirementActivity, and cancel finishes with RESULT_CANCELED.
 */
package com.caltevia.android.pages.requirement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

import me.zhennan.android.easyui.library.list.EasyList;

public class RequirementSearchActivity extends BaseActivity implements RequirementSearchView {

    private RequirementSearchPresenter presenter = null;

    @Bind(R.id.easy_list)
    EasyList easyList = null;
    @Bind(R.id.toolbar)
    Toolbar toolbar = null;
    @Bind(R.id.search_input)
    EditText searchInput = null;
    @Bind(R.id.search_clear_button)
    View searchClearButton = null;

    @Override
    public void showError(int status, String errorMessage) {
        String message = ErrorCode.getMessage(this, status, errorMessage);
        // The error is shown through the base activity's notifier, and the list is still redrawn.
        getNotifier().showMessage(message);
        easyList.notifyDataChanged();
    }

    @Override
    public void showResults() {
        easyList.notifyDataChanged();
    }

    @Override
    public void setLinked(Linkable linked) {
        setPresenter((RequirementSearchPresenter) linked);
    }

    /**
     * The detail screen receives only the item's id.
     */
    public void openRequirement(Requirement item) {
        startActivity(RequirementActivity.createIntent(this, item.id));
    }

    public void setPresenter(RequirementSearchPresenter presenter) {
        // The old presenter is unlinked before it is watched; unlike the list fragment, there is
        // no current type to reset here.
        if (this.presenter != null) {
            this.presenter.setLinker(null);
            LeakCanaryHelper.watch(this.presenter);
        }
        this.presenter = presenter;
        if (this.presenter != null) {
            this.presenter.setLinker(this);
        }
    }

    public void search(String keyword) {
        getPresenter().search(keyword);
        // The keyword is handed to the presenter first, then loadMore is called to fetch results
        // for it.
        getPresenter().loadMore();
    }

    protected void handleIntent(Intent intent) {
        // This also runs for every new intent, so the action bar, data provider and list style are
        // set again each time; the final onTextChange matches the clear button to any text already
        // in the field.
        setSupportActionBar(toolbar);
        easyList.setDataProvider(new RequirementSearchDataProvider(this));
        easyList.setViewDecorator(new RequirementSearchListStyle(this));
        onTextChange(searchInput.getText());
    }

    public RequirementSearchPresenter getPresenter() {
        // A presenter kept from a configuration change is tried first; on a fresh start that call
        // returns null and a new RequirementSearchPresenterImpl is made. Both paths go through
        // setPresenter, which links this activity.
        if (presenter == null) {
            setPresenter((RequirementSearchPresenter) getLastCustomNonConfigurationInstance());
        }
        if (presenter == null) {
            setPresenter(new RequirementSearchPresenterImpl());
        }
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requirement_search);
        // bind must come before handleIntent, which reads toolbar, easyList and searchInput.
        ButterKnife.bind(this);
        handleIntent(getIntent());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlinking here stops the presenter from calling into this finished instance; a retained
        // presenter is linked again by the next instance's getPresenter.
        setPresenter(null);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return getPresenter();
    }

    @OnEditorAction(R.id.search_input)
    protected boolean onSearchAction(EditText input, int actionId, KeyEvent event) {
        // A null event comes from a soft-keyboard action and always searches, whatever actionId
        // is; a hardware key event searches only for KEYCODE_SEARCH, so Enter returns false and is
        // left unhandled.
        if (event != null && KeyEvent.KEYCODE_SEARCH != event.getKeyCode()) {
            return false;
        }
        search(input.getText().toString());
        return true;
    }

    @OnTextChanged(R.id.search_input)
    protected void onTextChange(CharSequence text) {
        // INVISIBLE is used rather than GONE, so the button keeps its place in the layout.
        searchClearButton.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.search_cancel_button)
    protected void pressCancel() {
        // The activity closes with RESULT_CANCELED and no data intent.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.search_clear_button)
    protected void pressClearSearch() {
        // Setting null empties the field, and the text watcher then hides the clear button.
        searchInput.setText(null);
    }
}
