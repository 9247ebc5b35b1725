package com.caltevia.android.pages.tool.dict;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.model.DictItem;
import com.caltevia.mvp.Linkable;

import java.io.Serializable;
import java.util.List;

/**
 * 字典选择. The root items are listed in list_view and the children of the chosen root in
 * sublist_view. Extras: "dict.selector.title" the title, "dict.selector.type" 1 for locations and
 * any other value for industries, "dict.selector.limit" the presenter's level (1 keeps a single
 * selection). The select action returns the presenter's result as "dict.selector.result".
 */
public class DictSelectorActivity extends BaseActivity implements DictSelectorView,
        AdapterView.OnItemClickListener {

    private DictSelector presenter;
    private DictAdapter rootAdapter;
    private DictAdapter childAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dict);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        String title = getIntent().getStringExtra("dict.selector.title");
        if (!TextUtils.isEmpty(title)) {
            getSupportActionBar().setTitle(title);
        }
        showBackButton();

        rootAdapter = new DictAdapter(this, R.layout.li_dict_item_parent, true);
        childAdapter = new DictAdapter(this, R.layout.li_dict_item, false);

        ListView listView = (ListView) findViewById(R.id.list_view);
        listView.setAdapter(rootAdapter);
        listView.setOnItemClickListener(this);

        ListView sublistView = (ListView) findViewById(R.id.sublist_view);
        sublistView.setAdapter(childAdapter);
        sublistView.setOnItemClickListener(this);

        DictSelectorPresenter selector = getIntent().getIntExtra("dict.selector.type", 0) == 1
                ? new LocationPresenter()
                : new IndustryPresenter();
        selector.setLevel(getIntent().getIntExtra("dict.selector.limit", 1));
        setLinked(selector);

        // The root items are kept under parent id 0.
        presenter.loadChildren(0);
    }

    public DictSelector getPresenter() {
        return presenter;
    }

    @Override
    public void setLinked(Linkable linkable) {
        this.presenter = (DictSelector) linkable;
        this.presenter.setLinker(this);
    }

    /**
     * A root item opens its children; a child is added to or removed from the selection.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.setSelectedItem((DictItem) parent.getItemAtPosition(position));
    }

    @Override
    public void showItems(int level, List items) {
        if (level == 0) {
            rootAdapter.setItems(items);
        } else {
            childAdapter.setItems(items);
        }
    }

    @Override
    public void showError(int code, String message) {
        getNotifier().showMessage(ErrorCode.getMessage(this, code, message));
    }

    @Override
    public void refreshSelection() {
        rootAdapter.notifyDataSetChanged();
        childAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.selector, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_select) {
            returnResult();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hands the presenter's result back to the caller; with nothing chosen the screen stays open.
     */
    protected void returnResult() {
        Serializable result = presenter.getResult();
        if (result == null || "".equals(result)) {
            getNotifier().showMessage(getString(R.string.s_haveNotSelected));
            return;
        }

        Intent data = new Intent();
        data.putExtra("dict.selector.result", result);
        setResult(RESULT_OK, data);
        finish();
    }
}
