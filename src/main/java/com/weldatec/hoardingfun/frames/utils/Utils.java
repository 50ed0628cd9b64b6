/*
 * Draws a view's current contents into a bitmap and writes that bitmap to a file as a JPEG at
 * quality 100.
 */
package com.weldatec.hoardingfun.frames.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {

	public static void saveFrameAndPhoto(View frameLayout, String fileName) {
		// The view must already be laid out, because a zero width or height makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
		frameLayout.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(fileName)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (IOException e) {
			// A write failure is only printed, so the caller gets no signal that the file was not
			// saved.
			e.printStackTrace();
		}
	}
}
