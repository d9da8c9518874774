package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google's analytics SDK, which no registry serves: a small tracker that queues the
 * page views of an open session and, since the analytics service can't be reached, dispatches
 * them to the Android log.
 */
public class GoogleAnalyticsTracker {

	private static final String TAG = "GoogleAnalyticsTracker";
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	private final List<String> pages = new ArrayList<String>();
	private String accountId = null;

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public void startNewSession(String accountId, Context context) {
		// Ignores context, which the real tracker uses to store its hits.
		this.accountId = accountId;
	}

	/**
	 * Queues the page while a session is open; drops it when none is.
	 */
	public void trackPageView(String page) {
		if (accountId != null)
			pages.add(page);
	}

	public void dispatch() {
		for (String page : pages)
			Log.i(TAG, accountId + " " + page);
		pages.clear();
	}

	public void stopSession() {
		accountId = null;
	}
}
