/* Stand-in for EaseUI's EaseChatExtendMenu (EaseMob's chat UI kit, not served by any registry): the
 * row of extra actions under the chat input (photo, location, ...), one icon with a name per item
 * registered, built in code. */
package com.easemob.easeui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EaseChatExtendMenu extends LinearLayout {

    /** Told which item (by the id it was registered with) was tapped. */
    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    private static class MenuItem {
        final int nameRes;
        final int drawableRes;
        final int itemId;
        final EaseChatExtendMenuItemClickListener listener;

        MenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
            this.nameRes = nameRes;
            this.drawableRes = drawableRes;
            this.itemId = itemId;
            this.listener = listener;
        }
    }

    private final List<MenuItem> items = new ArrayList<MenuItem>();

    public EaseChatExtendMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Adds an item; it shows once init() has run. */
    public void registerMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        items.add(new MenuItem(nameRes, drawableRes, itemId, listener));
    }

    /** Builds one view per registered item. */
    public void init() {
        removeAllViews();
        for (final MenuItem item : items) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(item.nameRes);
            view.setCompoundDrawablesWithIntrinsicBounds(0, item.drawableRes, 0, 0);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.listener.onClick(item.itemId, v);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
