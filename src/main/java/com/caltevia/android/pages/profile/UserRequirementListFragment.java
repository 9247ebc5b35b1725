package com.caltevia.android.pages.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseFragment;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.pages.requirement.RequirementActivity;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;
import com.caltevia.mvp.Linker;

import me.zhennan.android.easyui.library.list.EasyList;

/**
 * Lists the user's requirements. The presenter comes from setPresenter or setLinked, or else from
 * the hosting activity's photo section.
 */
public class UserRequirementListFragment extends BaseFragment
        implements ProfileListView {
    private PhotoListModel presenter = null;


    @Bind(R.id.easyList)
    protected EasyList easyList = null;

    @Override
    public void onLoaded() {
        easyList.notifyDataChanged();
    }

    @Override
    public void showError(int code, String message) {
        Toast.makeText(getActivity(), ErrorCode.getMessage(getActivity(), code, message), Toast.LENGTH_SHORT)
                .show();
        easyList.notifyDataChanged();
    }

    @Override
    public void setLinked(Linkable linkable) {
        // Throws ClassCastException if the linkable is not a PhotoListModel.
        setPresenter((PhotoListModel) linkable);
    }

    public void openRequirement(Requirement requirement) {
        startActivity(RequirementActivity.createIntent(getActivity(), requirement.id));
    }

    public void setPresenter(PhotoListModel presenter) {
        // Detach the previous presenter before switching to the new one
        if (this.presenter == null) {
        } else {
            // The outgoing presenter is unlinked and handed to LeakCanaryHelper.watch before the
            // new one replaces it.
            this.presenter.setLinker((Linker) null);
            LeakCanaryHelper.watch(this.presenter);
        }

        // Passing null leaves the fragment with no presenter and attaches nothing.
        this.presenter = presenter;
        if (this.presenter == null) {
        } else {
            this.presenter.setLinker(this);
        }
    }


    /**
     * Returns null when the activity is not a ProfileMvp, including when the fragment is
     * detached and getActivity() is null.
     */
    public ProfileMvp getListHost() {
        if (getActivity() instanceof ProfileMvp) {
            return (ProfileMvp) getActivity();
        }
        return null;
    }

    public PhotoListModel getPresenter() {
        // Falls back to the presenter provided by the hosting activity
        if (this.presenter != null) {
        } else {
            // A host whose getPhotoSection returns null leaves the presenter null, and null is
            // returned.
            setPresenter(getListHost().getPhotoSection());
        }

        return this.presenter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_requirement_list, container, false);
        // Binding must come first so easyList is set before the presenter is used. The host must
        // be a ProfileMvp here. The photo list is cleared on every view creation.
        ButterKnife.bind(this, view);
        getPresenter().addPhoto(getListHost().getProfileId());
        getPresenter().clearPhotos();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Adapter and decorator are set only after the view has been bound.
        easyList.setDataProvider(new RequirementListAdapter(this));
        easyList.setViewDecorator(new RequirementListFragmentConfig(this));
    }
}
