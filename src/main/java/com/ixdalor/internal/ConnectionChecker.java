/*
 * Reports whether the device has a connected network by asking the given ConnectivityManager for
 * its active network at each call; only that manager is kept.
 */
package com.ixdalor.internal;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionChecker {

	private ConnectivityManager connectivityManager;

	public ConnectionChecker(Context context, ConnectivityManager connectivityManager, Activity activity) {
		this.connectivityManager = connectivityManager;
	}

	/**
	 * True when there is an active network and it is connected.
	 */
	public boolean isOnline() {
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		// The active network info is null when no network is active, and that case gives false.
		return info != null && info.isConnected();
	}
}
