package com.caltevia.android.pages.settings;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltevia.android.R;

/**
 * Lists the strings in activity.getLogs(), reading the list on every call, so any change to that list
 * needs a notify call before the list redraws.
 */
class ApiLogAdapter extends RecyclerView.Adapter {

    final ApiLogActivity activity;

    ApiLogAdapter(ApiLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return activity.getLogs() == null ? 0 : activity.getLogs().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (!(holder instanceof ApiLogItemHolder))return;
        ((ApiLogItemHolder) holder).bindText((String) activity.getLogs().get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false because RecyclerView attaches the row itself; every row uses this one
        // layout, whatever the view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_api_log_item, parent, false);
        return new ApiLogItemHolder(activity, view);
    }
}
