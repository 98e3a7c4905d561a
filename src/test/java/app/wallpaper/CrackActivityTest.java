/*
 * Robolectric tests of the crack screen, reached as a user reaches it, through the settings
 * screen's start button. They cover where a crack lands for a touch and at each corner, the sound
 * and vibration choices, and the reuse pool. They also cover the interstitial counter, auto crack,
 * and the back key's screenshot, broadcast and return.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.SoundPool;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.providecalculatecousin.brave.R;

import java.io.File;
import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CrackActivityTest {

	/**
	 * The settings screen, with the given check boxes clicked, then its start button.
	 */
	private static CrackActivity openCrackScreen(int... toggledBoxes) {
		SettingsActivity settings = SettingsTest.openSettings(null);
		for (int id : toggledBoxes) {
			// Each click flips a box and, through its listener, the saved preference, before the
			// crack screen exists.
			settings.findViewById(id).performClick();
		}
		settings.findViewById(R.id.startButton).performClick();
		Intent intent = shadowOf(settings).getNextStartedActivity();
		// Built from the intent that the start button sent.
		return Robolectric.buildActivity(CrackActivity.class, intent).setup().get();
	}

	private static void touch(CrackActivity activity, float x, float y) {
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private static SoundPool soundPool(CrackActivity activity) {
		// Reads the private field sp by name, so renaming that field breaks these tests.
		return ReflectionHelpers.getField(activity, "sp");
	}

	private static long vibration(CrackActivity activity) {
		// The shadow reports the last vibration length, or 0 when none happened.
		return shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds();
	}

	@Test
	public void touchPlaysCrackWithSoundAndShake() {
		CrackActivity activity = openCrackScreen();
		touch(activity, 100, 120);

		AnimationHolder crack = activity.animations.peek();
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) crack.imageView.getLayoutParams();
		assertEquals(Gravity.LEFT | Gravity.TOP, params.gravity);
		// The crack is centred on the touch: with a measured width of 80, a touch at x 100 gives a
		// left margin of 60.
		assertEquals(100 - crack.imageView.getMeasuredWidth() / 2, params.leftMargin);
		assertEquals(120 - crack.imageView.getMeasuredHeight() / 2, params.topMargin);
		assertTrue(crack.animationDrawable.isRunning());
		assertTrue(shadowOf(soundPool(activity)).wasResourcePlayed(R.raw.crack));
		// Shake on vibrates for 200 ms.
		assertEquals(200, vibration(activity));
		// The banner sits directly in the content frame.
		assertEquals(activity.findViewById(android.R.id.content), BannerAds.adView.getParent());
	}

	@Test
	public void withoutAnimationAndShakeTheStillPictureShowsSilentlyStill() {
		// Animation and shake start checked here, so one click each turns them off.
		CrackActivity activity = openCrackScreen(R.id.animationCheckBox, R.id.shakeCheckBox);
		touch(activity, 100, 120);

		View view = activity.animations.peek().imageView;
		assertFalse(view.getBackground() instanceof AnimationDrawable);
		// Without animation, the still crack_default drawable is used and the noanimation sound
		// plays.
		assertEquals(R.drawable.crack_default, shadowOf(view.getBackground()).getCreatedFromResId());
		assertTrue(shadowOf(soundPool(activity)).wasResourcePlayed(R.raw.noanimation));
		assertEquals(0, vibration(activity));
	}

	@Test
	public void eachCornerAnchorsTheCrackThere() {
		CrackActivity activity = openCrackScreen();
		Size screen = AndroidUtils.getScreenSize(activity);
		int w = screen.getWidth();
		int h = screen.getHeight();
		// One touch 10 px in from the side and 20 px in from the top or bottom, at every corner of
		// the screen.
		float[][] points = {{10, 20}, {10, h - 20}, {w - 10, 20}, {w - 10, h - 20}};
		int[] gravities = {Gravity.LEFT | Gravity.TOP, Gravity.LEFT | Gravity.BOTTOM,
				Gravity.RIGHT | Gravity.TOP, Gravity.RIGHT | Gravity.BOTTOM};
		for (int i = 0; i < points.length; i++) {
			touch(activity, points[i][0], points[i][1]);
			// getLast is the newest crack, since each touch adds at the tail.
			View view = ((LinkedList<AnimationHolder>) activity.animations).getLast().imageView;
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
			int halfW = view.getMeasuredWidth() / 2;
			int halfH = view.getMeasuredHeight() / 2;
			assertEquals(gravities[i], params.gravity);
			// Points 0 and 1 lie on the left, and points 0 and 2 at the top. For example, point 2
			// at the top right needs RIGHT | TOP, rightMargin 10 - halfW and leftMargin 0.
			boolean left = i < 2;
			boolean top = i % 2 == 0;
			assertEquals(left ? 10 - halfW : 0, params.leftMargin);
			assertEquals(left ? 0 : 10 - halfW, params.rightMargin);
			assertEquals(top ? 20 - halfH : 0, params.topMargin);
			assertEquals(top ? 0 : 20 - halfH, params.bottomMargin);
		}
	}

	@Test
	public void poolKeepsKeepNumViewsAndReusesTheOldestFirst() {
		// Opening settings first initialises AppPreferences, so setInt has somewhere to write.
		SettingsTest.openSettings(null);
		// Limits the pool to two cracks.
		AppPreferences.setInt(AppPreferences.keepNum, 2);
		CrackActivity activity = openCrackScreen();
		touch(activity, 10, 10);
		View first = activity.animations.peek().imageView;
		touch(activity, 20, 20);
		touch(activity, 30, 30);

		assertEquals(2, activity.animations.size());
		LinkedList<AnimationHolder> pool = (LinkedList<AnimationHolder>) activity.animations;
		// The third touch reused the oldest view and moved it to the tail, now centred on (30,
		// 30).
		assertEquals(first, pool.getLast().imageView);
		assertEquals(30 - first.getMeasuredWidth() / 2,
				((FrameLayout.LayoutParams) first.getLayoutParams()).leftMargin);
	}

	@Test
	public void everyTenthTouchCountsTowardTheInterstitial() {
		CrackActivity activity = openCrackScreen();
		int before = InterstitialAdManager.shared().getI_ad_show_countTimes();
		// Touches 1 through 9 leave the counter alone; only the tenth adds one.
		for (int i = 1; i <= 9; i++) {
			touch(activity, 50, 50);
		}
		assertEquals(before, InterstitialAdManager.shared().getI_ad_show_countTimes());
		touch(activity, 50, 50);
		assertEquals(before + 1, InterstitialAdManager.shared().getI_ad_show_countTimes());
	}

	@Test
	public void autoCrackTouchStartsAndStopsRandomCracks() throws InterruptedException {
		CrackActivity activity = openCrackScreen(R.id.autoCrackCheckBox);
		touch(activity, 50, 50);
		long deadline = System.currentTimeMillis() + 5000;
		// Real time passes for the timer while idling runs the posted cracks. Up to 5 s is allowed
		// for two cracks to appear.
		while (activity.animations.size() < 2 && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(activity.animations.size() >= 2);

		touch(activity, 50, 50);
		// The first pause lets cracks already posted land; the second must add none.
		Thread.sleep(450);
		shadowOf(Looper.getMainLooper()).idle();
		int stopped = activity.animations.size();
		Thread.sleep(450);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(stopped, activity.animations.size());
	}

	@Test
	public void backSavesTheScreenshotAndReturnsToSettings() {
		CrackActivity activity = openCrackScreen();
		touch(activity, 50, 50);
		int before = InterstitialAdManager.shared().getI_ad_show_countTimes();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		assertTrue(new File(activity.getFilesDir(), "screenshotForScreen.png").length() > 0);
		assertEquals(View.VISIBLE, BannerAds.adView.getVisibility());
		// The stop-service broadcast is the first one sent.
		assertEquals(AppConstants.BroadCase_stopService, shadowOf(RuntimeEnvironment.getApplication())
				.getBroadcastIntents().get(0).getAction());
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
		// isFromMain lets the new settings screen restart CrackService when keep on top is on.
		assertTrue(settings.getBooleanExtra("isFromMain", false));
		// Back also counts once toward the interstitial.
		assertEquals(before + 1, InterstitialAdManager.shared().getI_ad_show_countTimes());
		assertTrue(activity.isFinishing());
	}
}
