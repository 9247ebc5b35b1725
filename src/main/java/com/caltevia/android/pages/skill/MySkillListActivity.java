/*
 * Shows the user's own skills in an EasyList and opens SkillFormActivity to create or edit one.
 * onCreate inflates the layout, binds the views, then sets up the toolbar and the list's data
 * provider and decorator. A presenter from getPresenter holds the item list: it is reused after a
 * configuration change, or a new MySkillListPresenter is created. The presenter reports back
 * through onLoaded and onError, which refresh the list. Results from the form change the
 * presenter's items in place by removing, replacing or inserting at the top, and then refresh the
 * list.
 */
package com.caltevia.android.pages.skill;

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
import com.caltevia.android.model.Skill;
import com.caltevia.android.model.SkillUtils;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

import me.zhennan.android.easyui.library.list.EasyList;

import org.jacoco.agent.rt.internal_773e439.Offline;
import org.json.JSONObject;

/**
 * Lists the user's own skills.
 */
public class MySkillListActivity extends BaseActivity implements MySkillListView {

    /**
     * Current presenter. It stays null until getPresenter or setLinked fills it and goes back to
     * null in onDestroy. Change it only through setPresenter, so the old one is unlinked and the
     * new one is linked.
     */
    private MySkillListContract presenter = null;
    public MySkillListActivity() {
	super();
	boolean[] probes = probes();
	probes[0] = true;
    }

    @Bind(R.id.toolbar)
    Toolbar toolbar = null;

    /**
     * Filled by the view binder. setupList, onLoaded, onError and onActivityResult dereference it,
     * so they assume binding has already run.
     */
    @Bind(R.id.my_skill)
    protected EasyList easyList = null;

    /**
     * ButterKnife.bind must run before setupToolbar and setupList, which read toolbar and easyList;
     * before binding both are still null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	boolean[] probes = probes();
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_my_skill_list);
	ButterKnife.bind(this);
	setupToolbar();
	setupList(getIntent());
	probes[12] = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
	boolean[] probes = probes();
	super.onNewIntent(intent);
	setupList(intent);
	probes[15] = true;
    }

    void setupToolbar() {
	boolean[] probes = probes();
	setSupportActionBar(toolbar);
	TextView titleView = (TextView) toolbar.findViewById(R.id.section_title);
	titleView.setText(R.string.page_title_my_skill);
	probes[14] = true;
    }

    /**
     * Installs a new data provider and view decorator, each built from this activity. It runs from
     * onCreate and again from onNewIntent, so a new intent rebuilds both on the same EasyList.
     */
    protected void setupList(Intent intent) {
	boolean[] probes = probes();
	setTitle(R.string.page_title_my_skill);
	easyList.setDataProvider(new MySkillListAdapterDelegate(this));
	easyList.setViewDecorator(new MySkillListSetup(this));
	probes[17] = true;
    }

    @Override
    protected void onDestroy() {
	boolean[] probes = probes();
	super.onDestroy();
	// Detaches this screen from its presenter. A presenter handed over in
	// onRetainCustomNonConfigurationInstance is re-attached by the next instance through
	// getPresenter.
	setPresenter(null);
	probes[16] = true;
    }

    /**
     * The cast throws ClassCastException if the linkable is not a MySkillListContract.
     */
    @Override
    public void setLinked(Linkable linkable) {
	boolean[] probes = probes();
	setPresenter((MySkillListContract) linkable);
	probes[33] = true;
    }

    @OnClick(R.id.back_button)
    void onBackButtonPress() {
	boolean[] probes = probes();
	onBackPressed();
	probes[13] = true;
    }

    /**
     * Create a new Skill
     */
    protected void openCreateForm() {
	boolean[] probes = probes();
	// Request code 0 is the only code that onActivityResult handles itself; create and edit both
	// use it.
	Intent intent = new Intent(this, SkillFormActivity.class);
	startActivityForResult(intent, 0);
	probes[20] = true;
    }

    /**
     * Edit a Skill
     */
    public void openSkillForm(Skill skill) {
	boolean[] probes = probes();
	Intent intent = new Intent(this, SkillFormActivity.class);
	String skillJson = null;
	// If SkillUtils.toJson returns null, the extra is still put, but with a null string.
	JSONObject skillObject = SkillUtils.toJson(skill);
	if (skillObject != null)  {
	    skillJson = skillObject.toString();
	    probes[21] = true;
	} else {
	    probes[22] = true;
	}
	intent.putExtra("skill.create.default.value", skillJson);
	startActivityForResult(intent, 0);
	probes[23] = true;
    }

