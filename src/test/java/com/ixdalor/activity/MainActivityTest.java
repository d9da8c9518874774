/*
 * Runs MainActivity under Robolectric and checks what each button does: the picture shown, the
 * text of the latest dialog, the intent started, the children of the banner container and the
 * analytics lines in the log. Each test builds its own controller and calls setup, which runs the
 * activity up to resumed, before it touches any view. Clicks go through press, which then runs the
 * main looper's queued work so that the assertions see its results.
 */
package com.ixdalor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrolor.Nestbirdlivewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Native graphics mode gives bitmaps their real pixels, which shownColour and the check on the
 * saved file read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	/**
	 * The top-left pixel colours of the wallpapers, in browsing order: one next from the first
	 * gives RED, three nexts return to BLUE, so there are three, and prev from the first gives
	 * YELLOW, the last.
	 */
	private static final int BLUE = 0xFF1E5AC8, RED = 0xFFDC3C28, YELLOW = 0xFFF0C81E;

	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
	/**
	 * The activity exists before any lifecycle step, so its views can only be found once setup has
	 * run.
	 */
	private final MainActivity activity = controller.get();

	private void press(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The image view's drawable must be a BitmapDrawable, or the cast fails.
	 */
	private int shownColour() {
		ImageView image = activity.findViewById(R.id.imageView1);
		return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
	}

	private String dialogText() {
		// The dialog's message sits in its text1 view.
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text1)).getText().toString();
	}

	@Test
	public void startShowsTheFirstWallpaper() {
		controller.setup();
		assertEquals(BLUE, shownColour());
	}

	@Test
	public void nextAndPrevWrapAround() {
		controller.setup();
		press(R.id.move_next);
		assertEquals(RED, shownColour());
		press(R.id.move_next);
		press(R.id.move_next);
		assertEquals(BLUE, shownColour());
		press(R.id.move_prev);
		assertEquals(YELLOW, shownColour());
	}

	@Test
	public void saveWritesTheShownImageOrSaysWhyNot() throws Exception {
		controller.setup();
		press(R.id.save_image);
		// Storage is still in the runner's default state here, which the activity treats as
		// missing.
		assertEquals("External Storage Not Found !", dialogText());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		press(R.id.save_image);
		assertEquals("Image Saved to Gallery !", dialogText());
		byte[] saved = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "Wall Papers/wall1.png").toPath());
		assertEquals(BLUE, BitmapFactory.decodeByteArray(saved, 0, saved.length).getPixel(0, 0));
		// A successful save also passes the full path to the media scanner.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(Environment.getExternalStorageDirectory() + "/Wall Papers/wall1.png"));

		// A folder already standing at wall2.png's path makes the save of the second picture fail.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Wall Papers/wall2.png").mkdir());
		press(R.id.move_next);
		press(R.id.save_image);
		assertEquals("Failed to save Image", dialogText());

		// A link from wall3.png to /dev/full lets the file open, but every write to that device
		// fails for lack of space.
		Files.createSymbolicLink(new File(Environment.getExternalStorageDirectory(), "Wall Papers/wall3.png").toPath(), new File("/dev/full").toPath());
		press(R.id.move_next);
		press(R.id.save_image);
		assertEquals("Failed to save Image", dialogText());
	}

	@Test
	public void setWallpaperOpensTheLiveWallpaperChooser() {
		controller.setup();
		press(R.id.set_wallpaper);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, started.getAction());
		// The chooser is told which package to list through this extra.
		assertEquals(activity.getPackageName(), started.getStringExtra("android.live_wallpaper.package"));
	}

	@Test
	public void settingsOpensSettingsActivity() {
		controller.setup();
		press(R.id.settings);
		assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bannerShowsOnlyWhenConnected() {
		controller.setup();
		// Pause and resume run the activity's resume step again, which puts up the banner while
		// the network is connected.
		controller.pause().resume();
		ViewGroup ads = activity.findViewById(R.id.adPositionBottom);
		assertEquals(1, ads.getChildCount());

		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the container means any child found later came from the next resume alone.
		ads.removeAllViews();
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		controller.pause().resume();
		assertEquals(0, ads.getChildCount());
		// With no active network at all, no banner is added either.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		controller.pause().resume();
		assertEquals(0, ads.getChildCount());
	}

	private List<ShadowLog.LogItem> dispatched() {
		// The tracker writes each dispatched page to the log under this tag, one line per page.
		return ShadowLog.getLogsForTag("GoogleAnalyticsTracker");
	}

	@Test
	public void startDispatchesTheAppPage() {
		controller.setup();
		// The first line is the account id, a space, then the category and app name joined by a
		// slash, with the slash and the spaces written URL-encoded.
		assertEquals("UA-00000000-0 android_Entertainment%2FNest+Bird+Live+Wallpaper", dispatched().get(0).msg);
	}

	@Test
	public void pageLessLogIsTheCategory() {
		controller.setup();
		GAnalytics.Log(activity, null);
		// With a null page only the category is logged; the line is at index 1 because setup
		// already logged the app page at index 0.
		assertEquals("UA-00000000-0 android_Entertainment", dispatched().get(1).msg);
	}

	@Test
	public void destroyStopsTheSession() {
		// Destroy ends the session, so the later page is dropped and only the line from start
		// remains.
		controller.setup().destroy();
		GAnalytics.Log(activity, "after");
		assertEquals(1, dispatched().size());
	}
}
