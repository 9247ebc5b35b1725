/*
 * Runs a keyword search against RequirementListSortByDistanceAPI and pages the results into one
 * list shared with the adapter. search only records the keyword and resets paging; a later
 * clearResults or loadMore sends the request. Each response either replaces the list (first page)
 * or appends to it. A generation counter tags each request so that responses belonging to an
 * earlier search are discarded. The view, if attached, is told when results or errors arrive.
 */
package com.caltevia.android.pages.requirement;

import java.util.ArrayList;
import java.util.List;

import com.caltevia.android.api.RequirementListSortByDistanceAPI;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Pages through keyword search results. page holds the last index the server reported, each
 * request asks for page + 1, and loading keeps at most one request in flight per search.
 */
public class RequirementSearchPresenterImpl implements RequirementSearchPresenter {
  private static transient boolean[] $jacocoData;

  private RequirementSearchView view;

  private List items;

  /**
   * Sent with every request; null until search is first called.
   */
  private String keyword;

  int page;

  boolean endReached;

  boolean loading;

  /**
   * Incremented by each search call. A request remembers the value it started with, and its
   * callbacks compare that value with the current one.
   */
  private int searchGeneration;

  public RequirementSearchPresenterImpl() {
    boolean[] $jacocoInit = $jacocoInit();
    this.view = null;
    this.items = null;
    this.keyword = null;
    this.page = 0;
    this.endReached = false;
    this.loading = false;
    $jacocoInit[0] = true;
  }

  public void setView(RequirementSearchView view) {
    boolean[] $jacocoInit = $jacocoInit();
    this.view = view;
    $jacocoInit[2] = true;
  }

  public RequirementSearchView getView() {
    boolean[] $jacocoInit = $jacocoInit();
    RequirementSearchView requirementSearchView = this.view;
    $jacocoInit[1] = true;
    return requirementSearchView;
  }

  @Override
  public List getResults() {
    boolean[] $jacocoInit = $jacocoInit();
    // Created on first use so callers never get null; the adapter reads this same list.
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

  public String getKeyword() {
    boolean[] $jacocoInit = $jacocoInit();
    String str = this.keyword;
    $jacocoInit[6] = true;
    return str;
  }

  @Override
  public void setLinker(Linker linker) {
    boolean[] $jacocoInit = $jacocoInit();
    setView((RequirementSearchView) linker);
    $jacocoInit[15] = true;
  }

  @Override
  public void search(String keyword) {
    boolean[] $jacocoInit = $jacocoInit();
    this.keyword = keyword;
    // The next request asks for page 1 again. The old keyword's items stay until that page's
    // response replaces them.
    this.page = 0;
    this.endReached = false;
    // A response still in flight for an earlier search is ignored when it arrives.
    this.searchGeneration++;
    // Cleared so the new search can send a request at once, even if one for the old keyword is
    // still pending. That old response will not touch loading when it returns.
    this.loading = false;
    $jacocoInit[7] = true;
  }

  public int getPage() {
    boolean[] $jacocoInit = $jacocoInit();
    int i = this.page;
    $jacocoInit[9] = true;
    return i;
  }

  @Override
  public boolean hasResults() {
    boolean[] $jacocoInit = $jacocoInit();
    // More results may follow until endReached, which becomes true once a page comes back empty.
    boolean ended = this.endReached;
    $jacocoInit[10] = true;
    return !ended;
  }

  @Override
  public void clearResults() {
    boolean[] $jacocoInit = $jacocoInit();
    // Restarts paging for the current keyword: the request is for page 1, and its response
    // replaces the list.
    this.page = 0;
    loadMore();
    $jacocoInit[12] = true;
  }

  @Override
  public void loadMore() {
    boolean[] $jacocoInit = $jacocoInit();
    if (this.loading) {
      $jacocoInit[13] = true;
    } else {
      this.loading = true;
      // Captured so the callbacks can tell whether search ran again while this request was in
      // flight. Example: searching for a makes the generation 1, and this request carries 1. A
      // search for b raises it to 2, so when the reply for a arrives the check fails and it is
      // ignored.
      final int requestGeneration = this.searchGeneration;
      final RequirementListSortByDistanceAPI api = new RequirementListSortByDistanceAPI(getPage() + 1, getKeyword()) {
           boolean[] $jacocoData;

        {
           boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[0] = true;
        }

        @Override
        public void onError(int code, String message, Throwable throwable) {
           boolean[] $jacocoInit = $jacocoInit();
          // A stale error is dropped without clearing loading, because search already cleared it
          // for the newer request.
          if (requestGeneration != searchGeneration) {
            return;
          }
          loading = false;
          if (getView() != null) {
            getView().showError(code, message);
          }
          $jacocoInit[6] = true;
        }

        @Override
        public void onSuccess() {
           boolean[] $jacocoInit = $jacocoInit();
          if (requestGeneration != searchGeneration) {
            return;
          }
          PagedResult p = getResult();
          // page follows the index the server reports, so after pages 1 to 3 the next request is
          // for page 4.
          page = p.getIndex();
          if (!p.isFirstPage()) {
            $jacocoInit[1] = true;
          } else {
            // A first page replaces whatever the previous search or refresh left in the list.
            getResults().clear();
            endReached = false;
            $jacocoInit[2] = true;
          }
          if (p.isEmpty()) {
            // An empty page marks the end, so hasResults returns false until a new search or a
            // first page resets it.
            endReached = true;
            $jacocoInit[3] = true;
          } else {
            getResults().addAll(p.getItems());
            $jacocoInit[4] = true;
          }
          // Cleared before notifying the view, so a load the view triggers is accepted.
          loading = false;
          if (getView() != null) {
            getView().showResults();
          }
          $jacocoInit[5] = true;
        }

        private  boolean[] $jacocoInit() {
          boolean[] $jacocoData = this.$jacocoData;
          if ($jacocoData != null) {
            return $jacocoData;
          }
          boolean[] $jacocoInit = Offline.getProbes(7733342748395199173L, "com/caltevia/android/pages/requirement/RequirementSearchPresenter$1", 7);
          this.$jacocoData = $jacocoInit;
          return $jacocoInit;
        }
      };
      RequestHelper.request(api);
      $jacocoInit[14] = true;
    }
  }

  @Override
  public Linker getLinker() {
    boolean[] $jacocoInit = $jacocoInit();
    RequirementSearchView view = getView();
    $jacocoInit[16] = true;
    return view;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = RequirementSearchPresenterImpl.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] $jacocoInit = Offline.getProbes(4904831068188717816L, "com/caltevia/android/pages/requirement/RequirementSearchPresenter", 20);
    RequirementSearchPresenterImpl.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
