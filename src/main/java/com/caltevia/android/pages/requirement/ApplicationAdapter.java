/*
 * Supplies the rows of the requirement page's list from the activity's presenter. Row 0 shows the
 * requirement itself, and the following rows show its applications in entry order. While the
 * presenter reports more pages, a final loading row follows. getItemCount and getItemViewType both
 * read the presenter's current state, so they stay in step with onBindViewHolder, which maps row
 * position p to entry p - 1. onCreateViewHolder builds a RequirementHolder, ApplicationHolder or
 * FooterHolder for view types 0, 1 and 2.
 */
package com.caltevia.android.pages.requirement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.caltevia.android.R;
import com.caltevia.android.model.RequirementApplication;

import org.jacoco.agent.rt.internal_773e439.Offline;

class ApplicationAdapter extends RecyclerView.Adapter {
    // Coverage probes of the instrumentation agent.
    private static transient boolean[] $jacocoData;
    /**
     * Activity that owns the presenter and the layout inflater; every count, type lookup and bind
     * goes through it.
     */
    final RequirementActivity activity;

    ApplicationAdapter(RequirementActivity requirementActivity) {
        boolean[] zArr = $jacocoInit();
        this.activity = requirementActivity;
        zArr[0] = true;
    }

    /**
     * Fetches the probe array from the agent on first use and caches it in the static field, so
     * later calls reuse the same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-744069852656436344L,
                    "com/caltevia/android/pages/requirement/RequirementActivity$Adapter", 19);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public int getItemCount() {
        boolean[] zArr = $jacocoInit();
        int size = this.activity.getPresenter().getEntries().size() + 1;
        // The loading footer is counted only while more pages remain: 5 entries give 7 rows when
        // more pages exist, and 6 on the last page.
        if (this.activity.getPresenter().isLastPage()) {
            zArr[1] = true;
        } else {
            size++;
            zArr[2] = true;
        }
        zArr[3] = true;
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        boolean[] zArr = $jacocoInit();
        if (position == 0) {
            zArr[4] = true;
            return 0;
        } else if (this.activity.getPresenter().isLastPage()) {
            zArr[5] = true;
        } else if (getItemCount() == position + 1) {
            zArr[7] = true;
            return 2;
        } else {
            zArr[6] = true;
        }
        zArr[8] = true;
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        boolean[] zArr = $jacocoInit();
        // Application rows are shifted by one because the header takes position 0, so position 3
        // binds entry 2.
        if (viewHolder instanceof ApplicationHolder) {
            ((ApplicationHolder) viewHolder).bind(position, (RequirementApplication) this.activity.getPresenter().getEntries().get(position - 1));
            zArr[14] = true;
        } else if (viewHolder instanceof RequirementHolder) {
            ((RequirementHolder) viewHolder).bind(this.activity.getPresenter().getItem());
            zArr[15] = true;
        } else if (!(viewHolder instanceof FooterHolder)) {
            zArr[16] = true;
        } else {
            ((FooterHolder) viewHolder).loadMore();
            zArr[17] = true;
        }
        zArr[18] = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean[] zArr = $jacocoInit();
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View view = this.activity.getLayoutInflater().inflate(R.layout.item_requirement, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            holder = new RequirementHolder(this.activity, view);
            zArr[9] = true;
        } else if (1 == viewType) {
            View view = this.activity.getLayoutInflater().inflate(R.layout.item_requirement_application, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            // The button's listener is attached once per created view and finds its entry through
            // the position tag that ApplicationHolder.bind writes on each bind.
            view.findViewById(R.id.btn_apply_reject).setOnClickListener(new ApplicationClickListener(this));
            holder = new ApplicationHolder(this.activity, view);
            zArr[10] = true;
        } else if (2 != viewType) {
            zArr[11] = true;
        } else {
            View view = this.activity.getLayoutInflater().inflate(R.layout.item_loading, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            holder = new FooterHolder(this.activity, view);
            zArr[12] = true;
        }
        zArr[13] = true;
        return holder;
    }
}
