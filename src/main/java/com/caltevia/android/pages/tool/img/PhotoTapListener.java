/*
 * Closes the image browser when a loaded photo is tapped, going from the callback to its adapter
 * and then to the activity.
 */
package com.caltevia.android.pages.tool.img;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
	final ImageLoadCallback parent;

	PhotoTapListener(ImageLoadCallback parent) {
		this.parent = parent;
	}

	@Override public void onPhotoTap(View view, float x, float y) {
		parent.adapter.activity.onBackPressed();
	}
}
