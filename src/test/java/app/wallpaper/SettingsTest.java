/*
 * Covers the launch flow and the settings screen. The splash screen starts settings for a result
 * and finishes when that result comes back. Each checkbox shows and writes its preference, the
 * start button moves on to the crack screen, and the back dialog offers rating and exit.
 * openSettings, which OverlayAndWidgetTest also uses, builds SettingsActivity through setup, so
 * the activity is resumed and its views exist.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.providecalculatecousin.brave.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	static SettingsActivity openSettings(Intent intent) {
		return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
	}

	@Test
	public void launchOpensSettingsAndFinishesWhenTheyReturn() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The splash starts settings for a result. Handing back RESULT_CANCELED with no data is
		// enough to make the splash finish.
		ShadowActivity.IntentForResult started = shadowOf(splash).getNextStartedActivityForResult();
		assertEquals(SettingsActivity.class.getName(), started.intent.getComponent().getClassName());

		shadowOf(splash).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void eachCheckBoxShowsAndSavesItsPreference() {
		SettingsActivity settings = openSettings(null);
		// The three arrays run in parallel: checkbox id, preference key and the default the box
		// must show. Only auto crack starts unchecked.
		int[] ids = {R.id.keepOnTopCheckBox, R.id.effectCheckBox, R.id.animationCheckBox,
				R.id.shakeCheckBox, R.id.autoCrackCheckBox};
		String[] keys = {AppPreferences.isKeepOnTop, AppPreferences.isEffectOn,
				AppPreferences.isWithAnimation, AppPreferences.isShakeOn, AppPreferences.isAutoCrack};
		boolean[] defaults = {true, true, true, true, false};
		for (int i = 0; i < ids.length; i++) {
			CheckBox box = settings.findViewById(ids[i]);
			// The key is used as the assertion message, so a failure names the preference
			// involved.
			assertEquals(keys[i], defaults[i], box.isChecked());
			// One click flips both the box and the stored value.
			box.performClick();
			assertEquals(keys[i], !defaults[i], AppPreferences.getBoolean(keys[i]));
		}
		// Unchecking keep on top tells the overlay to stop.
		assertEquals(AppConstants.BroadCase_stopService, shadowOf(RuntimeEnvironment.getApplication())
				.getBroadcastIntents().get(0).getAction());
	}

	@Test
	public void startButtonOpensCrackScreen() {
		SettingsActivity settings = openSettings(null);
		// Opening the crack screen also finishes settings.
		settings.findViewById(R.id.startButton).performClick();
		assertEquals(CrackActivity.class.getName(),
				shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		assertTrue(settings.isFinishing());
	}

	@Test
	public void backOffersRatingAndExit() {
		SettingsActivity settings = openSettings(null);
		settings.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Item 0 opens the store page for this package and leaves settings open. Item 1 on a fresh
		// dialog exits by finishing the activity.
		shadowOf(dialog).clickOnItem(0);
		assertEquals("market://details?id=" + settings.getPackageName(),
				shadowOf(settings).getNextStartedActivity().getDataString());
		assertFalse(settings.isFinishing());

		settings.onBackPressed();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertTrue(settings.isFinishing());
	}
}
