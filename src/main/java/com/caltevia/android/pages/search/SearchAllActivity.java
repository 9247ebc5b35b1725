/*
 * Search screen that lists users, skills or both for a keyword, driven by a presenter linked back
 * to it. onCreate binds the views, then handleIntent chooses the mode from the intent, fills the
 * input and keyword, and attaches a new adapter to the list; onNewIntent runs handleIntent again.
 * Editor actions call search, which updates and refreshes the presenter, and results come back
 * through onDataLoaded or showError. The presenter is handed to the next instance across
 * configuration changes and is unlinked in onDestroy.
 */
package com.caltevia.android.pages.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.model.Skill;
import com.caltevia.android.model.User;
import com.caltevia.android.pages.profile.ProfileActivity;
import com.caltevia.android.pages.skill.SkillDetailActivity;
import com.caltevia.android.ui.list.SimpleEasyListViewDecorator;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;
import com.caltevia.mvp.Linker;

import java.util.ArrayList;
import java.util.List;

import me.zhennan.android.easyui.library.list.EasyList;

public class SearchAllActivity extends BaseActivity implements SearchAllView {
    /**
     * Read through getPresenter, which creates or restores it on first use.
     */
    private SearchAllContract presenter;

    @Bind(R.id.listview)
    EasyList easyList;
/**
 * Created in handleIntent, so onDataLoaded relies on handleIntent having run.
 */
SearchAllAdapter resultsAdapter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.search_input)
    EditText searchInput;
    @Bind(R.id.search_clear)
    View searchClearButton;

    /**
     * Filled lazily by getResults.
     */
    private List results;

    @Override
    public void setLinked(Linkable presenter) {
        setPresenter((SearchAllContract) presenter);
    }

    public SearchAllActivity() {
        super();
        this.presenter = null;
        this.resultsAdapter = null;
        this.toolbar = null;
        this.searchInput = null;
        this.searchClearButton = null;
        this.results = null;
    }

    /**
     * Creates the list on first call and returns the same instance after that, so callers share
     * one list.
     */
    protected List getResults() {
        if (this.results == null) {
            this.results =  new ArrayList() ;

        }
        List results = this.results;
        return results;
    }
    /**
     * Unlinks the old presenter and passes it to LeakCanaryHelper.watch before linking the new
     * one; a null argument only unlinks.
     */
    public void setPresenter(SearchAllContract searchAllContract){
        if ( null == this.presenter ) {
        } else {
            this.presenter.setLinker((Linker)null);
            LeakCanaryHelper.watch(this.presenter);
        }

        this.presenter = searchAllContract;
        if ( null == this.presenter ) {
        } else {
            this.presenter.setLinker(this);
        }
    }

    /**
     * Tries the current presenter first, then one retained across a configuration change, and
     * creates a new SearchAllPresenter only if both are null.
     */
    public SearchAllContract getPresenter() {
        if ( null != this.presenter ) {
        } else {
            this.setPresenter(((SearchAllContract)this.getLastCustomNonConfigurationInstance()));
        }

        if ( null != this.presenter ) {
        } else {
            this.setPresenter(new SearchAllPresenter());
        }

        return this.presenter;
    }
    /**
     * Needs bound views. search.type 1 selects users, 2 selects skills, and any other value,
     * including a missing extra (0), sets a null mode. Each call replaces the adapter.
     */
    protected void handleIntent(Intent intent) {
        setSupportActionBar(this.toolbar);
        switch(intent.getIntExtra("search.type", 0)) {
            case 1:
                this.getPresenter().setMode(SearchType.USER);
                break;
            case 2:
                this.getPresenter().setMode(SearchType.SKILL);
                break;
            default:
                this.getPresenter().setMode((SearchType)null);
        }

        String query = intent.getStringExtra("search.query");
        this.searchInput.setText(query);
        this.getPresenter().setKeyword(query);

        this.resultsAdapter = new SearchAllAdapter(this);
        easyList.setDataProvider(resultsAdapter, false);
        easyList.setViewDecorator((new SimpleEasyListViewDecorator() {
            @Override
            protected int getIconRes() {
                return R.drawable.ico_empty_search_result;
            }

            @Override
            protected int getTitleRes() {
                return R.string.t_empty_search_result;
            }

            @Override
            public View createHeaderView(ViewGroup parent) {
                // With a null mode the header is an empty plain view instead of the decorator's
                // default header.
                return (View)(SearchAllActivity.this.getPresenter().getMode() == null ? new View(parent.getContext(), null) : super.createHeaderView(parent));
            }

            @Override
            public int getDividerHeight() {
                return SearchAllActivity.this.getResources().getDimensionPixelSize(R.dimen.item_gap);
            }

            @Override
            public boolean isDividerEnabled() {
                return true;
            }
        }), false);


    }
    /**
     * skill.user must not be null, since its name is read. The user is put into BasicUserInfoCache
     * before the detail screen starts.
     */
    public void openSkillDetail(Skill skill) {
        BasicUserInfoCache.getInstance().putUser(skill.user);
        Intent intent = new Intent(this, SkillDetailActivity.class);
        intent.putExtra("skill.page.data.id", skill.id);
        intent.putExtra("extra_has_profile_button", true);
        intent.putExtra("skill.page.data.author.name", skill.user.name);
        this.startActivity(intent);
    }
    public void openProfile(User user) {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("user.profile.id", user.id);
        intent.putExtra("user.profile.name", user.name);
        this.startActivity(intent);
    }
    /**
     * Starts another search screen limited to skills (type 2) and carrying the current keyword.
     */
    public void openSkillSearch() {
        Intent intent = new Intent(this, SearchAllActivity.class);
        intent.putExtra("search.type", 2);
        intent.putExtra("search.query", this.getPresenter().getKeyword());
        this.startActivity(intent);
    }
    @Override
    public void onDataLoaded() {
        this.resultsAdapter.updateList();

    }
    @Override
    public void showError(int code, String errorMessage) {
        // The message passed to the notifier is the one ErrorCode.getMessage resolves from the
        // code and the given text.
        errorMessage = ErrorCode.getMessage(this, code, errorMessage);
        this.getNotifier().showMessage(errorMessage);
    }

    /**
     * Starts another search screen limited to users (type 1) and carrying the current keyword.
     */
    public void openUserSearch() {

        Intent intent = new Intent(this, SearchAllActivity.class);
        intent.putExtra("search.type", 1);
        intent.putExtra("search.query", this.getPresenter().getKeyword());
        this.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        this.handleIntent(this.getIntent());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlinks the presenter from this dying instance. A retained presenter is linked again
        // through getPresenter in the next instance.
        this.setPresenter((SearchAllContract)null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    /**
     * The returned presenter is what getPresenter later gets from
     * getLastCustomNonConfigurationInstance.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return this.getPresenter();
    }
    @OnEditorAction(R.id.et_search)
    protected boolean onSearchAction(EditText v, int actionId, KeyEvent event) {
        // A null event comes from the IME action; a key event must be KEYCODE_SEARCH (84)
        if ((event != null) && (84 != event.getKeyCode())) {
            // Returning false leaves the event unconsumed.
            return false;
        }
        this.search(v.getText().toString());
        return true;
    }
    /**
     * The keyword is set before refresh so the refresh uses it.
     */
    public void search(String keyword) {
        this.getPresenter().setKeyword(keyword);
        this.getPresenter().refresh();
    }
    @OnTextChanged(R.id.et_search)
    protected void onTextChange(CharSequence text) {
        this.searchClearButton.setVisibility(TextUtils.isEmpty(text)==true ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.always)
    protected void pressCancel() {
        this.setResult(RESULT_CANCELED);
        this.finish();
    }
    @OnClick(R.id.btn_clear_search)
    protected void pressClearSearch() {
        this.searchInput.setText((CharSequence)null);
    }

}
