/*
 * Wires MapViewActivity to its views: bind stores the required toolbar in the toolbar field and
 * puts a click listener on the back button that calls onBackButtonPressed. The listener is a
 * DebouncingOnClickListener, which drops clicks that come too close after one another. unbind
 * clears only the toolbar field.
 */
package com.caltevia.android.pages.tool.map;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.caltevia.android.R;

public class MapViewActivity$$ViewBinder implements ButterKnife.ViewBinder<MapViewActivity> {
    @Override
    public void bind(ButterKnife.Finder finder, final MapViewActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.map_back_button, "method 'onBackButtonPressed'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clicked
                    ) {
                        target.onBackButtonPressed();
                    }
                }
        );
    }

    @Override
    public void unbind(MapViewActivity target) {
        target.toolbar = null;
    }
}
