/*
 * Holds the selection state for the tag selector and sits between the view and the network
 * requests. load() starts a tag list request whose callback fills shown and notifies the view.
 * toggle() edits selected within the cap. save() submits selected, with the saving flag blocking a
 * second submit. Both lists are created on first use, so their getters never return null.
 */
package com.caltevia.android.pages.tool.tag;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

import java.util.ArrayList;
import java.util.List;

public class TagSelectorPresenter implements TagPresenter {

    private TagView view;

    /**
     * The okhttp Call of the latest load request, kept so that a new load can cancel it.
     */
    private com.squareup.okhttp.Call subscription = null;

    private int maxCount = 0;

    private List shown = null;

    private List selected;

    boolean saving = false;


    @Override
    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLinker(final Linker linker) {
        setLinker((TagView) linker);
    }

    @Override
    public void toggle(DictItem item) {
        // With a cap of 1 and selection [A], toggling B clears the list and then adds B. With a
        // cap of 3 and [A, B, C], toggling D changes nothing, but the view is still notified.
        if (getSelected().contains(item)) {
            getSelected().remove(item);
        } else {
            // single selection mode replaces the current choice
            if (getMaxCount() <= 1) {
                getSelected().clear();
            }

            if (getSelected().size() < getMaxCount()) {
                getSelected().add(item);
            }

        }

        getView().onSelectionChanged();
    }
    /**
     * Stores the view this presenter reports to.
     *
     * @param view view to report to
     */
    public void setLinker(final TagView view) {
        this.view = view;
    }

    public TagView getView() {
        return this.view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Linker getLinker() {
        return getView();
    }

    @Override
    public void load() {
        // Only the latest request's subscription is kept. An earlier one gets cancel() and is cleared
        // first.
        if (subscription != null) {
            subscription.cancel();
            subscription = null;
        }
        subscription = RequestHelper.request(new PresenterLoadCallback(this));
    }

    @Override
    public List getShown() {
        if (shown == null) {
            shown = new ArrayList();
        }
        return shown;
    }


    @Override
    public List getSelected() {
        if (selected == null) {
            selected = new ArrayList();
        }
        return selected;
    }

    @Override
    public boolean isSaving() {
        return saving;
    }

    @Override
    public void save() {
        // The save task resets the flag only in its onError. Its success path closes the view
        // instead.
        if (saving) {
            return;
        }
        saving = true;
        List selected = getSelected();
        // The selection is copied into an array, so toggles made after this do not change the
        // submitted tags.
        DictItem[] items = (DictItem[]) selected.toArray(new DictItem[selected.size()]);
        RequestHelper.request(new PresenterSaveTask(this, items));
    }
}
