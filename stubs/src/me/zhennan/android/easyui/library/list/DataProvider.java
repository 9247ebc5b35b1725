/* Stand-in for EasyList's DataProvider (me.zhennan.android.easyui, not served by any registry):
 * what an EasyList shows. The first four members are those of a RecyclerView adapter; the list
 * calls onRefresh when pulled down and onLoadMore when its end comes into view while hasMore. */
package me.zhennan.android.easyui.library.list;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface DataProvider {

    int getItemCount();

    int getItemViewType(int position);

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Whether another page can be loaded. */
    boolean hasMore();

    /** Reload from the first page; the owner calls EasyList.notifyDataChanged when done. */
    void onRefresh();

    /** Load the next page; the owner calls EasyList.notifyDataChanged when done. */
    void onLoadMore();
}
