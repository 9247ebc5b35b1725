/*
 * Connects the image browser activity to its layout: bind looks up the pager and the indicator
 * container by id and stores them in the activity's fields, and unbind clears them again; onCreate
 * binds after setting the layout.
 */
package com.caltevia.android.pages.tool.img;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import com.caltevia.android.R;

public class ImageBrowserActivity$$ViewBinder implements ButterKnife.ViewBinder<ImageBrowserActivity> {
    public ImageBrowserActivity$$ViewBinder() {
    }

    public void bind(final ButterKnife.Finder finder, final ImageBrowserActivity target, Object source) {
        // findRequiredView fails with the quoted field name when the id is missing, so a layout
        // without either view stops binding here.
        target.imageView = (ViewPager)((ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.screen_image_browser_viewpager, "field \'imageView\'"), R.id.screen_image_browser_viewpager, "field \'imageView\'"));
        target.indicatorView = (ViewGroup)((ViewGroup)finder.castView((View)finder.findRequiredView(source, R.id.screen_image_browser_indicator, "field \'indicatorView\'"), R.id.screen_image_browser_indicator, "field \'indicatorView\'"));
    }

    /**
     * Nulling both fields drops the activity's references to the views.
     */
    public void unbind(ImageBrowserActivity target) {
        target.imageView = null;
        target.indicatorView = null;
    }
}
