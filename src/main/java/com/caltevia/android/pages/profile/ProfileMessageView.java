/*
 * Extends Linker with callbacks to show a toast and end loading.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.mvp.Linker;

public interface ProfileMessageView extends Linker {
    void showToast(String message);

    void finishLoading();
}
