package com.caltevia.android.pages.im;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Hides the soft keyboard when the conversation list is touched.
 */
class ConversationListTouchListener implements View.OnTouchListener {
    private static transient boolean[] probes = null;
    final ConversationListFragment fragment;
    ConversationListTouchListener(ConversationListFragment conversationListFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.fragment = conversationListFragment;
        $jacocoInit[0] = true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent mtnEvt) {
        boolean[] $jacocoInit = $jacocoInit();
        // Nothing is hidden when the window's soft input mode is 2 or when no view holds focus.
        // Hiding needs the focused view's window token.
        if (this.fragment.getActivity().getWindow().getAttributes().softInputMode == 2) {
            $jacocoInit[1] = true;
        } else if (this.fragment.getActivity().getCurrentFocus() == null) {
            $jacocoInit[2] = true;
        } else {
            ((InputMethodManager) this.fragment.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(this.fragment.getActivity().getCurrentFocus().getWindowToken(), 2);
            $jacocoInit[3] = true;
        }
        $jacocoInit[4] = true;
        // Returning false leaves the touch unconsumed, so the list still scrolls and handles
        // clicks.
        return false;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = Offline.getProbes(-3043663872592498407L, "com/caltevia/android/pages/im/ConversationListFragment$3", 5);
        probes = $jacocoInit;
        return $jacocoInit;
    }
}
