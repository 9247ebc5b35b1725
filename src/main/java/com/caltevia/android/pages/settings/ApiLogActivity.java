/*
 * Lists RequestHelper's shared request log in a vertical RecyclerView with gaps between rows;
 * onCreate binds views, attaches the adapter, then posts a scroll to the bottom.
 */
package com.caltevia.android.pages.settings;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.caltevia.android.R;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.common.ui.ItemGapDecoration;
import com.caltevia.android.utils.RequestHelper;

import java.util.List;

/**
 * Displays the logged API requests in a list.
 */
public class ApiLogActivity extends BaseActivity {

  @Bind(R.id.listView) protected RecyclerView listView;
  protected ApiLogAdapter adapter;

  //region Getter
  final List getLogs() {
    // Returns the helper's own list instance, not a copy.
    return RequestHelper.requestLog;
  }
  //endregion

  //region Lifecycle
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_onboarding);
    // Needs setContentView first; listView stays null until this runs.
    ButterKnife.bind(this);

    adapter = new ApiLogAdapter(this);
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    listView.setLayoutManager(layoutManager);
    listView.addItemDecoration(
        new ItemGapDecoration(getResources().getDimensionPixelSize(R.dimen.vertical_cell_gap)));
    listView.setAdapter(adapter);
    showBackButton();
    // Posted, so it runs after onCreate returns and the list is set up.
    listView.post(new ScrollToBottomTask(this));
  }
  //endregion
}
