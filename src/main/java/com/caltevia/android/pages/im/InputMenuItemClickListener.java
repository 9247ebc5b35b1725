package com.caltevia.android.pages.im;

import android.view.View;

import com.easemob.easeui.widget.EaseChatExtendMenu;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Routes taps on the chat extend menu to the fragment by item id.
 */
class InputMenuItemClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {
    private static transient boolean[] probes = null;
    final ConversationFragment fragment;
    InputMenuItemClickListener(ConversationFragment conversationFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.fragment = conversationFragment;
        $jacocoInit[0] = true;
    }

    @Override
    public void onClick(int id, View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // Ids other than 2 and 3 fall to default and do nothing, so a new menu item needs its own
        // case here.
        switch (id) {
            case 2:
                this.fragment.openPhotoPicker();
                $jacocoInit[2] = true;
                break;
            case 3:
                this.fragment.openMapPicker();
                $jacocoInit[3] = true;
                break;
            default:
                $jacocoInit[1] = true;
                break;
        }
        $jacocoInit[4] = true;
    }

    /**
     * Fetches this class's coverage probe array once and caches it. Its five slots are indexed 0
     * to 4 above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = Offline.getProbes(-7862721898006156117L, "com/caltevia/android/pages/im/ConversationFragment$InputMenuItemClickListener", 5);
        probes = $jacocoInit;
        return $jacocoInit;
    }
}
