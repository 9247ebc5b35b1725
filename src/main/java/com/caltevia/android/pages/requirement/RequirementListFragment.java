/*
 * Shows one category of requirements in an EasyList; the category arrives as a DictItem in the
 * fragment arguments. A presenter, attached through setPresenter or setLinked, holds and loads the
 * items. The fragment links itself to it and passes the category as its current type, and the
 * presenter reports back through finishLoading or showError, both of which redraw the list. The
 * list's adapter and style are built only after ButterKnife binds the view in onViewCreated.
 */
package com.caltevia.android.pages.requirement;

import android.content.Intent;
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
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

import java.io.Serializable;

import me.zhennan.android.easyui.library.list.EasyList;

public class RequirementListFragment extends BaseFragment implements RequirementListView {

    private RequirementListPresenterContract presenter = null;
    private DictItem listType = null;

    @Bind(R.id.easy_list)
    EasyList easyList = null;

    public RequirementListPresenterContract getPresenter() {
        return presenter;
    }

    @Override
    public void showError(int status, String errorMessage) {
        // The status and server text are turned into a readable message and shown as a short
        // toast; the list is then redrawn, as it is on success.
        String message = ErrorCode.getMessage(getActivity(), status, errorMessage);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        easyList.notifyDataChanged();
    }

    @Override
    public void finishLoading() {
        easyList.notifyDataChanged();
    }

    @Override
    public void setLinked(Linkable linked) {
        setPresenter((RequirementListPresenterContract) linked);
    }

    public void setPresenter(RequirementListPresenterContract presenter) {
        // The old presenter has its current type and linker cleared before it goes to
        // LeakCanaryHelper, so it no longer points back at this fragment.
        if (this.presenter != null) {
            this.presenter.setCurrent(null);
            this.presenter.setLinker(null);
            LeakCanaryHelper.watch(this.presenter);
        }
        this.presenter = presenter;
        if (this.presenter != null) {
            this.presenter.setLinker(this);
            // getListType reads the arguments bundle, so attaching a presenter needs the arguments
            // to be set first.
            this.presenter.setCurrent(getListType());
        }
    }

    public void confirmDelete(final Requirement item) {
        // Deletion runs only through requireLogin, which is handed an EditEntryAction that carries
        // this fragment and the item.
        AuthenticationHelper.getInstance().requireLogin(getActivity(), new EditEntryAction(this, item));
    }

    protected DictItem getListType() {
        // The type is read from the "requirement.list.type" argument and cached; a missing key
        // gives null, which is not cached, so the next call reads the bundle again.
        if (listType == null) {
            Serializable seri = getArguments().getSerializable("requirement.list.type");
            listType = (DictItem) seri;
        }
        return listType;
    }

    protected void initList() {
        // This must run after ButterKnife.bind, because easyList is null until the binder fills
        // it.
        easyList.setDataProvider(new RequirementListAdapter(this));
        easyList.setViewDecorator(new RequirementListStyle(this));
    }

    @Override
    public void onActivityResult(int resultId, int status, Intent data) {
        switch (resultId) {
            // For this request code the returned requirement is removed from the presenter's list,
            // whatever the result status, and the list is redrawn.
            case 45059:
                Requirement requirement = RequirementActivity.parseResult(data);
                getPresenter().getItems().remove(requirement);
                easyList.notifyDataChanged();
                break;
            default:
                super.onActivityResult(resultId, status, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A presenter may not be attached yet when the fragment is created; in that case nothing
        // is loaded here.
        if (getPresenter() != null) {
            getPresenter().refresh();
        }
        if (getPresenter() != null) {
            getPresenter().refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_requirement_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initList, which uses easyList.
        ButterKnife.bind(this, view);
        initList();
    }
}
