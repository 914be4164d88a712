/*
 * Stand-in for the Umeng share service's picture, which is not rebuilt here: it says what it shows.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
	private final String description;

	public UMImage(Context context, Bitmap bitmap) {
		description = "bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight();
	}

	/** The picture in the file at path. */
	public UMImage(Context context, String path) {
		description = path;
	}

	@Override
	public String toString() {
		return description;
	}
}
