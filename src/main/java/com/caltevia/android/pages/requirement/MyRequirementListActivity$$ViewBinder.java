/*
 * Connects MyRequirementListActivity to its views. bind looks up the toolbar and the list by id,
 * stores them in the activity's fields and attaches a back-button listener; unbind clears those
 * fields again. The Object overloads satisfy the ViewBinder interface by casting and delegating to
 * the typed versions, so the object passed in must be a MyRequirementListActivity.
 */
package com.caltevia.android.pages.requirement;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caltevia.android.R;

import me.zhennan.android.easyui.library.list.EasyList;

import org.jacoco.agent.rt.internal_773e439.Offline;

public class MyRequirementListActivity$$ViewBinder implements ViewBinder {
    private static transient boolean[] $jacocoData = null;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1173685306753411872L,
                    "com/caltevia/android/pages/requirement/MyRequirementListActivity$$ViewBinder", 5);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public void bind(Finder finder, Object obj, Object obj2) {
        boolean[] $jacocoInit = $jacocoInit();
        bind(finder, (MyRequirementListActivity) obj, obj2);
        $jacocoInit[4] = true;
    }

    public MyRequirementListActivity$$ViewBinder() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public void bind(Finder finder, MyRequirementListActivity myRequirementListActivity, Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        // findRequiredView looks the id up in the source object, and castView converts the view to
        // the field's type. The label strings name the target in ButterKnife's error when a view
        // is missing or has the wrong type.
        myRequirementListActivity.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(obj, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        myRequirementListActivity.easyList = (EasyList) finder.castView((View) finder.findRequiredView(obj, R.id.my_requirement_list, "field 'easyList'"), R.id.my_requirement_list, "field 'easyList'");
        ((View) finder.findRequiredView(obj, R.id.action_back, "method 'onBackButtonPress'")).setOnClickListener(new BackButtonListener(this, myRequirementListActivity));
        $jacocoInit[1] = true;
    }

    public void unbind(MyRequirementListActivity myRequirementListActivity) {
        boolean[] $jacocoInit = $jacocoInit();
        // Only the two view fields are reset; the click listener stays attached to its view.
        myRequirementListActivity.toolbar = null;
        myRequirementListActivity.easyList = null;
        $jacocoInit[2] = true;
    }

    @Override
    public void unbind(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        unbind((MyRequirementListActivity) obj);
        $jacocoInit[3] = true;
    }
}
