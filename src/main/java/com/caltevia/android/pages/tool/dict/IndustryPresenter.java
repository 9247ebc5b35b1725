package com.caltevia.android.pages.tool.dict;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.utils.RequestHelper;
import com.squareup.okhttp.Call;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads industry children through a request per parent id.
 */
public class IndustryPresenter extends DictSelectorPresenter {
    private Call subscription;

    @Override
    void loadItems(int parentId) {
        // Only the newest request's subscription is kept; any earlier one goes through cancel() and is
        // cleared first.
        if (null != subscription) {
            subscription.cancel();
            subscription = null;
        }

        subscription = RequestHelper.request(new IndustryLoadCallback(this, parentId));
    }

    @Override
    public Serializable getResult() {
        List<DictItem> list = getSelectedItems();
        List listTemp = new ArrayList();
        listTemp.addAll(list);

        Serializable result = null;

        // Several selections give a list copy. Exactly one is merged with its parent's name, as in
        // "Parent - Child". None gives null.
        if (listTemp.size() > 1) {
            result = (Serializable) listTemp;
        } else if (list.size() == 1) {
            DictItem dictItem1 = list.get(0);
            result = new DictItem(dictItem1.id, getParentItem(dictItem1).name + " - " + dictItem1.name, dictItem1.simpleName, dictItem1.parentId);
        }

        return result;
    }
}
