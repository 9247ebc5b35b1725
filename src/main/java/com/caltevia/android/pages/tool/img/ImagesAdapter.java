package com.caltevia.android.pages.tool.img;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caltevia.android.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Images adapter of the image browser.
 * <ul>
 *   <li>Load views</li>
 *   <li>Load images</li>
 * </ul>
 */
class ImagesAdapter extends PagerAdapter {
	final ImageBrowserActivity activity;
	private List images;

	/** Create adapter, images source set from image browser. */
	ImagesAdapter(ImageBrowserActivity activity) {
		this.activity = activity;
	}

	/**
	 * Get Object count = data count (List<Object>.size)
	 * @return the items count
	 */
	@Override
	public int getCount() {
		// If no list has been set yet, there are zero pages.
		return images == null ? 0 : images.size();
	}

	/**
	 * Determines whether a page View is associated with a specific key object.
	 * @param view the page view to check for association with object
	 * @param object object to check for association with view
	 * @return true if the object is the view
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page's key is its root view, as returned by instantiateItem.
		return object == view;
	}

	/**
	 * Create the view for a specific position in the list.
	 * @param container the containing view
	 * @param position the position of the view in the list
	 * @return the page view showing the image
	 */
	@Override public Object instantiateItem(ViewGroup container, int position) {
		// get image url
		final String imageUrl = (String)getImages().get(position);

		// Inflated without attaching, so the view must be added to container explicitly below.
		View convertView = activity.getLayoutInflater().inflate(R.layout.screen_image_browser_item, container, false);
		ImageView imageView = (ImageView)convertView.findViewById(R.id.screen_image_browser_view);
		// The callback gets this same imageView so that tap handling can be attached to it once
		// loading reports back.
		Picasso.with(activity)
				.load(imageUrl)
				.fit()
				.centerInside()
				.into(imageView, new ImageLoadCallback(this, imageView));
		convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The pager does not add the page itself. destroyItem removes this same view.
		container.addView(convertView);
		return convertView;
	}

	/**
	 * See {@link PagerAdapter#destroyItem(android.view.ViewGroup, int, Object)}
	 * @param container ViewPager
	 * @param position the position of the item to be destroyed
	 * @param object The same object returned by {@link #instantiateItem}.
	 */
	@Override public void destroyItem(ViewGroup container, int position, Object object) {
		// object is the view that instantiateItem returned for this position.
		container.removeView((View)object);
	}

	/**
	 * Called by the ViewPager to find the position of an item.
	 * @param object Object as a view
	 * @return List<String>.indexOf
	 */
	@Override public int getItemPosition(Object object) {
		return getImages().indexOf(object);
	}

	public List getImages() {
		return images;
	}

	/**
	 * The list is kept as given, and the pager is not notified of the change here.
	 */
	public void setImages(List images) {
		this.images = images;
	}
}
