package com.caltevia.android.pages.im;

import com.caltevia.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltevia.android.ui.list.SimpleEasyListViewDecorator;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Decorator for the conversation list, supplying a header view and a title, with no dividers and
 * no offset.
 */
class ConversationListPlaceholder extends SimpleEasyListViewDecorator {
    private static transient boolean[] probes = null;
    final ConversationListFragment fragment;
    ConversationListPlaceholder(ConversationListFragment conversationListFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.fragment = conversationListFragment;
        $jacocoInit[0] = true;
    }

    @Override
    protected int getIconRes() {
        // Returns -1 rather than a resource id.
        $jacocoInit()[1] = true;
        return -1;
    }

    @Override
    public View createHeaderView(ViewGroup viewGroup) {
        boolean[] $jacocoInit = $jacocoInit();
        // Inflated with attachToRoot false so the caller decides where the header goes. The parent
        // only supplies layout parameters.
        View header = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ui_last_item_convesation, viewGroup, false);
        $jacocoInit[5] = true;
        return header;
    }

    @Override
    protected int getTitleRes() {
        $jacocoInit()[2] = true;
        return R.string.t_empty_message;
    }

    @Override
    public boolean isDividerEnabled() {
        $jacocoInit()[3] = true;
        // Dividers are turned off for every row.
        return false;
    }

    @Override
    public int getOffset() {
        $jacocoInit()[4] = true;
        return 0;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = Offline.getProbes(-6926403197008274251L, "com/caltevia/android/pages/im/ConversationListFragment$2", 6);
        probes = $jacocoInit;
        return $jacocoInit;
    }
}
