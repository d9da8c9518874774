/*
 * Sends page-view hits to Google Analytics through the shared GoogleAnalyticsTracker instance.
 * StartAnalytics opens a session bound to the activity and logs the app name, Log builds, encodes
 * and dispatches a path, and stopSession ends the session. Exceptions are swallowed in the first
 * two but not in stopSession.
 */
package com.ixdalor.activity;

import android.app.Activity;

import com.renrolor.Nestbirdlivewallpaper.R;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.net.URLEncoder;

public class GAnalytics {

	private static final String APP_CATEGORY = "android_Entertainment";

	public static void StartAnalytics(Activity act) {
		try{
			GoogleAnalyticsTracker ana = GoogleAnalyticsTracker.getInstance();
			ana.startNewSession("UA-00000000-0",
					act);
			Log(act,act.getString(R.string.app_name));
		}catch(Exception e){}
	}
	
	public static void Log(Activity act, String page) {
		try{
			// With page "Main", the path becomes android_Entertainment/Main, which URL-encodes to
			// android_Entertainment%2FMain; a null page logs only the category.
			String path = APP_CATEGORY;
			if(page!=null)
				path = path+"/"+page;
	
			try{
				path = URLEncoder.encode(path, "utf-8");
			}catch(Exception e){}
			GoogleAnalyticsTracker ana = GoogleAnalyticsTracker.getInstance();
			ana.trackPageView(path);
			ana.dispatch();
	
		}catch (Exception e) {
			
		}
	}

	public static void stopSession() {
		GoogleAnalyticsTracker ana = GoogleAnalyticsTracker
				.getInstance();
		ana.stopSession();
	}
}
