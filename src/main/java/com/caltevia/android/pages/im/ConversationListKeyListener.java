package com.caltevia.android.pages.im;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Hides the soft keyboard when the search input receives key code 66.
 */
class ConversationListKeyListener implements View.OnKeyListener {
    private static transient boolean[] probes = null;
    final ConversationListFragment fragment;
    ConversationListKeyListener(ConversationListFragment conversationListFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.fragment = conversationListFragment;
        $jacocoInit[0] = true;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean[] $jacocoInit = $jacocoInit();
        // Other keys pass through untouched.
        if (keyCode != 66) {
            $jacocoInit[1] = true;
        } else {
            ((InputMethodManager) this.fragment.etSearchInput.getContext().getSystemService("input_method")).hideSoftInputFromWindow(this.fragment.getActivity().getCurrentFocus().getWindowToken(), 2);
            $jacocoInit[2] = true;
        }
        $jacocoInit[3] = true;
        // Returning false lets the view's own key handling still run.
        return false;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = Offline.getProbes(-4125024799201814578L, "com/caltevia/android/pages/im/ConversationListFragment$4", 4);
        probes = $jacocoInit;
        return $jacocoInit;
    }
}
