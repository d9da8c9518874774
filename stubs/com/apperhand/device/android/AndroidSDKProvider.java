package com.apperhand.device.android;

import android.content.Context;

/**
 * Stand-in for the Apperhand ad SDK, which no registry serves: it is not rebuilt, and starting it
 * does nothing.
 */
public class AndroidSDKProvider {

	public static void initSDK(Context context) {
	}
}
