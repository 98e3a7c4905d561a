/*
 * Checks that the wallpaper engine paints the saved picture when it becomes visible, and that it
 * keeps a redraw queued on the main looper only while visible. The test makes the engine's surface
 * draw into a bitmap so that the drawn pixels can be read back.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {

	@Test
	public void enginePaintsSavedPictureAndRedrawsWhileVisible() throws Exception {
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		// The picture file must exist before the engine is made. saveRedPicture writes it into the
		// service's files directory.
		OverlayAndWidgetTest.saveRedPicture(service);

		WallpaperService.Engine engine = service.onCreateEngine();
		// The system allows drawing once it has made the surface; its canvas here paints on a bitmap.
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		Surface surface = engine.getSurfaceHolder().getSurface();
		Bitmap screen = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		// Replacing the shadow surface's canvas with one backed by an 8x8 bitmap lets the test
		// read what the engine drew.
		ReflectionHelpers.setField(shadowOf(surface), "canvas", new Canvas(screen));

		engine.onVisibilityChanged(true);
		// A red pixel at (1,1) shows that the saved picture reached the surface.
		assertEquals(Color.RED, screen.getPixel(1, 1));
		// A positive time for the next scheduled task means another frame is queued while the
		// wallpaper is visible.
		assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);

		engine.onVisibilityChanged(false);
		// Once the wallpaper is hidden, no task is left pending on the main looper, so redrawing
		// has stopped.
		assertFalse(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
	}
}
