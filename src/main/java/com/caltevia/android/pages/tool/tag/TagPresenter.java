/*
 * Contract for the tag selector presenter: selection state, the selection cap, loading and saving,
 * linked to a view through Linkable.
 */
package com.caltevia.android.pages.tool.tag;

import com.caltevia.android.model.DictItem;
import com.caltevia.mvp.Linkable;

import java.util.List;

public interface TagPresenter extends Linkable {

    int getMaxCount();

    void setMaxCount(int maxCount);

    void toggle(DictItem item);

    void load();

    List getShown();

    List getSelected();

    boolean isSaving();

    void save();
}
