/*
 * Feeds the presenter's tag list into TagFlowLayout as inflated chips whose selected state mirrors
 * the presenter's current selection. The list passed to the base class stays empty. Count and item
 * lookups use the adapter's own lazily created list, which the activity fills in onTagsLoaded().
 */
package com.caltevia.android.pages.tool.tag;

import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.model.DictItem;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

class TagSelectorAdapter extends TagAdapter {

    public TagSelectorAdapter(TagSelectorActivity activity) {
        super(new ArrayList());
        this.activity = activity;
    }

    private List items;
    final TagSelectorActivity activity;


    public List getItems() {
        if (items == null) {
            items = new ArrayList();
        }
        return items;
    }


    @Override
    public int getCount() {
        return getItems().size();
    }

    /**
     * position indexes the adapter's own list and is not range-checked.
     */
    public DictItem getTagAt(int position) {
        return (DictItem) getItems().get(position);
    }


    public View createTagView(final FlowLayout parent, final int position,
                              final DictItem item) {
        View view = activity.getLayoutInflater().inflate(R.layout.adapter_tag_selector, parent, false);
        TextView tagName = (TextView) view.findViewById(R.id.tag_name);
        tagName.setText(item.name);

        // Selection is decided by List.contains, so it depends on DictItem equality. A null
        // selection list counts as nothing selected.
        view.setSelected(activity.getPresenter().getSelected() == null ? false :
                activity.getPresenter().getSelected().contains(item));
        return view;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        return createTagView(parent, position, (DictItem) o);
    }

    @Override
    public Object getItem(int position) {
        return getTagAt(position);
    }
}
