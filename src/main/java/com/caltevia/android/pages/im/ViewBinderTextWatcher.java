package com.caltevia.android.pages.im;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.ButterKnife.Finder;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Text watcher that forwards only onTextChanged to the fragment. The before and after callbacks
 * just mark coverage.
 */
class ViewBinderTextWatcher implements TextWatcher {
    private static transient boolean[] probes = null;
    final ConversationListFragment$$ViewBinder binder;
    final ConversationListFragment fragment;
    final Finder finder;
    ViewBinderTextWatcher(ConversationListFragment$$ViewBinder conversationListFragment$$ViewBinder, ConversationListFragment conversationListFragment, Finder viewFinder) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binder = conversationListFragment$$ViewBinder;
        this.fragment = conversationListFragment;
        this.finder = viewFinder;
        $jacocoInit[0] = true;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        $jacocoInit()[3] = true;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        $jacocoInit()[2] = true;
    }

    @Override
    public void onTextChanged(CharSequence ch, int start, int before, int count) {
        boolean[] $jacocoInit = $jacocoInit();
        // The CharSequence is converted to Editable through the finder. The method names and
        // parameter index 0 identify the listener parameter and the target parameter involved in
        // the conversion.
        this.fragment.onTextChange((Editable) this.finder.castParam(ch, "onTextChanged", 0, "onTextChange", 0));
        $jacocoInit[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = Offline.getProbes(7514718050511110127L, "com/caltevia/android/pages/im/ConversationListFragment$$ViewBinder$1", 4);
        probes = $jacocoInit;
        return $jacocoInit;
    }
}
