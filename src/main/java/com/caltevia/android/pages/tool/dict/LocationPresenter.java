/*
 * Builds the province and city tree from a bundled XML asset. One pass over the whole file fills
 * the shared map, whatever parent was asked for: provinces go under key 0 and cities under their
 * province's code. It then shows the requested parent's list. getResult turns the selections into
 * one comma-separated string of names.
 */
package com.caltevia.android.pages.tool.dict;

import android.text.TextUtils;

import com.caltevia.android.App;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.utils.AssetHelper;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class LocationPresenter extends DictSelectorPresenter {
    @Override
    void loadItems(int parentId) {
        InputStream inputStream = AssetHelper.openAsset(App.getInstance(), "xml/location.xml");
        // Code of the most recent province tag; each city is filed under it, so cities must follow
        // their province in the file.
        int parentId1 = 0;

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(inputStream, "UTF-8");

            int event = xpp.getEventType();
            for (; ; ) {
                if (event == XmlPullParser.END_DOCUMENT) {
                    break;
                }

                String name;
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        name = xpp.getName();
                        // A start tag without a numeric code attribute throws here, and the catch
                        // below then ends the parse with only the earlier items stored.
                        int code = Integer.valueOf(xpp.getAttributeValue(null, "code"));
                        String value = xpp.getAttributeValue(null, "value");

                        DictItem item = null;
                        if (TextUtils.equals("province", name)) {
                            item = new DictItem(code, value, null, 0);
                            parentId1 = item.id;
                        } else if (TextUtils.equals("city", name)) {
                            item = new DictItem(code, value, null, parentId1);
                        }

                        // Tags other than province and city are parsed but add nothing.
                        if (null == item) {
                            break;
                        }

                        // Each parent's list is created when its first child arrives.
                        if (!getChildrenMap().containsKey(item.parentId)) {
                            getChildrenMap().put(item.parentId, new ArrayList<DictItem>());
                        }

                        List items1 = (List) getChildrenMap().get(item.parentId);
                        items1.add(item);
                        break;
                    default:
                        break;
                }

                event = xpp.next(); // move to next element
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The requested id is looked up after the full pass, so an id with no children gives
        // showItems null.
        getView().showItems(parentId, (List) getChildrenMap().get(parentId));
    }

    @Override
    public Serializable getResult() {
        List<DictItem> list = getSelectedItems();

        String result = null;
        if (list == null) {
            // nothing
        } else {
            List listTemp = new ArrayList();

            // Each selection is prefixed with its parent's name when one is found. Parent "A" with
            // "B" and "C" selected gives "A B,A C", and no selection gives an empty string.
            for (DictItem item : list) {
                String name = item.name;
                // getParentItem searches every root, so the prefix is the item's own province even
                // when another province is open.
                DictItem dictItem = getParentItem(item);
                if (dictItem != null) {
                    listTemp.add(dictItem.name + " " + name);
                } else {
                    listTemp.add(name);
                }
            }

            result = TextUtils.join(",", listTemp);
        }

        return result;
    }
}
