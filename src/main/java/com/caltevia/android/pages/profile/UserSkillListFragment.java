/*
 * Lists a user's skills and opens a detail or edit page when one is tapped. setPresenter keeps the
 * fragment and a ProfileSectionModel linked both ways, and the model's results come back through
 * onLoaded and showError, each of which redraws easyList. onCreateView binds the views, adopts the
 * host's skill section if no model is set, seeds it with that section's skills and calls refresh.
 * onViewCreated then attaches the list's data provider and decorator.
 */
package com.caltevia.android.pages.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseFragment;
import com.caltevia.android.model.Skill;
import com.caltevia.android.model.SkillUtils;
import com.caltevia.android.pages.skill.SkillDetailActivity;
import com.caltevia.android.pages.skill.SkillFormActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

import me.zhennan.android.easyui.library.list.EasyList;

import org.json.JSONObject;

/**
 * Shows a user's skills in an EasyList and links itself to a ProfileSectionModel to receive its
 * results.
 */
public class UserSkillListFragment extends BaseFragment implements ProfileListPresenter{
    @Bind(R.id.easy_list)
    protected EasyList easyList;
    private ProfileSectionModel presenter;

    @Override
    public void showError(int errorCode, String exception) {
        String error = ErrorCode.getMessage(getActivity(), errorCode, exception);
        // The list is still redrawn after the toast even though the load failed.
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
        easyList.notifyDataChanged();
    }

    @Override
    public void setLinked(Linkable presenter) {
        // Any Linkable that is not a ProfileSectionModel throws ClassCastException here.
        setPresenter((ProfileSectionModel) presenter);
    }

    // The owner of a skill edits it, everyone else sees its details.
    public void onSkillClicked(Skill skill){
        Intent intent;
        // Example: a skill by another user, or with no user, goes to the detail page;
        // TextUtils.equals counts two null ids as equal, so a null owner id with no signed-in id
        // opens the form.
        if(skill.user==null||!TextUtils.equals(skill.user.id, AuthenticationHelper.getInstance().getUserId())){
            intent = new Intent(getActivity(), SkillDetailActivity.class);
            intent.putExtra("skill.page.data.id", skill.id);
        }else{
            intent = new Intent(getActivity(), SkillFormActivity.class);
            JSONObject jsonObject = SkillUtils.toJson(skill);
            // A null toJson result is put as a null extra rather than left out.
            String defaultValue = jsonObject!=null?jsonObject.toString():null;
            intent.putExtra("skill.create.default.value", defaultValue);
        }
        startActivity(intent);
    }

    public void setPresenter(ProfileSectionModel presenter) {
        // The old model is unlinked and watched for leaks before the new one is stored; passing
        // null only unlinks.
        if (this.presenter != null) {
            this.presenter.setLinker(null);
            LeakCanaryHelper.watch(this.presenter);
        }
        this.presenter = presenter;
        if (this.presenter != null) {
            this.presenter.setLinker(this);
        }
    }

    /**
     * Returns null when the activity does not implement ProfileMvp or the fragment is not
     * attached.
     */
    public ProfileMvp getHostActivity() {
        ProfileMvp activity = null;
        if (getActivity() instanceof ProfileMvp) {
            activity = (ProfileMvp) getActivity();
        }
        return activity;
    }

    /**
     * Adopts the host activity's presenter on first use. This throws NullPointerException if the
     * host is not a ProfileMvp.
     */
    public ProfileSectionModel getPresenter() {
        if (this.presenter == null) {
            // Adopting through setPresenter also links the section back to this fragment, so later
            // calls reuse it.
            setPresenter(getHostActivity().getSkillSection());
        }
        return this.presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // skill list layout resource
        View view = inflater.inflate(R.layout.fragment_easy_list, container, false);
        ButterKnife.bind(this, view);
        // The skills always come from the host's section, even if setLinked chose another model,
        // and a host that is not a ProfileMvp throws NullPointerException here.
        getPresenter().setSkills(getHostActivity().getSkillSection().getSkills());
        getPresenter().refresh();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        easyList.setDataProvider(new UserSkillListAdapter(this));
        easyList.setViewDecorator(new SkillListFragmentConfig(this));
    }

    @Override
    public void onLoaded() {
        easyList.notifyDataChanged();
    }
}
