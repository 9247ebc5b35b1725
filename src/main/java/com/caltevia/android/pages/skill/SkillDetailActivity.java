/*
 * Shows a single skill, loaded through a SkillDetailContract presenter. onCreate and onNewIntent
 * both run handleIntent. It sets the toolbar title, reads the author name and the profile-button
 * flag, asks the presenter to load the skill id from the intent, and hides the content. The
 * presenter then calls onLoaded, which fills the view through showSkill, or onError. Once a skill
 * is loaded, the buttons use it to open the author profile, save it, start a chat, copy text or
 * browse photos. The presenter is kept across configuration changes and unlinked in onDestroy,
 * through getPresenter and setPresenter.
 */
package com.caltevia.android.pages.skill;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.easemob.chat.EMMessage;
import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.common.CopyDialog;
import com.caltevia.android.model.Skill;
import com.caltevia.android.model.SkillUtils;
import com.caltevia.android.pages.profile.ProfileActivity;
import com.caltevia.android.pages.tool.img.ImageBrowserActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.caltevia.android.utils.EaseMobHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;
import com.squareup.picasso.Picasso;

import org.jacoco.agent.rt.internal_773e439.Offline;
import org.json.JSONArray;
import org.json.JSONObject;

public class SkillDetailActivity extends BaseActivity implements SkillDetailScreen {

    /**
     * Current presenter. It is set through setPresenter or setLinked and reset to null in
     * onDestroy.
     */
    private SkillDetailContract presenter = null;
    public SkillDetailActivity() {
	super();
	boolean[] probes = probes();
	probes[0] = true;
    }

    @Bind(R.id.toolbar)
    Toolbar toolbar = null;

    @Bind(R.id.content)
    View root_view = null;

    @Bind(R.id.location_container)
    View location_container = null;

