/*
 * Lists the user's own requirements in an EasyList and keeps a RequirementSelectionPresenter alive
 * across configuration changes. onCreate binds the views, sets up the toolbar and installs a data
 * provider and layout config, and onNewIntent installs them again. getPresenter creates or
 * recovers the presenter, and replacePresenter is the one place where the view-presenter link
 * changes. Results from the create and detail screens are merged into the presenter's items, and
 * the list is then redrawn.
 */
package com.caltevia.android.pages.requirement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

import me.zhennan.android.easyui.library.list.EasyList;

import org.jacoco.agent.rt.internal_773e439.Offline;

public class MyRequirementListActivity extends BaseActivity implements RequirementSelectionView {
    private static transient boolean[] $jacocoData = null;
    final int createCode;
    @Bind(R.id.easy_list)
    EasyList easyList;
    final int editCode;
    /**
     * Null until getPresenter first runs. After construction only replacePresenter writes it,
     * which keeps the presenter's linker in step with this field.
     */
    private RequirementSelectionPresenter presenter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    public MyRequirementListActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        this.presenter = null;
        this.toolbar = null;
        this.easyList = null;
        this.createCode = 0;
        this.editCode = 1;
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(247642434083314974L, "com/caltevia/android/pages/requirement/MyRequirementListActivity",
                    34);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_requirement_list);
        // Binding must come before setupToolbar and setupList, because both dereference toolbar
        // and easyList.
        ButterKnife.bind(this);
        setupToolbar();
        setupList(getIntent());
        $jacocoInit[12] = true;
    }

    void setupToolbar() {
        boolean[] $jacocoInit = $jacocoInit();
        // The title goes into the toolbar's own title view, found by id. If that view is absent,
        // findViewById returns null and setText throws.
        setSupportActionBar(this.toolbar);
        ((TextView) this.toolbar.findViewById(R.id.toolbar_title)).setText(R.string.requirement_my_title);
        $jacocoInit[14] = true;
    }

    @OnClick({R.id.btn_back})
    void onBackButtonPress() {
        boolean[] $jacocoInit = $jacocoInit();
        onBackPressed();
        $jacocoInit[13] = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onNewIntent(intent);
        // A new intent delivered to a running instance swaps in fresh provider and layout config
        // objects.
        setupList(intent);
        $jacocoInit[15] = true;
    }

    @Override
    protected void onDestroy() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onDestroy();
        // On rotation the same presenter has already been handed out by
        // onRetainCustomNonConfigurationInstance, which runs before onDestroy. Unlinking it here
        // stops it pointing at this dying activity until the next instance links it again.
        replacePresenter((RequirementSelectionPresenter) null);
        $jacocoInit[16] = true;
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        boolean[] $jacocoInit = $jacocoInit();
        // Calls getPresenter instead of reading the field, so that a presenter exists for the
        // framework to pass to the next instance.
        RequirementSelectionPresenter presenter = getPresenter();
        $jacocoInit[11] = true;
        return presenter;
    }

    public void openCreateRequirement() {
        boolean[] $jacocoInit = $jacocoInit();
        startActivityForResult(new Intent(this, RequirementFormActivity.class), 0);
        $jacocoInit[18] = true;
    }

    public void openRequirement(Requirement requirement) {
        boolean[] $jacocoInit = $jacocoInit();
        // Uses request code 2, the case that onActivityResult treats as an edited requirement.
        startActivityForResult(RequirementActivity.createIntent(this, requirement.id), 2);
        $jacocoInit[19] = true;
    }

    public RequirementSelectionPresenter getPresenter() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.presenter != null) {
            $jacocoInit[1] = true;
        } else {
            // Tries first for a presenter retained across a configuration change. The cast assumes
            // any retained object is a MyRequirementListPresenter, and a null result leaves the
            // field null.
            replacePresenter((MyRequirementListPresenter) getLastCustomNonConfigurationInstance());
            $jacocoInit[2] = true;
        }
        if (this.presenter != null) {
            $jacocoInit[3] = true;
        } else {
            // Falls back to a new presenter, so this method never returns null.
            replacePresenter(new MyRequirementListPresenter());
            $jacocoInit[4] = true;
        }
        RequirementSelectionPresenter requirementSelectionPresenter = this.presenter;
        $jacocoInit[5] = true;
        return requirementSelectionPresenter;
    }

    public void replacePresenter(RequirementSelectionPresenter requirementSelectionPresenter) {
        boolean[] $jacocoInit = $jacocoInit();
        // The outgoing presenter is detached and passed to LeakCanaryHelper.watch before the field
        // is overwritten. Passing null therefore only tears down the current link.
        if (this.presenter == null) {
            $jacocoInit[6] = true;
        } else {
            this.presenter.setLinker((RequirementSelectionView) null);
            LeakCanaryHelper.watch(this.presenter);
            $jacocoInit[7] = true;
        }
        this.presenter = requirementSelectionPresenter;
        if (this.presenter == null) {
            $jacocoInit[8] = true;
        } else {
            this.presenter.setLinker(this);
            $jacocoInit[9] = true;
        }
        $jacocoInit[10] = true;
    }

    protected void setupList(Intent intent) {
        boolean[] $jacocoInit = $jacocoInit();
        this.easyList.setDataProvider(new MyRequirementDataProvider(this));
        this.easyList.setViewDecorator(new RequirementListLayoutConfig(this));
        $jacocoInit[17] = true;
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        Requirement requirement;
        boolean[] $jacocoInit = $jacocoInit();
        // For request code 0, the Requirement in the "requirement.create.return" extra is inserted
        // at index 0, so a newly created item is shown first. A null intent or a missing extra
        // leaves the list unchanged, and the result code is not consulted.
        switch (i) {
            case 0:
                if (intent == null) {
                    requirement = null;
                    $jacocoInit[24] = true;
                } else {
                    requirement = (Requirement) intent.getSerializableExtra("requirement.create.return");
                    $jacocoInit[25] = true;
                }
                if (requirement == null) {
                    $jacocoInit[26] = true;
                    break;
                } else {
                    getPresenter().getItems().add(0, requirement);
                    this.easyList.notifyDataChanged();
                    $jacocoInit[27] = true;
                    break;
                }
            case 2:
                // For request code 2, the parsed requirement replaces the matching element, which
                // indexOf finds through Requirement's equals. indexOf returns -1 when there is no
                // match, and the list is then left alone.
                Requirement parseResult = RequirementActivity.parseResult(intent);
                if (parseResult == null) {
                    $jacocoInit[20] = true;
                    break;
                } else {
                    int indexOf = getPresenter().getItems().indexOf(parseResult);
                    if (-1 >= indexOf) {
                        $jacocoInit[21] = true;
                    } else {
                        getPresenter().getItems().set(indexOf, parseResult);
                        this.easyList.notifyDataChanged();
                        $jacocoInit[22] = true;
                    }
                    $jacocoInit[23] = true;
                    break;
                }
            default:
                super.onActivityResult(i, i2, intent);
                $jacocoInit[28] = true;
                break;
        }
        $jacocoInit[29] = true;
    }

    @Override
    public void setLinked(Linkable linkable) {
        boolean[] $jacocoInit = $jacocoInit();
        // The cast assumes the linked object is a RequirementSelectionPresenter; any other
        // Linkable type throws ClassCastException.
        replacePresenter((RequirementSelectionPresenter) linkable);
        $jacocoInit[32] = true;
    }

    @Override
    public void showError(int i, String str) {
        boolean[] $jacocoInit = $jacocoInit();
        String message = ErrorCode.getMessage(this, i, str);
        getNotifier().showMessage(message);
        // Redraws the list after showing the message, as showEmpty does without one.
        this.easyList.notifyDataChanged();
        $jacocoInit[31] = true;
    }

    @Override
    public void showEmpty() {
        boolean[] $jacocoInit = $jacocoInit();
        this.easyList.notifyDataChanged();
        $jacocoInit[30] = true;
    }
}
