/*
 * Launches MainActivity as the launcher would, then presses the buttons listed in the buttons
 * property one by one. After each press it prints any new dialog text and any started intent, and
 * saves a picture of the screen.
 */
package com.ixdalor.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renrolor.Nestbirdlivewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher would, presses the buttons named in -Dbuttons (id names, comma
 * separated) in order, and after each step draws the screen to target/step-N.png.
 * Runs only when named: mvn test -Dtest=Start -Dbuttons=move_next,save_image
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		// Mounted storage lets a save_image press write a file instead of showing the
		// missing-storage dialog.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		shoot(activity, 0);

		int step = 1;
		// With no property the split yields one empty name, and empty names from doubled or
		// trailing commas are skipped too.
		for (String name : System.getProperty("buttons", "").split(",")) {
			if (name.isEmpty())
				continue;
			// The dialog from before the press is kept so that only a dialog this press opened
			// gets printed.
			Dialog before = ShadowDialog.getLatestDialog();
			// An unknown id name resolves to 0, no view is found, and the click throws.
			activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName())).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("pressed " + name);
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog != before)
				System.out.println("  dialog: " + ((TextView) dialog.findViewById(R.id.text1)).getText());
			// Taking the next started intent removes it from the queue, so each one is printed
			// once.
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (started != null)
				System.out.println("  started: " + started);
			shoot(activity, step++);
		}
	}

	/**
	 * A dialog lives in its own window and is missing from the activity's drawing, so a showing
	 * dialog is drawn centred on top of it: a 480-wide screen and a 400-wide box give a left
	 * offset of 40.
	 */
	private static void shoot(MainActivity activity, int step) throws Exception {
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		screen.draw(canvas);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			View box = dialog.getWindow().getDecorView();
			canvas.translate((screen.getWidth() - box.getWidth()) / 2f, (screen.getHeight() - box.getHeight()) / 2f);
			box.draw(canvas);
		}
		// The path is relative to the working directory, and the write fails if no target folder
		// is there.
		String file = "target/step-" + step + ".png";
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + file);
	}
}
