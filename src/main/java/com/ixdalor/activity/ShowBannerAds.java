package com.ixdalor.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrolor.Nestbirdlivewallpaper.R;

/**
 * Placeholder for the ad banner: no ad network is joined; a plain view with a word on it stands
 * in the banner's place.
 */
public class ShowBannerAds {

	public static void showAds(Activity act) {
		ViewGroup position = act.findViewById(R.id.adPositionBottom);
		// Replaces the banner of an earlier resume, so that one banner shows.
		position.removeAllViews();

		TextView banner = new TextView(act);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.DKGRAY);
		// The banner fills the slot's width and is 50 raw pixels high, not scaled by screen
		// density.
		position.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, 50);
	}
}
