/* Stand-in for EasyList's pull-to-refresh head view (me.zhennan.android.easyui, not served by any
 * registry; its real name is not known, this one is chosen): a spinner and a text showing the
 * state of the CustomSwipeRefreshLayout it heads. */
package me.zhennan.android.easyui.library.list;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

public class EasyListRefreshHeadView extends LinearLayout
        implements CustomSwipeRefreshLayout.CustomSwipeRefreshHeadLayout {

    private final ProgressBar progress;
    private final TextView text;

    public EasyListRefreshHeadView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(View.GONE);
        addView(progress);
        text = new TextView(context);
        text.setPadding(padding, 0, 0, 0);
        addView(text);
        onStateChange(CustomSwipeRefreshLayout.STATE_NORMAL, CustomSwipeRefreshLayout.STATE_NORMAL);
    }

    @Override
    public void onStateChange(int state, int lastState) {
        progress.setVisibility(state == CustomSwipeRefreshLayout.STATE_REFRESHING ? View.VISIBLE : View.GONE);
        if (state == CustomSwipeRefreshLayout.STATE_REFRESHING) {
            text.setText("正在刷新…");
        } else if (state == CustomSwipeRefreshLayout.STATE_READY) {
            text.setText("松开刷新");
        } else {
            text.setText("下拉刷新");
        }
    }
}
