/*
 * Shows search results from the presenter as rows of a single type, one row per result with no
 * extra leading row, so adapter positions equal list indices. Pull-to-refresh asks the presenter
 * to reload from page 1, load-more fetches the next page, and hasMore reports whether an empty
 * page has ended the results.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.android.R;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.caltevia.android.model.Requirement;
import com.caltevia.android.ui.requirement.RequirementClickListener;
import com.caltevia.android.ui.requirement.RequirementHolder;

import me.zhennan.android.easyui.library.list.DataProvider;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Feeds the list from the presenter reached through activity.getPresenter() and handles taps on
 * result rows.
 */
class RequirementSearchDataProvider implements RequirementClickListener, DataProvider {
  private static transient boolean[] $jacocoData;

  final RequirementSearchActivity activity;

  RequirementSearchDataProvider(RequirementSearchActivity activity) {
    boolean[] $jacocoInit = $jacocoInit();
    this.activity = activity;
    $jacocoInit[0] = true;
  }

  @Override
  public int getItemCount() {
    boolean[] $jacocoInit = $jacocoInit();
    // Read on each call. Before any results arrive, the presenter's lazily created list is empty,
    // which gives 0.
    int size = activity.getPresenter().getResults().size();
    $jacocoInit[1] = true;
    return size;
  }

  @Override
  public int getItemViewType(int position) {
    $jacocoInit()[2] = true;
    // Every row uses the same holder, so onCreateViewHolder ignores the view type.
    return 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    boolean[] $jacocoInit = $jacocoInit();
    // This provider is passed as the click listener, so taps on a row come back to onItemClick
    // below.
    RequirementHolder requirementHolder = new RequirementHolder(parent.getContext(), R.layout.li_requirement, parent, this);
    $jacocoInit[3] = true;
    return requirementHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The holder gets the result together with the current text of the search input. The position
    // maps straight to the result index, so position 0 is result 0.
    boolean[] $jacocoInit = $jacocoInit();
    ((RequirementHolder) holder).bindItem((Requirement) activity.getPresenter().getResults().get(position), activity.searchInput.getText().toString());
    $jacocoInit[4] = true;
  }

  @Override
  public void onItemClick(int position) {
    boolean[] $jacocoInit = $jacocoInit();
    // No offset is applied here, unlike the requirement list, which has a button row at position
    // 0.
    activity.openRequirement((Requirement) activity.getPresenter().getResults().get(position));
    $jacocoInit[8] = true;
  }

  @Override
  public boolean hasMore() {
    boolean[] $jacocoInit = $jacocoInit();
    // Delegates to hasResults, which stays true until an empty page has arrived for the current
    // search.
    boolean hasResults = activity.getPresenter().hasResults();
    $jacocoInit[5] = true;
    return hasResults;
  }

  @Override
  public void onRefresh() {
    boolean[] $jacocoInit = $jacocoInit();
    // clearResults resets the page to 0 and reloads. The list is replaced when page 1 returns
    // instead of being emptied now.
    activity.getPresenter().clearResults();
    $jacocoInit[6] = true;
  }

  @Override
  public void onLoadMore() {
    boolean[] $jacocoInit = $jacocoInit();
    activity.getPresenter().loadMore();
    $jacocoInit[7] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = RequirementSearchDataProvider.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] $jacocoInit = Offline.getProbes(8621883084445299842L, "com/caltevia/android/pages/requirement/RequirementSearchActivity$DP", 9);
    RequirementSearchDataProvider.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
