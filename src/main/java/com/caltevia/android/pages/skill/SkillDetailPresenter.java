/*
 * Presenter for one skill's detail page. loadSkill and saveSkill each start a request whose
 * callback is handed this presenter. The loading and saving flags guard against overlapping calls,
 * and skill is the value read by getSkill and saveSkill.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.android.model.Skill;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class SkillDetailPresenter implements SkillDetailContract {

    private SkillDetailScreen view = null;
    private String skillId = null;
    Skill skill = null;
    boolean loading = false;
    boolean saving = false;

    public SkillDetailPresenter() {
    }

    public SkillDetailScreen getView() {
        return view;
    }

    @Override
    public Linker getLinker() {
        return getView();
    }

    @Override
    public void setLinker(Linker linker) {
        setView((SkillDetailScreen) linker);
    }

    public void setView(SkillDetailScreen view) {
        this.view = view;
    }

    @Override
    public void loadSkill(String id) {
        // Nothing in this class clears loading, so a second call is ignored until something
        // outside resets it, even when the id is different.
        if (loading) {
            // ignored
        } else {
            loading = true;
            skillId = id;
            RequestHelper.request(new SkillDetailLoadCallback(this, skillId));
        }
    }

    @Override
    public Skill getSkill() {
        return skill;
    }

    @Override
    public void saveSkill() {
        // Saving needs a loaded skill; while skill is null the call does nothing and saving stays
        // false.
        if (saving) {
            // ignored
        } else if( null != skill) {
            saving = true;
            RequestHelper.request(new SkillDetailActionCallback(this, getSkill()));
        }
    }

}
