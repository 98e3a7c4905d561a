/*
 * Checks AppPreferences and RateManager against a plain activity. The preferences test calls init
 * twice around some writes to show that init fills only keys that are missing. The rate tests
 * count calls to showRateDialog through promptAfter, which clears earlier dialogs, makes the calls
 * and runs the main looper before reading the latest dialog.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PreferencesAndRateTest {

	@Test
	public void initKeepsStoredValuesAndFillsOnlyMissingKeys() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The first init writes the defaults; two of them are then changed before init runs again.
		AppPreferences.init(activity);
		AppPreferences.setInt(AppPreferences.keepNum, 5);
		AppPreferences.setBoolean(AppPreferences.isShakeOn, false);
		AppPreferences.init(activity);
		assertEquals(5, AppPreferences.getInt(AppPreferences.keepNum));
		assertFalse(AppPreferences.getBoolean(AppPreferences.isShakeOn));
		// Keys that were never written keep their defaults: isEffectOn is true and fistSize is
		// 1.0.
		assertTrue(AppPreferences.getBoolean(AppPreferences.isEffectOn));
		assertEquals(1.0f, AppPreferences.getFloat(AppPreferences.fistSize), 0);
	}

	/**
	 * Returns null when none of the calls showed a dialog, because reset clears the latest one
	 * first.
	 */
	private static AlertDialog promptAfter(int calls) {
		ShadowAlertDialog.reset();
		for (int i = 0; i < calls; i++) {
			RateManager.showRateDialog();
		}
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void promptsOnEveryFifthCallUntilRated() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RateManager.init(activity);
		// Interval minus one calls show nothing, and the single call after them shows the prompt,
		// so the count carries across promptAfter calls.
		assertNull(promptAfter(AppConfig.RATE_SHOW_INTERVAL - 1));
		AlertDialog prompt = promptAfter(1);
		// Rating opens the store page for this package.
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=" + activity.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());
		// Once the user has rated, a full interval of calls no longer prompts.
		assertNull(promptAfter(AppConfig.RATE_SHOW_INTERVAL));
	}

	@Test
	public void promptsAtOnceWithoutCounting() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RateManager.init(activity);
		RateManager.showRateDialogAtOnce(activity);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Interval minus one further calls still show nothing, so the at-once dialog was not added
		// to the count.
		assertNull(promptAfter(AppConfig.RATE_SHOW_INTERVAL - 1));
	}
}