    @Override
    public void onLoaded() {
	boolean[] probes = probes();
	easyList.notifyDataChanged();
	probes[18] = true;
    }

    @Override
    public void onError(int code, String message) {
	boolean[] probes = probes();
	// ErrorCode turns the code and the message into displayable text. The list is refreshed
	// afterwards, as it is in onLoaded.
	String msg = ErrorCode.getMessage(this, code, message);
	getNotifier().showMessage(msg);
	easyList.notifyDataChanged();
	probes[19] = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	boolean[] probes = probes();
	// Results for code 0 are applied here; any other request code goes to the superclass.
	switch (requestCode)
	{
	case  0: // Create skill form
	    String skillString = null;
	    if (data != null) {
		skillString = data.getStringExtra("skill.create.return");
		probes[24] = true;
	    } else {
		probes[25] = true;
	    }
	    // A missing data intent or a missing extra leaves skillString null. If parsing gives no
	    // skill, the items are left alone, but the list is still refreshed below.
	    Skill skill = SkillUtils.parseSkill(skillString);
	    if (skill == null) {
		probes[26] = true;
	    } else {
		// List.indexOf matches with equals, so finding an existing entry depends on how Skill
		// defines equality.
		int lastIndex = getPresenter().getItems().indexOf(skill);
		if (-1 < lastIndex) {
		    // Worked case: the skill is found at index 2. With resultCode 61696 item 2 is removed;
		    // with any other code item 2 is replaced by the returned copy.
		    if (61696 == resultCode) {
			// Deleted
			getPresenter().getItems().remove(lastIndex);
			probes[27] = true;
		    } else {
			// Updated
			getPresenter().getItems().set(lastIndex, skill);
			probes[28] = true;
		    }
		} else {
		    // A skill that is not in the list (index -1) is treated as new and inserted at
		    // position 0, so it appears first.
		    getPresenter().getItems().add(0, skill);
		    probes[29] = true;
		}
	    }
	    easyList.notifyDataChanged();
	    probes[30] = true;
	    break;
	default:
	    super.onActivityResult(requestCode, resultCode, data);
	    probes[31] = true;
	    break;
	}
	probes[32] = true;
    }


    /**
     * Resolves the presenter lazily in two steps. First it tries the object the previous instance
     * returned from onRetainCustomNonConfigurationInstance (null if none); then it creates a
     * MySkillListPresenter. Both go through setPresenter, so the result is linked to this activity
     * and never null. The cast of the retained object throws if something else was retained.
     */
    public MySkillListContract getPresenter() {
	boolean[] probes = probes();
	if (presenter != null) {
	    probes[1] = true;
	} else {
	    // See if MVP presenter was retained
	    setPresenter((MySkillListContract)
		    getLastCustomNonConfigurationInstance());
	    probes[2] = true;
	}
	if (presenter != null) {
	    probes[3] = true;
	} else {
	    setPresenter(new MySkillListPresenter());
	    probes[4] = true;
	}

	probes[5] = true;
	return presenter;
    }


    /**
     * Before switching, the old presenter is unlinked with setLinker(null) and passed to
     * LeakCanaryHelper.watch; then the new one, if not null, is linked to this activity. Passing
     * the presenter that is already held unlinks it, watches it and links it again.
     */
    public void setPresenter(MySkillListContract presenter) {
	boolean[] probes = probes();
	if (this.presenter == null) {
	    probes[6] = true;
	} else {
	    this.presenter.setLinker(null);
	    LeakCanaryHelper.watch(this.presenter);
	    probes[7] = true;
	}
	this.presenter = presenter;
	if (this.presenter == null) {
	    probes[8] = true;
	} else {
	    this.presenter.setLinker(this);
	    probes[9] = true;
	}
	probes[10] = true;
    }

    /**
     * Android calls this before recreating the activity after a configuration change. The returned
     * object is what getLastCustomNonConfigurationInstance hands to the next instance in
     * getPresenter.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
	boolean[] probes = probes();
	// Going through getPresenter means a presenter is handed over even if none was created
	// yet.
	MySkillListContract presenter = getPresenter();
	probes[11] = true;
	return presenter;
    }

    private static transient boolean[] $jacocoData;
    /**
     * Lazily fetched probe array, shared by every method of this class through probes().
     */
    private static boolean[] probes() {
	boolean[] probes = $jacocoData;
	if (probes == null) {
	    probes = $jacocoData = Offline.getProbes(-6214237317236330988L, "com/caltevia/android/pages/skill/MySkillListActivity",35);
	}
	return probes;
    }

}
