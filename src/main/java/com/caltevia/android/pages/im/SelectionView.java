/*
 * View contract for clearing the selection or selecting one item by its position.
 */
package com.caltevia.android.pages.im;

import com.caltevia.mvp.Linker;

public interface SelectionView extends Linker {

    void clearSelection();

    void setSelectedIndex(int position);
}
