/* Stand-in for FlowLayout's TagFlowLayout (com.zhy:flowlayout-lib, not served by any registry): a
 * FlowLayout filled with one view per adapter item. A tap reports the tag to the click listener;
 * with a max select count above 0 the tap first toggles the tag view's selected state, refusing a
 * new selection once that many tags are selected. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    /** -1: the layout selects nothing itself. */
    private int maxSelectCount = -1;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public void setAdapter(TagAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.layout = null;
        }
        this.adapter = adapter;
        adapter.layout = this;
        changeAdapter();
    }

    /** Replaces the tag views with fresh ones from the adapter. */
    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View view = adapter.getView(this, i, adapter.getItem(i));
            view.setClickable(true);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(view, position);
                }
            });
            addView(view);
        }
    }

    private void onTagClick(View view, int position) {
        if (maxSelectCount > 0) {
            if (view.isSelected()) {
                view.setSelected(false);
            } else if (countSelected() < maxSelectCount) {
                view.setSelected(true);
            }
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }

    private int countSelected() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                count++;
            }
        }
        return count;
    }
}
