/*
 * Caches child lists in a map keyed by parent id, with roots under 0, and leaves fetching to
 * subclasses through loadItems; loadChildren shows a cached list or asks for a load.
 * setSelectedItem either opens a root's children or toggles a child in the selection list under
 * level rules. The view must be linked through setLinker or setView before any load or selection.
 */
package com.caltevia.android.pages.tool.dict;

import com.caltevia.android.model.DictItem;
import com.caltevia.mvp.Linker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DictSelectorPresenter implements DictSelector {
    private Map childrenMap;
    private DictSelectorView view;
    /**
     * Level 0 is the province level, 1 the city level, and anything above 1 counts as deep.
     */
    private int level = 0;
    private List<DictItem> selectedItems;
    private DictItem selectedItem;

    @Override
    public void setLevel(int start) {
        this.level = start;
    }

    @Override
    public void setLinker(Linker linker) {
        setView((DictSelectorView) linker);
    }

    @Override
    public final void setSelectedItem(DictItem selectedId) {
        // Identity check: picking the object that is already current does nothing, not even a
        // refresh.
        if (selectedId == getSelectedItem()) {
            return;
        }

        // A root item becomes the current item and opens its children, and it never enters the
        // list.
        if (selectedId.parentId == 0) {
            this.selectedItem = selectedId;
            loadChildren(selectedId.id);
        } else {
            // A child that is already selected is removed at any level, so a second pick of it
            // toggles it off.
            if (!getSelectedItems().contains(selectedId)) {
                // At city level only one child stays selected: the list is emptied before adding,
                // so picking B after A leaves just B.
                if (isCityLevel()) {
                    getSelectedItems().clear();
                }

                // At province level children are never added, so the list can only shrink here.
                if (isProvinceLevel()) {
                    // 不处理
                } else {
                    getSelectedItems().add(selectedId);
                }
            } else {
                getSelectedItems().remove(selectedId);
            }
        }

        getView().refreshSelection();
    }

    public final void setView(DictSelectorView view) {
        this.view = view;
    }

    @Override
    public boolean isCityLevel() {
        return 1 == getLevel();
    }

    @Override
    public final void loadChildren(int parentId) {
        if (getChildrenMap().containsKey(parentId)) {
            getView().showItems(parentId, (List) getChildrenMap().get(parentId));
        } else {
            loadItems(parentId);
        }
    }

    @Override
    public boolean isProvinceLevel() {
        return getLevel() == 0;
    }

    @Override
    public final List getChildren(int parentId) {
        return (List) getChildrenMap().get(parentId);
    }

    @Override
    public boolean isDeepLevel() {
        return 1 < getLevel();
    }

    @Override
    public final List getRootItems() {
        return (List) getChildrenMap().get(0);
    }

    abstract void loadItems(int parentId);

    /**
     * The root item that a picked child belongs to, which need not be the root open now.
     */
    protected final DictItem getParentItem(DictItem child) {
        for (Object root : getRootItems()) {
            if (((DictItem) root).id == child.parentId) {
                return (DictItem) root;
            }
        }
        return null;
    }

    @Override
    public final DictItem getSelectedItem() {
        return selectedItem;
    }

    @Override
    public final List getSelectedItems() {
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }

        return selectedItems;
    }

    @Override
    public Serializable getResult() {
        return null;
    }

    public final DictSelectorView getView() {
        return view;
    }

    @Override
    public Linker getLinker() {
        return getView();
    }

    public int getLevel() {
        return level;
    }

    protected final Map getChildrenMap() {
        if (childrenMap == null) {
            childrenMap = new HashMap();
        }
        return childrenMap;
    }
}
