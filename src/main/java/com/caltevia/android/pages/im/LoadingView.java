/*
 * View contract for hiding a loading state, showing a coded message and reporting progress as a
 * type, a current value and a total.
 */
package com.caltevia.android.pages.im;

import com.caltevia.mvp.Linker;

public interface LoadingView extends Linker {

    void hideLoading();

    void showMessage(int code, String message);

    void showProgress(int type, int in, int total);
}
