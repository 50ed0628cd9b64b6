/*
 * Checks, under Robolectric, that SaveImageTask writes a laid-out view to a JPEG with the same
 * size and colour, then starts another activity and finishes the calling one.
 */
package com.weldatec.hoardingfun.frames.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveImageTaskTest {

	@Test
	public void savesFrameThenOpensMain() throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		View frame = new View(activity);
		frame.setBackgroundColor(Color.RED);
		// Laying the view out at 40 by 30 gives it the non-zero size that bitmap capture needs,
		// and the size assertions expect these numbers.
		frame.layout(0, 0, 40, 30);
		File file = File.createTempFile("frame", ".jpg");
		// get() waits for the background work, and idling the main looper then runs anything
		// posted back to the UI thread.
		new SaveImageTask(activity, frame, file.getPath()).execute().get();
		shadowOf(Looper.getMainLooper()).idle();
		Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(file));
		assertEquals(40, saved.getWidth());
		assertEquals(30, saved.getHeight());
		// JPEG is lossy, so the centre pixel at (20, 15) is only checked to be strongly red rather
		// than exactly Color.RED.
		assertTrue(Color.red(saved.getPixel(20, 15)) > 200);
		assertNotNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}
}
