/*
 * Shows the signed-in user's header and a menu of tags, skills, requirements and settings, and
 * opens the matching screen on tap. User data and tags come from a presenter that the host
 * activity supplies through PresenterProvider; getPresenter fetches it and re-links this fragment
 * on every call. The menu is bound after the view is created and again on each resume. A logout
 * result returned from settings clears the stored user and restarts the app at the splash screen.
 */
package com.caltevia.android.pages.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltevia.android.R;
import com.caltevia.android.common.BaseFragment;
import com.caltevia.android.model.DictItemUtils;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.pages.profile.MyProfileActivity;
import com.caltevia.android.pages.requirement.MyRequirementListActivity;
import com.caltevia.android.pages.settings.SettingActivity;
import com.caltevia.android.pages.skill.MySkillListActivity;
import com.caltevia.android.pages.splash.SplashActivity;
import com.caltevia.android.pages.tool.tag.TagSelectorActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.mvp.Linkable;

import org.json.JSONArray;

public class UserCenterFragment extends BaseFragment implements ClearPasswordClickListener {

    @Override
    public void setLinked(Linkable linked) {
        // Throws ClassCastException if the linked object is not a ClearPhoneClickListener;
        // attachView does nothing with it.
        attachView((ClearPhoneClickListener) linked);
    }

    public void attachView(ClearPhoneClickListener presenter) {
    }

    /**
     * Returns null when the host activity is not a PresenterProvider, and bindHeader and
     * openTagSelector call methods on the result directly, so the host must be one. Each call also
     * links this fragment to the presenter through setLinker.
     */
    public ClearPhoneClickListener getPresenter() {
        ClearPhoneClickListener mvpLinker = null;
        if (getActivity() instanceof PresenterProvider) {
            mvpLinker = ((PresenterProvider) getActivity()).getChatPresenter();
            mvpLinker.setLinker(this);
        }
        return mvpLinker;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on every resume means user data changed while this fragment was in the
        // background is shown when it returns.
        initMenu();
    }

    protected void initMenu() {
        bindHeader(R.id.vViewMe);
        bindMenuItem(R.id.vMenuTags, R.drawable.icon_tag, R.string.title_tags, R.string.description_tag);
        bindMenuItem(R.id.vMenuSkills, R.drawable.icon_skill, R.string.title_skills, R.string.description_skill);
        bindMenuItem(R.id.vMenuRequirements, R.drawable.icon_requirement, R.string.title_requirements, R.string.description_requirement);
        // Settings passes 0 as its description, which bindMenuItem turns into an empty description
        // line.
        bindMenuItem(R.id.vMenuSettings, R.drawable.icon_settings, R.string.title_settings, 0);
    }

    protected void bindHeader(int containerId) {
        // Needs both the presenter and getView() to be non-null, so this can run only after
        // onCreateView has returned a view.
        User user = getPresenter().getUser();
        View headerView = getView().findViewById(containerId);
        ImageView ivPicture = (ImageView) headerView.findViewById(R.id.ivPicture);
        // Picasso loads the thumbnail asynchronously into ivPicture and shows bg_picture_holder
        // while it loads.
        com.squareup.picasso.Picasso.with(getActivity())
                .load(UserUtils.getThumbnailUrl(user, 0))
                .placeholder(R.drawable.bg_picture_holder)
                .into(ivPicture);
        ((TextView) headerView.findViewById(R.id.tvTitle)).setText(user.name);
        ((TextView) headerView.findViewById(R.id.tvSubTitle)).setText(UserUtils.joinNonEmpty(getActivity(), user.company, user.profession, true));
    }

    /**
     * Each menu row container must hold ivIcon, tvLabel and tvDescription children.
     */
    protected void bindMenuItem(int containerId, int iconResId, int titleResId, int descriptionResId) {
        View headerView = getView().findViewById(containerId);
        ((ImageView) headerView.findViewById(R.id.ivIcon)).setImageResource(iconResId);
        ((TextView) headerView.findViewById(R.id.tvLabel)).setText(titleResId);
        TextView tvDescription = ((TextView) headerView.findViewById(R.id.tvDescription));
        if (descriptionResId != 0) {
            tvDescription.setText(descriptionResId);
        } else {
            // 0 is not a valid resource id, so it means no description; setting null empties any
            // earlier text.
            tvDescription.setText(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_center, container, false);
        // Runs UserCenterFragment$$ViewBinder, so the five click listeners are in place before
        // onViewCreated calls initMenu.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.vViewMe, R.id.vMenuTags, R.id.vMenuSkills, R.id.vMenuRequirements, R.id.vMenuSettings})
    protected void onItemClick(View v) {
        // Views whose ids are not listed here are ignored.
        switch (v.getId()) {
            case R.id.vViewMe:
                openProfile();
                break;
            case R.id.vMenuTags:
                openTagSelector();
                break;
            case R.id.vMenuSkills:
                openSkills();
                break;
            case R.id.vMenuRequirements:
                openRequirements();
                break;
            case R.id.vMenuSettings:
                openSettings();
                break;
        }
    }

    public void openProfile() {
        Intent intent = new Intent(getActivity(), MyProfileActivity.class);
        startActivity(intent);
    }

    public void openTagSelector() {
        Intent intent = new Intent(getActivity(), TagSelectorActivity.class);
        intent.putExtra("tag.selector.mode", 3);
        // The current tags are serialized to JSON and passed as a string extra. When toJsonArray
        // returns null, the selection extra is left out.
        JSONArray selection = DictItemUtils.toJsonArray(getPresenter().getTags());
        if (selection != null) {
            intent.putExtra("tag.selector.selection", selection.toString());
        }
        startActivity(intent);
    }

    public void openSkills() {
        Intent intent = new Intent(getActivity(), MySkillListActivity.class);
        startActivity(intent);
    }

    public void openRequirements() {
        Intent intent = new Intent(getActivity(), MyRequirementListActivity.class);
        startActivity(intent);
    }

    public void openSettings() {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        // The same request code is matched in onActivityResult to detect a logout.
        startActivityForResult(intent, 45056);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 45056:
                // the settings page returns 61443 when the user has logged out
                if (resultCode == 61443) {
                    // The stored user is cleared, the splash screen is started, then the host
                    // activity reports RESULT_OK to its caller and finishes, which leaves splash
                    // on top.
                    AuthenticationHelper.getInstance().saveUser(null);
                    startActivity(new Intent(getActivity(), SplashActivity.class));
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                break;
            default:
                // Other request codes go to the base class, so results of requests started
                // elsewhere are still delivered.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
