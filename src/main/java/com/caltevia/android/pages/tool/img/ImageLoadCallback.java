/*
 * Runs after the pager adapter asks Picasso to load one page's image: on success it makes that
 * image zoomable, fitted to the view, with a tap listener; on failure it only logs.
 */
package com.caltevia.android.pages.tool.img;

import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Image loader and event listener.
 * <ul>
 *   <li>load success</li>
 *   <li>load fail</li>
 *   <li>touch event</li>
 * </ul>
 */
class ImageLoadCallback implements Callback {
	final ImagesAdapter adapter;
	final ImageView imageView;

	ImageLoadCallback(ImagesAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override public void onSuccess() {
		PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
		attacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// The listener reaches the activity through this callback's adapter field.
		attacher.setOnPhotoTapListener(new PhotoTapListener(this));
	}

	@Override public void onError() {
		Log.d("IMAGE", "load failed");
	}
}
