/*
 * Drives the overlay service that the settings screen starts, and the home-screen widget.
 * saveRedPicture writes the picture that the overlay and the wallpaper show. startOverlay takes
 * the service intent that settings sent and runs CrackService through create and startCommand, so
 * a test can inspect the view it adds to the window manager. The tests then check how the overlay
 * ends: when keep on top is unchecked, or when its task is removed. They also check that settings
 * start no overlay once keep on top is off.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import com.providecalculatecousin.brave.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class OverlayAndWidgetTest {

	/**
	 * Writes a 4x4 all-red PNG named screenshotForScreen.png into the context's files directory,
	 * replacing any earlier file; LiveWallpaperTest uses it too. PNG is lossless, so the quality
	 * value of 100 changes nothing.
	 */
	static void saveRedPicture(Context context) throws IOException {
		Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "screenshotForScreen.png"));
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	/**
	 * Fails unless the next service that settings started is CrackService. The same intent is
	 * handed to the built service so that it sees the extras settings put there; the start uses
	 * flags 0 and start id 1.
	 */
	private static ServiceController<CrackService> startOverlay(SettingsActivity settings) {
		Intent intent = shadowOf(settings).getNextStartedService();
		assertEquals(CrackService.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildService(CrackService.class, intent).create().startCommand(0, 1);
	}

	@Test
	public void settingsFromCrackScreenLaysTheSavedPictureOnTopUntilKeepOnTopIsUnchecked() throws IOException {
		saveRedPicture(RuntimeEnvironment.getApplication());
		SettingsActivity settings = SettingsTest.openSettings(new Intent().putExtra("isFromMain", true));
		ServiceController<CrackService> controller = startOverlay(settings);

		// The shadow of the service's window manager records every view added to it.
		ShadowWindowManagerImpl wm = Shadow.extract(controller.get().getSystemService(Context.WINDOW_SERVICE));
		// crackView is a static field of CrackService that holds the overlay view while the
		// overlay is up.
		assertTrue(wm.getViews().contains(CrackService.crackView));
		Bitmap screen = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// Drawing the overlay into a 4x4 bitmap shows that it paints the saved red picture.
		CrackService.crackView.draw(new Canvas(screen));
		assertEquals(Color.RED, screen.getPixel(2, 2));

		// Unchecking keep on top sends the stop broadcast. Idling the main looper delivers it, and
		// only then does the service stop itself.
		settings.findViewById(R.id.keepOnTopCheckBox).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(controller.get()).isStoppedBySelf());
		// Destroying the service must clear the static crackView and take every CrackView off the
		// window manager.
		controller.destroy();
		assertNull(CrackService.crackView);
		assertTrue(wm.getViews().stream().noneMatch(v -> v instanceof CrackView));
	}

	@Test
	public void overlayStopsWhenTheTaskIsRemovedAndStaysOffWithoutKeepOnTop() {
		SettingsActivity settings = SettingsTest.openSettings(new Intent().putExtra("isFromMain", true));
		ServiceController<CrackService> controller = startOverlay(settings);
		// The service accepts a null intent here and still stops itself when its task is removed.
		controller.get().onTaskRemoved(null);
		assertTrue(shadowOf(controller.get()).isStoppedBySelf());
		controller.destroy();

		// With keep on top off, opening settings the same way starts no service at all.
		AppPreferences.setBoolean(AppPreferences.isKeepOnTop, false);
		settings = SettingsTest.openSettings(new Intent().putExtra("isFromMain", true));
		assertNull(shadowOf(settings).getNextStartedService());
	}

	@Test
	public void widgetUpdateSetsTheButtonWhoseClickOpensSettings() {
		Application app = RuntimeEnvironment.getApplication();
		AppWidgetManager manager = AppWidgetManager.getInstance(app);
		// createWidget inflates widget_layout and runs ButtonWidgetProvider's update, which is
		// where the button's click gets set.
		int widgetId = shadowOf(manager).createWidget(ButtonWidgetProvider.class, R.layout.widget_layout);

		shadowOf(manager).getViewFor(widgetId).findViewById(R.id.widget_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
		// Starting an activity from a context that is not an activity requires
		// FLAG_ACTIVITY_NEW_TASK, so the flag must be present.
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}
}
