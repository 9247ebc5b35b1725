/* Stand-in for CustomSwipeRefreshLayout (com.reginald.swiperefresh, not served by any registry): a
 * layout holding one content view under a head view. Pulling down while the content is scrolled
 * to its top drags both down; releasing once the head is fully shown starts refreshing (the head
 * stays shown and the OnRefreshListener is called) until refreshComplete(). A head view that
 * implements CustomSwipeRefreshHeadLayout is told each state change. The default head is a
 * spinner. */
package com.reginald.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class CustomSwipeRefreshLayout extends ViewGroup {

    public static final int STATE_NORMAL = 0;
    /** Pulled far enough: releasing now starts a refresh. */
    public static final int STATE_READY = 1;
    public static final int STATE_REFRESHING = 2;

    public interface OnRefreshListener {
        void onRefresh();
    }

    /** A head view that shows the refresh state. */
    public interface CustomSwipeRefreshHeadLayout {
        void onStateChange(int state, int lastState);
    }

    private View headView;
    private OnRefreshListener onRefreshListener;
    private int state = STATE_NORMAL;
    /** How far the content is pulled down, in pixels. */
    private int offset = 0;
    private float downY;
    private boolean dragging = false;
    private final int touchSlop;

    public CustomSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setCustomHeadview(new ProgressBar(context));
    }

    public void setCustomHeadview(View customHeadView) {
        if (headView != null) {
            removeView(headView);
        }
        headView = customHeadView;
        addView(headView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** Shows or hides the refreshing head without calling the listener. */
    public void setRefreshing(boolean refreshing) {
        changeState(refreshing ? STATE_REFRESHING : STATE_NORMAL);
        offset = refreshing ? headView.getMeasuredHeight() : 0;
        requestLayout();
    }

    /** Ends a refresh: the head slides away and the content returns to the top. */
    public void refreshComplete() {
        setRefreshing(false);
    }

    /** The first child that is not the head. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void changeState(int newState) {
        if (newState != state) {
            int last = state;
            state = newState;
            if (headView instanceof CustomSwipeRefreshHeadLayout) {
                ((CustomSwipeRefreshHeadLayout) headView).onStateChange(newState, last);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContent();
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int width = padH, height = padV;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width += content.getMeasuredWidth();
            height += content.getMeasuredHeight();
        }
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(width - padH, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - padV, MeasureSpec.EXACTLY));
        }
        headView.measure(MeasureSpec.makeMeasureSpec(width - padH, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (state == STATE_REFRESHING && !dragging) {
            offset = headView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop() + offset;
        View content = getContent();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        headView.layout(left, top - headView.getMeasuredHeight(), left + headView.getMeasuredWidth(), top);
    }

    private boolean canPull() {
        View content = getContent();
        return isEnabled() && state != STATE_REFRESHING && content != null
                && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                }
                if (dragging) {
                    // The content follows the finger at half speed.
                    offset = Math.max(0, (int) ((ev.getY() - downY) / 2));
                    changeState(offset >= headView.getMeasuredHeight() ? STATE_READY : STATE_NORMAL);
                    requestLayout();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == STATE_READY) {
                        setRefreshing(true);
                        if (onRefreshListener != null) {
                            onRefreshListener.onRefresh();
                        }
                    } else {
                        setRefreshing(false);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
