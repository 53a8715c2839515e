/*
 * Decodes an image file at reduced resolution. It reads the bounds first, works out an integer
 * sample size from the requested size, and then decodes the pixels once.
 */
package com.sollario.lorvatia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

/**
 * bitmap 压缩
 */
public class BitmapUtils {
	//计算bitmap 采样率
	public static int calculateSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		int sampleSize = 1;
		final int height = options.outHeight;
		final int width = options.outWidth;

		if (width > reqWidth || height > reqHeight) {

			// Integer division happens before Math.round, so 1900/1000 gives 1. For a 4000x3000
			// image and a 1000x1000 request, the ratios are 4 and 3 and the larger one, 4, is
			// used. A zero request size throws ArithmeticException once the image is larger than
			// it.
			sampleSize = Math.round(width / reqWidth);
			int heightRatio = Math.round(height / reqHeight);
			sampleSize = sampleSize > heightRatio ? sampleSize : heightRatio;

		}

		return sampleSize;
	}

	/**
	 * 伸缩bitmap
	 */
	public static Bitmap decodeSampledBitmap(String path, int reqWidth,
			int reqHeight) {

		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		// This pass fills only outWidth and outHeight, so no pixel memory is allocated.
		bitmapOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bitmapOptions);
		bitmapOptions.inSampleSize = calculateSampleSize(bitmapOptions, reqWidth,
				reqHeight);
		bitmapOptions.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, bitmapOptions);

		if (bitmap != null) {
			Log.v("TAG", "bitmap->" + bitmap.getByteCount());
		}

		return bitmap;
	}

}
