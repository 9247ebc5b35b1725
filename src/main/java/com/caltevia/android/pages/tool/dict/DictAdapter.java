package com.caltevia.android.pages.tool.dict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caltevia.android.model.DictItem;

import java.util.List;

/**
 * Rows of one level of dictionary items. Each row keeps its DictViewHolder as its tag; a row is
 * shown activated when the selector has chosen its item: the current parent for the root list,
 * one of the selected items for the children list.
 */
class DictAdapter extends BaseAdapter {
    private final DictSelectorActivity activity;
    private final int layoutId;
    private final boolean rootLevel;
    private List items;

    DictAdapter(DictSelectorActivity activity, int layoutId, boolean rootLevel) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.rootLevel = rootLevel;
    }

    /**
     * A null list shows no rows.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Only the root rows carry a letter icon.
     */
    public boolean isLetterIconEnabled() {
        return rootLevel;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public DictItem getItem(int position) {
        return (DictItem) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DictItem item = getItem(position);
        DictViewHolder holder;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(layoutId, parent, false);
            holder = new DictViewHolder(this, convertView, item);
            convertView.setTag(holder);
        } else {
            holder = (DictViewHolder) convertView.getTag();
            holder.item = item;
        }
        holder.bind();

        DictSelector selector = activity.getPresenter();
        convertView.setActivated(rootLevel
                ? item.equals(selector.getSelectedItem())
                : selector.getSelectedItems().contains(item));
        return convertView;
    }
}
