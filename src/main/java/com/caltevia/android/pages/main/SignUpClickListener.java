/*
 * Linkable contract for starting an item load and returning the items as a raw List.
 */
package com.caltevia.android.pages.main;

import java.util.List;

import com.caltevia.mvp.Linkable;

public interface SignUpClickListener extends Linkable {

    public void loadItems();
    public List getItems();
}
