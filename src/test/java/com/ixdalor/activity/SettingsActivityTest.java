/*
 * Opens the settings screen, counts its rows and clicks one to check that the change reaches the
 * default shared preferences.
 */
package com.ixdalor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	@Test
	public void listsThePreferencesAndKeepsAChange() {
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		assertEquals(9, activity.getListView().getAdapter().getCount());

		// Position 3 is the row stored under "random"; clicking it leaves true in storage.
		activity.getListView().performItemClick(null, 3, 0);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("random", false));
	}
}
