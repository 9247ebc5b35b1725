/*
 * Shows one list of contacts, either friends, followed users or followers, chosen by the
 * "contact.type" argument, and acts as the linked view of a ChatListView presenter. The presenter
 * is attached through setPresenter or setLinked and must be in place before onCreate, which picks
 * its data source. onResume asks the presenter to refresh, and it reports back through
 * hideLoading, showMessage and showProgress. showProgress writes counters into the tab buttons of
 * the ContactCollectionFragment given to setCollectionFragment.
 */
package com.caltevia.android.pages.im;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.reginald.swiperefresh.CustomSwipeRefreshLayout;
import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseFragment;
import com.caltevia.android.common.ui.ItemGapDecoration;
import com.caltevia.android.model.User;
import com.caltevia.android.pages.profile.ProfileActivity;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;
import com.caltevia.mvp.Linker;

import me.zhennan.android.easyui.library.list.EasyListRefreshHeadView;

public class ContactListFragment extends BaseFragment implements LoadingView {
    /**
     * Changed only through setPresenter, which keeps the presenter's linker pointing at this
     * fragment.
     */
    private ChatListView presenter = null;
    @Bind(R.id.refresh_layout) CustomSwipeRefreshLayout refreshLayout;
    @Bind(R.id.list) protected RecyclerView listView = null;
    @Bind(R.id.empty_view) View emptyBox;
    @Bind(R.id.image_view_empty) ImageView image_view_empty;
    @Bind(R.id.text_view_empty) TextView text_view_empty;
    protected ContactListAdapter adapter = null;
    private ContactCollectionFragment collectionFragment = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Types 0, 1 and 2 select FRIEND, ATTENTION and FAN, and any other value leaves the data
        // source unchanged. getPresenter() returns null until a presenter is set, so reaching this
        // call without one throws a NullPointerException.
        switch (getArguments().getInt("contact.type")) {
            case 0:
                getPresenter().setDataSource(ContactListType.FRIEND);
                break;
            case 1:
                getPresenter().setDataSource(ContactListType.ATTENTION);
                break;
            case 2:
                getPresenter().setDataSource(ContactListType.FAN);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_contact, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including when the user comes back from a profile opened by
        // openProfile.
        getPresenter().refresh();
    }

    /**
     * Sets only the content of the empty-state box, while hideLoading decides whether the box is
     * shown. An unknown type leaves the text as the layout had it.
     */
    void showEmptyHint() {
        switch (getArguments().getInt("contact.type")) {
            case 0:
                text_view_empty.setText(R.string.friend_no_contact);
                break;
            case 1:
                text_view_empty.setText(R.string.friend_no_follow);
                break;
            case 2:
                text_view_empty.setText(R.string.friend_no_fan);
                break;
        }
        image_view_empty.setImageResource(R.drawable.empty_none);
    }

    protected void setupList() {
        refreshLayout.setCustomHeadview(new EasyListRefreshHeadView(getActivity()));
        refreshLayout.setOnRefreshListener(new ContactListRefreshListener(this));
        adapter = new ContactListAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        listView.setAdapter(adapter);
        listView.addItemDecoration(new ItemGapDecoration(getResources().getDimensionPixelSize(R.dimen.list_item_gap)));
        listView.setLayoutManager(layoutManager);

        // The hint depends only on the argument, so it is filled in once, here.
        showEmptyHint();
    }

    public ChatListView getPresenter() {
        return presenter;
    }

    // Detaches the previous presenter before linking the new one to this view.
    public void setPresenter(ChatListView presenter) {
        // The old presenter is unlinked and handed to LeakCanaryHelper.watch before it is
        // replaced; passing null just detaches the current one.
        if (this.presenter != null) {
            this.presenter.setLinker((Linker) null);
            LeakCanaryHelper.watch(this.presenter);
        }
        this.presenter = presenter;

        if (this.presenter != null) {
            this.presenter.setLinker(this);
        }
    }

    public ContactCollectionFragment getCollectionFragment() {
        return collectionFragment;
    }

    public void setCollectionFragment(ContactCollectionFragment collectionFragment) {
        this.collectionFragment = collectionFragment;
    }

    @Override
    public void hideLoading() {
        // Stops the refresh indicator, then shows the empty box only when the presenter holds no
        // items; for example, 0 items gives VISIBLE and 4 gives GONE. The adapter is then told to
        // redraw.
        refreshLayout.refreshComplete();

        if (getPresenter().getItems().size() == 0) {
            emptyBox.setVisibility(View.VISIBLE);
        } else {
            emptyBox.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(int code, String error) {
        // Stops the refresh indicator on failure as well, then shows the text ErrorCode.getMessage
        // builds from the code and the error.
        refreshLayout.refreshComplete();

        String message = ErrorCode.getMessage(getActivity(), code, error);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    // Writes the counters into the tab buttons of the enclosing collection fragment.
    @Override
    public void showProgress(int current, int total, int tag) {
        // Requires setCollectionFragment to have been called with a fragment whose views are
        // bound; otherwise reading tabBox throws a NullPointerException.
        ViewGroup tabBox = getCollectionFragment().tabBox;
        Button friendButton = (Button) tabBox.findViewById(R.id.btn_friend);
        String friendText = getActivity().getString(R.string.big_mine_contacts);
        // Each label is formatted with big_button_with_counter from a text and a count. current
        // goes to btn_friend, total to btn_fan and tag to btn_attention, so showProgress(3, 10, 7)
        // shows 3, 10 and 7 on those buttons.
        friendButton.setText(getActivity().getString(R.string.big_button_with_counter, friendText, String.valueOf(current)));

        Button fanButton = (Button) tabBox.findViewById(R.id.btn_fan);
        String attentionText = getActivity().getString(R.string.big_mine_followers);
        fanButton.setText(getActivity().getString(R.string.big_button_with_counter, attentionText, String.valueOf(total)));

        Button attentionButton = (Button) tabBox.findViewById(R.id.btn_attention);
        String fanText = getActivity().getString(R.string.big_mine_following);
        attentionButton.setText(getActivity().getString(R.string.big_button_with_counter, fanText, String.valueOf(tag)));
    }

    @Override
    public void setLinked(Linkable presenter) {
        // Any Linkable that is not a ChatListView makes this cast throw a ClassCastException.
        setPresenter((ChatListView) presenter);
    }

    public void openProfile(User user) {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        // ProfileActivity receives the user's id and name under these extra keys.
        intent.putExtra("user.profile.id", user.id);
        intent.putExtra("user.profile.name", user.name);
        startActivity(intent);
    }
}
