/*
 * Full-screen viewer that pages through the images bundled in the assets folder "wall" and shows
 * one at a time in a single ImageView. mImageFiles and mIndex are the shared state: Initialize
 * loads the list and shows entry 0, and showNext and showPrev step the index with wrap-around
 * before decoding the new asset. onClick dispatches by view id to the live wallpaper chooser, the
 * settings screen, the navigation methods or the save flow, which writes the shown image to
 * external storage and reports the result in a dialog. Analytics start in onCreate and stop in
 * onDestroy, and banner ads are requested on each resume when online.
 */
package com.ixdalor.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.apperhand.device.android.AndroidSDKProvider;
import com.renrolor.Nestbirdlivewallpaper.R;
import com.ixdalor.internal.ConnectionChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends Activity {

	/**
	 * saveImage reads this to choose between saving the file and offering the paid app; being
	 * static, it is shared by every instance of the activity.
	 */
	private static boolean allowSaveFile=true;
	/**
	 * Resolved against the external storage root; the surrounding slashes let copyImageToGallery
	 * place it directly between the root path and the file name.
	 */
	private static String DIR_PATH = "/Wall Papers/";
	
	/**
	 * Starts as an empty array rather than null, so the length checks still work when asset
	 * listing fails and the catch leaves it unchanged.
	 */
	private String[] mImageFiles = new String[0];
	/**
	 * Position in mImageFiles of the image on screen, kept in 0..length-1 by the wrap logic in
	 * showNext and showPrev.
	 */
	private int mIndex = 0;
	private ImageView mImageView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//remove title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		//fullscreen
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//clear the force-not-fullscreen flag
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// The window features above must be requested before the content view is set, because
		// requestWindowFeature fails once content exists.
		setContentView(R.layout.main_activity);
		AndroidSDKProvider.initSDK( this);
		
		// Runs after setContentView because it looks up imageView1 in the inflated layout.
		Initialize();
		
		GAnalytics.StartAnalytics(this);
		
		//Is Pro App ?
		int pos = this.getPackageName().indexOf(".pro");
		// indexOf returns -1 when ".pro" is absent, so only package names that contain it after
		// the first character take this branch.
		if(pos>0)
			allowSaveFile=true;
			
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Ads are requested only when ConnectionChecker reports the device online, and the check
		// repeats on every resume.
		if(isConnectivityPresent())
			ShowBannerAds.showAds(this);
	}

	private void Initialize() {
		try {
			// list returns bare file names without the folder, which is why every open below
			// prefixes "wall/".
			mImageFiles = getAssets().list("wall");
		} catch (Exception e) {
		}

		mImageView = findViewById(R.id.imageView1);
		// With no images or no view there is nothing to show; the navigation methods make the same
		// check before touching mIndex.
		if (mImageFiles.length == 0 || mImageView == null) {
			return;
		}

		mIndex = 0;

		try {
			InputStream is = getAssets().open("wall/" + mImageFiles[mIndex]);
			@SuppressWarnings("deprecation")
			Drawable d = Drawable.createFromStream(is, null);
			is.close();
			mImageView.setImageDrawable(d);
		} catch (IOException e) {

		}
	}

	private void showNext() {

		if (mImageFiles.length == 0 || mImageView == null) {
			return;
		}

		mIndex++;
		// With 3 images, index 2 advances to 3 and wraps back to 0.
		if (mIndex >= mImageFiles.length) {
			mIndex = 0;
		}

		try {
			InputStream is = getAssets().open("wall/" + mImageFiles[mIndex]);
			@SuppressWarnings("deprecation")
			Drawable d = Drawable.createFromStream(is, null);
			is.close();
			mImageView.setImageDrawable(d);
		} catch (IOException e) {

		}
	}

	private void showPrev() {

		if (mImageFiles.length == 0 || mImageView == null) {
			return;
		}

		mIndex--;
		// With 3 images, stepping back from 0 gives -1, which wraps to index 2.
		if (mIndex < 0) {
			mIndex = mImageFiles.length - 1;
		}

		try {
			InputStream is = getAssets().open("wall/" + mImageFiles[mIndex]);
			@SuppressWarnings("deprecation")
			Drawable d = Drawable.createFromStream(is, null);
			is.close();
			mImageView.setImageDrawable(d);
		} catch (IOException e) {

		}
	}

	private void showLiveWallpaperActivity() {

		Intent i = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		i.putExtra("android.live_wallpaper.package",
				getPackageName());
		startActivity(i);
	}

	private void saveImage() {

		// Uses the name at mIndex, which the navigation methods keep aligned with the drawable
		// currently in mImageView.
		if(allowSaveFile)
			copyImageToGallery(mImageFiles[mIndex]);
		else
			downloadProDialog();
	}

	private void downloadProDialog() {

		LayoutInflater factory = getLayoutInflater();
		View dialogView = factory.inflate(R.layout.about_dialog, null);
		TextView textView = dialogView.findViewById(R.id.text1);
		
		 textView.setText("Save Option is availble only in "
                 + getString(R.string.app_name)
                 + " Pro/Paid App.\n\nAnd you get access to more than 50 HD Images\n");
		
		 AlertDialog.Builder builder = new AlertDialog.Builder(this);
		 builder.setIcon(R.drawable.app_icon)
		 .setTitle(R.string.app_name).setView(dialogView)
		 .setPositiveButton("Download Pro App",new DialogInterface.OnClickListener()
		 {
		 public void onClick(DialogInterface dialog, int whichButton)
		 {
		 dialog.dismiss();
		 String url="market://details?id=com.example.proapp";
		Intent i = new Intent(Intent.ACTION_VIEW);
		 i.setData(Uri.parse(url));
		
		startActivity(i);
		 }
		 }).setNegativeButton("Cancel",    new DialogInterface.OnClickListener()
		 {
		 public void onClick(DialogInterface dialog, int whichButton)
		 {
		 dialog.dismiss();
		 }
		 });
		 builder.show();
		
	}

	/**
	 * Used by the save flow to report success or failure, with a single Ok button.
	 */
	private void showDialog(final String msg) {

		LayoutInflater factory = getLayoutInflater();
		View dialogView = factory.inflate(R.layout.about_dialog, null);
		TextView textView = dialogView.findViewById(R.id.text1);
		textView.setText(msg);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.app_icon)
				.setTitle(R.string.app_name).setView(dialogView)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						dialog.dismiss();
					}
				});
		builder.show();
	}

	private void copyImageToGallery(final String imageName) {

		if (isSdPresent()) {
			mImageView.setDrawingCacheEnabled(true);
			mImageView.buildDrawingCache();
	
			// The saved image is the rendered view, not the original asset; the cache bitmap is
			// copied before the cache is disabled, which discards it.
			Bitmap bm = Bitmap.createBitmap(mImageView.getDrawingCache());
	
			mImageView.setDrawingCacheEnabled(false);
	
			
			// The result is ignored; if the folder is missing, opening the stream below throws and
			// the failure dialog is shown.
			createDirIfNotExists(DIR_PATH);

			// For a root of /storage/emulated/0 and the name bird1.jpg this gives
			// /storage/emulated/0/Wall Papers/bird1.jpg, reusing the asset name while the content
			// is PNG-encoded.
			String fullFilePath=Environment.getExternalStorageDirectory()
			+ DIR_PATH+ imageName;
			
			FileOutputStream outStream = null;
			try {
				outStream = new FileOutputStream(
						fullFilePath);
				// compress returns false instead of throwing, so the false result is turned into
				// an exception to reach the same cleanup path; PNG is lossless, so the quality of
				// 90 has no effect.
				if (!bm.compress(Bitmap.CompressFormat.PNG, 90, outStream))
					throw new IOException("Image not written");
				outStream.flush();
				outStream.close();
			} catch (Exception e) {
				// Closes the stream and drops the partial file left by a failed write.
				if (outStream != null) {
					try {
						outStream.close();
					} catch (IOException ignored) {
					}
					new File(fullFilePath).delete();
				}
				showDialog("Failed to save Image");
				// Returning here keeps the media scan and the success dialog from running after a
				// failed write.
				return;
			}

			//let the media scanner pick up the new file
			MediaScannerConnection.scanFile(this, new String[] { fullFilePath }, null, null);
			
			showDialog("Image Saved to Gallery !");
		} else {
			showDialog("External Storage Not Found !");
		}
	}

	/**
	 * Returns true when the directory already exists or mkdirs creates it along with any missing
	 * parents, and false only when creation fails.
	 */
	public static boolean createDirIfNotExists(String path) {
	    boolean ret = true;

	    File file = new File(Environment.getExternalStorageDirectory(), path);
	    if (!file.exists()) {
	        if (!file.mkdirs()) {
	            ret = false;
	        }
	    }
	    return ret;
	}
	
	private boolean isSdPresent() {
		// Only the mounted read-write state counts, so MEDIA_MOUNTED_READ_ONLY returns false.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	public void onClick(View view) {
		
		// Views with any other id fall through with no action.
		switch (view.getId()) {

		case R.id.set_wallpaper:
			showLiveWallpaperActivity();
			break;

		case R.id.settings:
			Intent launchPreferencesIntent = new Intent(getApplicationContext(),SettingsActivity.class);
			startActivity(launchPreferencesIntent);
			break;

		case R.id.move_next:
			showNext();
			break;

		case R.id.move_prev:
			showPrev();
			break;

		case R.id.save_image:
			saveImage();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the analytics session that StartAnalytics opened in onCreate.
		GAnalytics.stopSession();
	}

	private boolean isConnectivityPresent() {
		
		ConnectivityManager connectivityManager	= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		
		ConnectionChecker connectionChecker = new ConnectionChecker(this,connectivityManager,this);
		return connectionChecker.isOnline();
	}
	
}
