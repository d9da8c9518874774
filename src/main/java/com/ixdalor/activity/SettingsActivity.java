package com.ixdalor.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.renrolor.Nestbirdlivewallpaper.R;

/**
 * Lists the wallpaper preferences; the manifest titles it with the settings_activity string.
 */
public class SettingsActivity extends PreferenceActivity {

	/**
	 * addPreferencesFromResource is deprecated on PreferenceActivity; the annotation keeps that
	 * warning out of the build.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
