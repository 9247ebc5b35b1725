/*
 * Presenter that owns the requirement-type list for the main page. getItems creates the list on
 * first use and keeps returning that same instance. loadItems starts at most one request at a
 * time. RequirementLoadCallback later fills the list and resets the package-visible loading flag
 * directly.
 */
package com.caltevia.android.pages.main;

import java.util.ArrayList;
import java.util.List;

import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class RequirementMainPresenter implements SignUpClickListener{

    private ForgotPasswordClickListener view=null;
    private List requirementList=null;
    boolean loading=false;

    public RequirementMainPresenter() {}

    public void setView(ForgotPasswordClickListener view) {
        this.view = view;
    }

    public ForgotPasswordClickListener getView() {
        return view;
    }

    @Override
    public Linker getLinker(){
        return this.getView();
    }

    @Override
    public void setLinker(Linker linker) {
        // The cast throws ClassCastException when the linker is not a ForgotPasswordClickListener.
        this.setView((ForgotPasswordClickListener)linker);
    }

    @Override
    public List getItems(){
        // Lazily created so that callers never receive null, even before any load has run.
        return this.requirementList!=null ? this.requirementList : (this.requirementList=new ArrayList());
    }

    @Override
    public void loadItems(){
        // ignore while a request is still running
        if(loading)return;
        loading=true;
        RequestHelper.request(new RequirementLoadCallback(this));
    }

}
