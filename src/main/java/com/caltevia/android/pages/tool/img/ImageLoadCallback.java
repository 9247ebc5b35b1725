package com.caltevia.android.pages.tool.img;

import android.util.Log;
import android.widget.ImageView;

import com.squareup.b.m;

import f.a.a.a.d_2;

/**
 * Image loader and event listener.
 * <ul>
 *   <li>load success</li>
 *   <li>load fail</li>
 *   <li>touch event</li>
 * </ul>
 */
class ImageLoadCallback implements m {
	final ImagesAdapter adapter;
	final ImageView imageView;

	ImageLoadCallback(ImagesAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	/**
	 * Only this path attaches the tap listener that closes the browser.
	 */
	@Override public void a() {
		d_2 attacher = new d_2(imageView);
		attacher.a(ImageView.ScaleType.FIT_CENTER);
		attacher.a(new PhotoTapListener(this));
	}

	/**
	 * On failure the page gets no tap listener, so tapping it does not close the browser.
	 */
	@Override public void b() {
		Log.d("IMAGE", "load failed");
	}
}
