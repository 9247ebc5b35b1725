/*
 * Loads requirements page by page into one list that the list adapter reads directly. refresh
 * resets the page counter, and loadMore asks the server for the next page through RequestHelper.
 * The response callback appends that page, or replaces the list when the server marks it as the
 * first page, and records when an empty page ends the list. The loading flag lets only one request
 * run at a time. The view, set through setLinker, is told of errors and completions when it is
 * present.
 */
package com.caltevia.android.pages.requirement;

import java.util.ArrayList;
import java.util.List;

import com.caltevia.android.api.RequirementListAPI;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

import org.jacoco.agent.rt.internal_773e439.Offline;

public class MyRequirementListPresenter implements RequirementSelectionPresenter {
  private static transient boolean[] $jacocoData;

  /**
   * Set through setLinker or setView. It may be null, and both callbacks check it before use.
   */
  private RequirementSelectionView view;

  /**
   * Created on the first getItems call so that callers never receive null. The adapter reads this
   * same list.
   */
  private List items;

  boolean endReached;

  /**
   * Index of the last page the server reported. A value of 0 means nothing has loaded yet, so the
   * next request is for page 1.
   */
  int page;

  /**
   * True from the moment a request is sent until its success or error callback runs; loadMore does
   * nothing in the meantime.
   */
  boolean loading;

  public MyRequirementListPresenter() {
    boolean[] $jacocoInit = $jacocoInit();
    this.view = null;
    this.items = null;
    this.endReached = false;
    this.page = 0;
    this.loading = false;
    $jacocoInit[0] = true;
  }

  public RequirementSelectionView getView() {
    boolean[] $jacocoInit = $jacocoInit();
    RequirementSelectionView requirementSelectionView = this.view;
    $jacocoInit[1] = true;
    return requirementSelectionView;
  }

  @Override
  public void setLinker(Linker linker) {
    boolean[] $jacocoInit = $jacocoInit();
    // Throws ClassCastException if the linker is not a RequirementSelectionView.
    setView((RequirementSelectionView) linker);
    $jacocoInit[12] = true;
  }

  public void setView(RequirementSelectionView view) {
    boolean[] $jacocoInit = $jacocoInit();
    this.view = view;
    $jacocoInit[2] = true;
  }

  @Override
  public List getItems() {
    boolean[] $jacocoInit = $jacocoInit();
    if (this.items != null) {
      $jacocoInit[3] = true;
    } else {
      this.items = new ArrayList();
      $jacocoInit[4] = true;
    }
    List list = this.items;
    $jacocoInit[5] = true;
    return list;
  }

  @Override
  public boolean hasMore() {
    boolean[] $jacocoInit = $jacocoInit();
    // More may follow until endReached, which becomes true once a page arrives empty.
    boolean ended = this.endReached;
    $jacocoInit[6] = true;
    return !ended;
  }

  public int getPage() {
    boolean[] $jacocoInit = $jacocoInit();
    int i = this.page;
    $jacocoInit[7] = true;
    return i;
  }

  @Override
  public void refresh() {
    boolean[] $jacocoInit = $jacocoInit();
    // With page at 0, loadMore asks for page 1, and that response replaces the current items.
    this.page = 0;
    loadMore();
    $jacocoInit[9] = true;
  }

  @Override
  public void loadMore() {
    boolean[] $jacocoInit = $jacocoInit();
    // A second call while a request is pending is dropped, not queued, so repeated load-more
    // gestures send only one request.
    if (this.loading) {
      $jacocoInit[10] = true;
    } else {
      this.loading = true;
      // Example: after pages 1 and 2 have loaded, page is 2 and this call requests page 3.
      RequestHelper.request(new RequirementListAPI(getPage() + 1) {
           boolean[] $jacocoData;

        {
           boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[0] = true;
        }

        @Override
        public void onError(int code, String message, Throwable throwable) {
           boolean[] $jacocoInit = $jacocoInit();
          // page is left unchanged, so the next loadMore asks for the same page again.
          loading = false;
          if (getView() != null) {
            getView().showError(code, message);
          }
          $jacocoInit[7] = true;
        }

        @Override
        public void onSuccess() {
           boolean[] $jacocoInit = $jacocoInit();
          PagedResult p = getResult();
          // A missing result leaves items, page and endReached untouched, but loading is still
          // cleared below.
          if (p == null) {
            $jacocoInit[1] = true;
          } else {
            // page is taken from the response rather than the request, so it matches what the
            // server actually returned.
            page = p.getIndex();
            if (!p.isFirstPage()) {
              $jacocoInit[2] = true;
            } else {
              // A first page starts a fresh list: the end flag is reset and the old items are
              // dropped before the new ones are added.
              endReached = false;
              getItems().clear();
              $jacocoInit[3] = true;
            }
            if (!p.isEmpty()) {
              getItems().addAll(p.getItems());
              $jacocoInit[4] = true;
            } else {
              // An empty page adds nothing, and hasMore stays false until a first page arrives
              // again.
              endReached = true;
              $jacocoInit[5] = true;
            }
          }
          // Cleared before the view is notified, so a load the view starts in response is not
          // dropped.
          loading = false;
          if (getView() != null) {
            getView().showEmpty();
          }
          $jacocoInit[6] = true;
        }

        private  boolean[] $jacocoInit() {
          boolean[] $jacocoData = this.$jacocoData;
          if ($jacocoData != null) {
            return $jacocoData;
          }
          boolean[] $jacocoInit = Offline.getProbes(5115093910950109589L, "com/caltevia/android/pages/requirement/MyRequirementListPresenter$1", 8);
          this.$jacocoData = $jacocoInit;
          return $jacocoInit;
        }
      });
      $jacocoInit[11] = true;
    }
  }

  @Override
  public Linker getLinker() {
    boolean[] $jacocoInit = $jacocoInit();
    RequirementSelectionView view = getView();
    $jacocoInit[13] = true;
    return view;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = MyRequirementListPresenter.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] $jacocoInit = Offline.getProbes(-5484518463321419763L, "com/caltevia/android/pages/requirement/MyRequirementListPresenter", 15);
    MyRequirementListPresenter.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
