/*
 * View contract with a single call that redraws its list after the data behind it changes.
 */
package com.caltevia.android.pages.im;

import com.caltevia.mvp.Linker;

public interface RefreshableView extends Linker {
    void refreshList();
}
