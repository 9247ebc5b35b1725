/*
 * Holders implementing this fill their views from current fragment data in bind().
 */
package com.caltevia.android.pages.profile;

interface BindableHolder {

    void bind();
}
