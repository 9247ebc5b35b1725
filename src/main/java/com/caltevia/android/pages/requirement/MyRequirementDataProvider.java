/*
 * Turns the presenter's requirement list, reached through activity.getPresenter(), into list rows.
 * Position 0 is a button row that opens requirement creation, and each later position shows the
 * item one index earlier. Refresh and load-more gestures go straight to the presenter, which owns
 * the items and the paging state. Counts and lookups here read the presenter's list on each call
 * instead of keeping a copy.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.android.R;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.caltevia.android.common.ui.CommonViewHolder;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.ui.requirement.RequirementHolder;
import com.caltevia.android.ui.list.ButtonItemHolder;

import me.zhennan.android.easyui.library.list.DataProvider;

import org.jacoco.agent.rt.internal_773e439.Offline;

class MyRequirementDataProvider implements DataProvider {
  /**
   * Coverage probe array shared by every instance and filled lazily by $jacocoInit. Each index is
   * set true when its branch runs.
   */
  private static transient boolean[] $jacocoData;

  final MyRequirementListActivity activity;

  MyRequirementDataProvider(MyRequirementListActivity activity) {
    boolean[] $jacocoInit = $jacocoInit();
    this.activity = activity;
    $jacocoInit[0] = true;
  }

  @Override
  public void onLoadMore() {
    boolean[] $jacocoInit = $jacocoInit();
    activity.getPresenter().loadMore();
    $jacocoInit[13] = true;
  }

  @Override
  public void onRefresh() {
    boolean[] $jacocoInit = $jacocoInit();
    activity.getPresenter().refresh();
    $jacocoInit[14] = true;
  }

  @Override
  public int getItemCount() {
    boolean[] $jacocoInit = $jacocoInit();
    // The extra one is the button row at position 0. With three items the count is 4, and with an
    // empty list the button row still shows.
    int size = activity.getPresenter().getItems().size() + 1;
    $jacocoInit[1] = true;
    return size;
  }

  @Override
  public boolean hasMore() {
    boolean[] $jacocoInit = $jacocoInit();
    boolean hasMore = activity.getPresenter().hasMore();
    $jacocoInit[12] = true;
    return hasMore;
  }

  @Override
  public int getItemViewType(int position) {
    int i;
    boolean[] $jacocoInit = $jacocoInit();
    // View type 0 is the button row and 1 is a requirement row. onCreateViewHolder switches on
    // exactly these two values.
    if (position == 0) {
      i = 0;
      $jacocoInit[2] = true;
    } else {
      $jacocoInit[3] = true;
      i = 1;
    }
    $jacocoInit[4] = true;
    return i;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    CommonViewHolder holder;
    boolean[] $jacocoInit = $jacocoInit();
    if (viewType == 0) {
      holder = new ButtonItemHolder(parent.getContext(), R.layout.li_new_item, parent, new MyRequirementFooterListener(this));
      $jacocoInit[5] = true;
    } else if (viewType == 1) {
      holder = new RequirementHolder(parent.getContext(), R.layout.li_my_requirement, parent, new MyRequirementItemListener(this));
      $jacocoInit[6] = true;
    } else {
      // Any view type other than 0 or 1 gets no holder.
      holder = null;
      $jacocoInit[7] = true;
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    boolean[] $jacocoInit = $jacocoInit();
    if (holder instanceof ButtonItemHolder) {
      ((ButtonItemHolder) holder).setTitle(activity.getString(R.string.s_new_requirement));
      $jacocoInit[8] = true;
    } else if (!(holder instanceof RequirementHolder)) {
      $jacocoInit[9] = true;
    } else {
      ((RequirementHolder) holder).bindItem((Requirement) activity.getPresenter().getItems().get(position - 1));
      $jacocoInit[10] = true;
    }
    $jacocoInit[11] = true;
  }

  /**
   * Fetches the probe array from the JaCoCo offline agent on first use and caches it in the static
   * field, so later calls reuse the same array.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = MyRequirementDataProvider.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] $jacocoInit = Offline.getProbes(-3574355917037204769L, "com/caltevia/android/pages/requirement/MyRequirementListActivity$DP", 15);
    MyRequirementDataProvider.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
