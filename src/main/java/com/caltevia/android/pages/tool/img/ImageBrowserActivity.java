package com.caltevia.android.pages.tool.img;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.caltevia.android.R;
import com.caltevia.android.common.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Full screen image browser.
 * <p>
 * JSON input data is an array whose items are either image URLs or objects with a "path" field:
 * <pre>
 * [
 *   'url1',
 *   'url2',
 *   {
 *     path: 'url3'
 *   }, ...
 * ]
 * </pre>
 */
public class ImageBrowserActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
	/** Get intent using JSON data. */
	public static Intent createIntent(Context context, int selection, JSONArray data) {
		// Null or empty input yields no intent, so callers must handle a null return.
		if(data == null) {
			return null;
		}
		if(data.length() <= 0) {
			return null;
		}

		final List<String> src = new ArrayList<>();
		for(int i = 0; i < data.length(); i++) {
			// Items that are not objects are read as strings. An object without "path" adds an
			// empty string, which the other overload then drops.
			JSONObject item = data.optJSONObject(i);
			if(item == null)
				src.add(data.optString(i));
			else
				src.add(item.optString("path"));
		}

		// Delegating keeps blank-entry filtering and selection clamping in one place.
		return createIntent(context, selection, src.toArray(new String[src.size()]));
	}

	/** Get intent using image URL. */
	public static Intent createIntent(Context context, int selection, String... data) {
		// filter data
		List<String> src = null;
		if(data.length > 0) {
			src = new ArrayList<>();
			for(String item : data) {
				if(item == null) continue;
				// Null and empty URLs are dropped, so the pager never gets a blank page.
				if(TextUtils.isEmpty(item)) continue;
				src.add(item);
			}
		}
		if(src == null)
			return null;
		// If nothing is left after filtering, no intent is returned, the same as for empty input.
		if(src.size() <= 0)
			return null;

		Intent intent = new Intent(context, ImageBrowserActivity.class);
		intent.putExtra("browser.image.data", src.toArray(new String[src.size()]));

		// Selection is clamped into the filtered list. With 3 URLs, -2 becomes 0 and 5 becomes 2.
		// It indexes the filtered list, not the raw input.
		int selectIndex = selection;
		if(selection < 0)
			selectIndex = 0;
		else if(src.size() <= selection)
			selectIndex = src.size() - 1;

		intent.putExtra("browser.image.selection", selectIndex);
		return intent;
	}

	// injection targets
	@Bind(R.id.screen_image_browser_viewpager) protected ViewPager imageView;
	@Bind(R.id.screen_image_browser_indicator) protected ViewGroup indicatorView;

	// local values
	protected String imageUrls[];
	protected int selectedIndex;
	protected ImagesAdapter adapter;

	/**
	 * Create Activity:
	 * <ul>
	 *   <li>Load intent</li>
	 *   <li>Prepare adapter</li>
	 *   <li>Prepare views and indicator</li>
	 * </ul>
	 */
	@Override protected void onCreate(Bundle sis) {
		super.onCreate(sis);
		setContentView(R.layout.screen_image_browser);
		ButterKnife.bind(this);
		// Order matters: extras must be read before the adapter is built from imageUrls, and views
		// must be bound before initViews uses them.
		readIntentExtras(getIntent());
		initAdapter();
		initViews();
	}

	/** Read intent. */
	protected void readIntentExtras(Intent intent) {
		imageUrls = intent.getStringArrayExtra("browser.image.data");
		selectedIndex = intent.getIntExtra("browser.image.selection", 0);
	}

	/** Init data */
	protected void initAdapter() {
		adapter = new ImagesAdapter(this);
		adapter.setImages(Arrays.asList(imageUrls));
	}

	/** Create images. */
	protected void initViews() {
		// The listener is set before setCurrentItem so that page changes reach the indicator.
		imageView.setOnPageChangeListener(this);
		imageView.setAdapter(adapter);

		// index widget
		final int indicatorCount = adapter.getCount();
		// One dot per page, so indicatorView children share page positions, which updateIndicator
		// relies on.
		for(int i = 0; i < indicatorCount; i++) {
			ImageView dot = new ImageView(this);
			dot.setImageResource(R.drawable.image_index_indicator);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 10;
			params.rightMargin = 10;
			indicatorView.addView(dot, params);
		}

		imageView.setCurrentItem(getSelectedIndex());
		updateIndicator(getSelectedIndex()); // no page change fires for the first page
	}

	/** Selection changed. */
	public void selectPage(int indexACUI) {
		updateIndicator(indexACUI);
	}

	/** Update index */
	protected void updateIndicator(int index) {
		// Negative positions are ignored.
		if(index <= -1) return;

		// unselect old
		if(getSelectedIndex() > -1) {
			// selectedIndex still holds the previous page here. It is overwritten only after the
			// new dot is selected.
			indicatorView.getChildAt(selectedIndex).setSelected(false);
		}

		// select new
		indicatorView.getChildAt(index).setSelected(true);
		selectedIndex = index;
	}

	/** Get current selected index. */
	public int getSelectedIndex() {
		return selectedIndex;
	}

	@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override public void onPageSelected(int position) {
		selectPage(position);
	}

	@Override public void onPageScrollStateChanged(int state) {

	}
}
