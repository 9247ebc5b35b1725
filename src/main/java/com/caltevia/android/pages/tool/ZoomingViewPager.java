/*
 * A ViewPager whose paging can be switched off: while locked, it neither intercepts nor handles
 * touches, so child views keep the gestures.
 */
package com.caltevia.android.pages.tool;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ZoomingViewPager extends ViewPager {

    public ZoomingViewPager(Context context) {
        super(context);
    }

    public ZoomingViewPager(Context context, AttributeSet as) {
        super(context, as);
    }

    private boolean locked = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked) {
            // An IllegalArgumentException from the superclass is logged, and the event is treated
            // as not intercepted instead of breaking touch dispatch.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns true only when the pager is unlocked and the superclass consumed the event. When
        // locked, the || short-circuits, so super.onTouchEvent never runs.
        return !(locked || !super.onTouchEvent(ev));
    }

    public void setLocked(boolean status) {
        this.locked = status;
    }
}