    @Bind(R.id.btn_action)
    TextView btnAction = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	boolean[] probes = probes();
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_skill_detail);
	// Binding has to come before handleIntent, because handleIntent reads toolbar, btnAction and
	// root_view.
	ButterKnife.bind(this);
	handleIntent(getIntent());
	probes[12] = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
	boolean[] probes = probes();
	super.onNewIntent(intent);
	handleIntent(intent);
	probes[13] = true;
    }

    @Override
    protected void onDestroy() {
	boolean[] probes = probes();
	super.onDestroy();
	setPresenter(null);
	probes[14] = true;
    }

    @Override
    public void setLinked(Linkable linkable) {
	boolean[] probes = probes();
	setPresenter((SkillDetailContract) linkable);
	probes[71] = true;
    }

    private void handleIntent(Intent intent) {
	boolean[] probes = probes();
	final TextView titleTextView = (TextView) toolbar.findViewById(R.id.section_title);
	titleTextView.setText(R.string.page_title_skill_detail);
	titleTextView.setTextColor(getResources().getColor(R.color.black));

	//Now we get intent's data
	authorName = intent.getStringExtra("skill.page.data.author.name");
	// The profile button is shown only when the flag is true: its text is cleared and a person
	// icon is set as its left drawable. When the flag is false, its visibility is left as the
	// layout defines it.
	if (!intent.getBooleanExtra("extra_has_profile_button", false)) {
	    probes[18] = true;
	} else {
	    btnAction.setVisibility(View.VISIBLE);
	    btnAction.setText(null);
	    btnAction.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_person_outline), null, null, null);
	    probes[19] = true;
	}

	String id = intent.getStringExtra("skill.page.data.id");
	// The id is passed as read, so it is null if the extra is absent. The loaded result arrives
	// later through onLoaded or onError.
	getPresenter().loadSkill(id);

	// The content stays hidden while loading; showSkill and onError are what make root_view
	// visible again.
	root_view.setVisibility(View.INVISIBLE);
	probes[20] = true;
    }

    @OnClick(R.id.back_button)
    void onBackButtonPressed() {
	boolean[] probes = probes();
	onBackPressed();
	probes[17] = true;
    }

    @OnClick(R.id.btn_action)
    public void onClickActionButton() {
	boolean[] probes = probes();
	// Without a loaded skill the click does nothing. Otherwise the profile id extra comes from
	// skill.description and the name from authorName, which handleIntent set.
	Skill skill = getPresenter().getSkill();
	if (skill == null) {
	    return;
	}
	Intent intent = new Intent(this, ProfileActivity.class);
	intent.putExtra("user.profile.id", skill.description);
	AuthenticationHelper.getInstance().getCurrentUser();
	intent.putExtra("user.profile.name", authorName);
	startActivity(intent);
	probes[21] = true;
    }

    protected void showSkill() {
	boolean[] probes = probes();
	// The content is made visible even when no skill is loaded; in that case only the header is
	// hidden.
	root_view.setVisibility(View.VISIBLE);
	Skill skill = getPresenter().getSkill();
	View header = findViewById(R.id.header);
	if (skill == null) {
	    header.setVisibility(View.GONE);
	    probes[22] = true;
	} else {
	    header.setVisibility(View.VISIBLE);
	    ((TextView) header.findViewById(R.id.section_title)).setText(skill.name);
	    {
		TextView category = (TextView) header.findViewById(R.id.category);
		if (category == null) {
		    probes[23] = true;
		} else {
		    // A color is chosen only when the category exists and has a non-empty color. A null
		    // category or an empty color leaves color null, and the category label is then GONE.
		    String color;
		    {
			if (skill.category == null) {
		    probes[24] = true;
		    probes[27] = true;
			    color = null;
			} else if (!TextUtils.isEmpty(skill.category.color)) {
		    probes[26] = true;
			    color = skill.category.color;
			} else {
		    probes[25] = true;
		    probes[27] = true;
			    color = null;
			}
		    }
		    if (color != null) {
			probes[28] = true;
		    } else {
			probes[29] = true;
		    }
		    category.setVisibility(color != null ? View.VISIBLE : View.GONE);
		    if (color == null) {
			probes[30] = true;
		    } else {
			category.setText(skill.category.name);

			// This assumes the label's background is a GradientDrawable, and the tint is skipped
			// when there is no background. Color.parseColor throws IllegalArgumentException for a
			// string it cannot parse, for example one without a leading '#'.
			GradientDrawable background = (GradientDrawable) category.getBackground();
			if (background == null) {
			    probes[31] = true;
			} else {
			    background.setColor(Color.parseColor(skill.category.color));
			    probes[32] = true;
			}
		    }
		}
	    }
	    ((TextView) header.findViewById(R.id.header_price)).setText(SkillUtils.formatPrice(this, skill.level));

	    ((TextView) header.findViewById(R.id.icon)).setText(skill.icon);
	    ((TextView) header.findViewById(R.id.remark)).setText(skill.remark);
	    // The location row is shown only when the remark has text.
	    if (TextUtils.isEmpty(skill.remark)) {
		location_container.setVisibility(View.GONE);
		probes[33] = true;
	    } else {
		location_container.setVisibility(View.VISIBLE);
		probes[34] = true;
	    }

	    // Score and price rows only show above a sort order of 50
	    if (50 >= skill.sortOrder) {
		probes[35] = true;
	    } else {
		probes[36] = true;
	    }
	    // Worked case: sortOrder 50 hides score_container, score and price_container; sortOrder 51
	    // shows all three. The score text is set either way.
	    header.findViewById(R.id.score_container).setVisibility(50 >= skill.sortOrder ? View.GONE : View.VISIBLE);
	    {
		TextView score = (TextView) header.findViewById(R.id.score);
		score.setText(SkillUtils.formatCount(this, skill.sortOrder));
		if (50 >= skill.sortOrder) {
		    probes[37] = true;
		} else {
		    probes[38] = true;
		}
		score.setVisibility(50 >= skill.sortOrder ? View.GONE : View.VISIBLE);
	    }
	    if (50 >= skill.sortOrder) {
		probes[39] = true;
	    } else {
		probes[40] = true;
	    }
	    header.findViewById(R.id.price_container).setVisibility(50 >= skill.sortOrder ? View.GONE : View.VISIBLE);
	    {
		int photosCount;
		JSONArray photos = skill.photos;
		// A null photos array counts as zero photos, which hides the whole photos section.
		if (photos == null) {
		    probes[41] = true;
		    photosCount = 0;
		} else {
		    photosCount = photos.length();
		    probes[42] = true;
		}
		if (0 < photosCount) {
		    probes[43] = true;
		} else {
		    probes[44] = true;
		}
		// Example: with 2 photos, the photos row is visible and more_photos is GONE; with 5
		// photos, both are visible.
		findViewById(R.id.photos).setVisibility(0 < photosCount ? View.VISIBLE : View.GONE);
		if (3 < photosCount) {
		    probes[45] = true;
		} else {
		    probes[46] = true;
		}
		findViewById(R.id.more_photos).setVisibility(3 < photosCount ? View.VISIBLE : View.GONE);

		// Six thumbnail slots in two rows of three; slot i shows photo i, so at most six photos
		// are shown.
		int[] iconIds = new int[] { R.id.photo_a, R.id.photo_b, R.id.photo_c, R.id.more_photo_a,
			R.id.more_photo_b, R.id.more_photo_c };
		probes[47] = true;
		for (int i = 0; i < iconIds.length; i++) {
		    ImageView icon = (ImageView) findViewById(iconIds[i]);
		    if (i < photosCount) {
			probes[48] = true;
		    } else {
			probes[49] = true;
		    }
		    // Unused slots become INVISIBLE, not GONE, so they keep their place in the row.
		    // Example: with 5 photos, slot 5 is the only invisible one.
		    icon.setVisibility(i < photosCount ? View.VISIBLE : View.INVISIBLE);
		    // Each slot gets a new listener built from this activity and the whole id array.
		    icon.setOnClickListener(new SkillDetailIdClickListener(this, iconIds));

					JSONObject photo;
					// Slots past the photo count get no JSON object; optJSONObject also returns
					// null when an entry is not an object, so that slot's path is null too.
					if (i < photosCount) {
						photo = photos.optJSONObject(i);
						probes[50] = true;
					} else {
						probes[51] = true;
						photo = null;
					}
					{
						String path;
						if (photo != null) {
							path = photo.optString("path");
							probes[52] = true;
						} else {
							probes[53] = true;
							path = null;
						}
						int dimen = getResources().getDimensionPixelSize(R.dimen.thumbnail_width);
						// Each thumbnail is resized to a thumbnail_width square and
						// center-cropped. Slots with a null path still get a load call, and
						// Picasso then shows the ic_noimage placeholder.
						Picasso.with(this).load(path).resize(dimen, dimen).centerCrop().placeholder(R.drawable.ic_noimage).into(icon);
						probes[54] = true;
					}
		}
		probes[55] = true;
	    }
	}
    }

    // Author name passed with the launching intent
    public String authorName;

    @OnClick(R.id.btn_buy)
    public void pressBuy() {
	boolean[] probes = probes();
	// Without a loaded skill the press is ignored. Otherwise the skill's user goes into
	// BasicUserInfoCache before the presenter is asked to save the skill.
	Skill skill = getPresenter().getSkill();
	if (skill == null) {
	    return;
	}
	BasicUserInfoCache.getInstance().putUser(skill.user);
	getPresenter().saveSkill();
	probes[65] = true;
    }

    /**
     * The contact action is wrapped in EaseMobHelper.runIfLoggedIn together with this activity.
     */
    @OnClick(R.id.btn_chat)
    public void pressChat() {
	boolean[] probes = probes();
	// 联系我
	EaseMobHelper.runIfLoggedIn(this, new SkillDetailContactListener(this));
	probes[66] = true;
    }

    @Override
    public void onLoaded() {
	boolean[] probes = probes();
	showSkill();
	probes[67] = true;
    }

    @Override
    public void onError(int code, String message) {
	boolean[] probes = probes();
	String msg = ErrorCode.getMessage(this, code, message);
	getNotifier().showMessage(msg);

	// Reveals the content hidden in handleIntent, so the screen is usable even though no skill was
	// loaded.
	root_view.setVisibility(View.VISIBLE);
	probes[68] = true;
    }

    @Override
    public void hideLoading() {
	boolean[] probes = probes();
	getNotifier().showMessage(getString(R.string.save_successful));
	// Needs a loaded skill, because getSkill() is dereferenced three times without a check. The
	// message text is formatted from the skill's id and name, and skill.description is passed as
	// the second argument of createTxtSendMessage.
	EaseMobHelper.sendMessage2(EMMessage.createTxtSendMessage(
		getString(R.string.message_content_skill_id,  getPresenter().getSkill().id,  getPresenter().getSkill().name),  getPresenter().getSkill().description));
	probes[69] = true;
    }

    @Override
    public void showLoadError(int code, String message) {
	boolean[] probes = probes();
	String msg = ErrorCode.getMessage(this, code, message);
	getNotifier().showMessage(msg);
	probes[70] = true;
    }

    /**
     * Same two-step lookup as in the list screen: first a retained presenter, then a new
     * SkillDetailPresenter. Both go through setPresenter, so the result is linked and never null.
     */
    public SkillDetailContract getPresenter() {
	boolean[] probes = probes();
	if (presenter != null) {
	    probes[1] = true;
	} else {
	    // See if MVP presenter was retained
	    setPresenter((SkillDetailContract)
		    getLastCustomNonConfigurationInstance());
	    probes[2] = true;
	}
	if (presenter != null) {
	    probes[3] = true;
	} else {
	    setPresenter(new SkillDetailPresenter());
	    probes[4] = true;
	}

	probes[5] = true;
	return presenter;
    }


    /**
     * Unlinks the old presenter and passes it to LeakCanaryHelper.watch, then links the new one if
     * it is not null. Passing the current presenter again unlinks it and links it again.
     */
    public void setPresenter(SkillDetailContract presenter) {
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

    @OnLongClick(R.id.header_name)
    boolean onLongClickTitle() {
	boolean[] probes = probes();
	// Copies the title text currently shown in the header, not a field of the skill. Returning
	// true consumes the long press.
	final View header = findViewById(R.id.header);
	TextView textView = (TextView) header.findViewById(R.id.section_title);
	String title = textView.getText().toString();
	new CopyDialog(this, getString(R.string.pict_copy_title), title).show();
	probes[15] = true;
	return true;
    }

    @OnLongClick(R.id.icon)
    boolean onLongClickDescription() {
	boolean[] probes = probes();
	// Copies skill.icon, the text shown in the icon view. This needs a loaded skill, because
	// getSkill() is not null-checked here.
	String description = getPresenter().getSkill().icon;
	new CopyDialog(this, getString(R.string.pict_copy_desc), description).show();
	probes[16] = true;
	return true;
    }

    /**
     * Does nothing when there is no skill, or when its photos are null or empty. An index at or
     * past the photo count falls back to 0: with 3 photos, index 4 opens photo 0 and index 2 opens
     * photo 2.
     */
    protected void openImageBrowser(int index) {
	boolean[] probes = probes();
	Skill skill = getPresenter().getSkill();
	JSONArray images;
	if (skill != null) {
	    images = skill.photos;
	    probes[56] = true;
	} else {
	    images = null;
	    probes[57] = true;
	}
	if (skill == null) {
	    probes[58] = true;
	} else if (skill.photos == null) {
	    probes[59] = true;
	} else if (skill.photos.length() <= 0) {
	    probes[60] = true;
	} else {
	    if (index < images.length()) {
		probes[61] = true;
	    } else {
		index = 0;
		probes[62] = true;
	    }
	    startActivity(ImageBrowserActivity.createIntent(this, index, images));
	    probes[63] = true;
	}
	probes[64] = true;
    }

    /**
     * The returned presenter is what getPresenter picks up in the next instance after a
     * configuration change.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
	boolean[] probes = probes();
	// Going through getPresenter means a presenter is handed over even if none was created
	// yet.
	SkillDetailContract presenter = getPresenter();
	probes[11] = true;
	return presenter;
    }

    private static transient boolean[] $jacocoData;
    private static boolean[] probes() {
	boolean[] probes = $jacocoData;
	if (probes == null) {
	    probes = $jacocoData = Offline.getProbes(3074647272839237012L, "com/caltevia/android/pages/skill/SkillDetailActivity",73);
	}
	return probes;
    }

}
