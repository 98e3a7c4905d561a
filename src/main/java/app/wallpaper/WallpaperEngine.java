/*
 * A live wallpaper engine that repaints one bitmap once a second while it is visible. It stops the
 * repaint loop when hidden, when its surface goes, or when destroyed. The visible flag and the one
 * pending callback on the handler are its shared state. draw always removes before it posts, so at
 * most one redraw is queued.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Paints the saved crack picture (the file CrackActivity writes and CrackService shows) and redraws
 * it through RedrawRunnable while the wallpaper is visible.
 */
class WallpaperEngine extends WallpaperService.Engine {
	/**
	 * One second between repaints, in milliseconds for postDelayed.
	 */
	private static final long REDRAW_DELAY = 1000;

	private final WallpaperService service;
	/**
	 * The no-argument Handler posts to the looper of the thread that builds the engine.
	 */
	private final Handler handler = new Handler();
	private final RedrawRunnable redrawRunnable = new RedrawRunnable(this);
	private Bitmap bitmap;
	private boolean visible;

	WallpaperEngine(WallpaperService service) {
		// Engine is an inner class of WallpaperService, so it must be built against a service
		// instance.
		service.super();
		this.service = service;
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		this.visible = visible;
		if (visible) {
			// Read again on each showing, so a newer screenshot is picked up.
			bitmap = BitmapFactory.decodeFile(service.getFilesDir() + "/screenshotForScreen.png");
			draw();
		} else {
			handler.removeCallbacks(redrawRunnable);
		}
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		visible = false;
		handler.removeCallbacks(redrawRunnable);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		visible = false;
		handler.removeCallbacks(redrawRunnable);
	}

	void draw() {
		SurfaceHolder holder = getSurfaceHolder();
		Canvas canvas = holder.lockCanvas();
		// lockCanvas returns null when the surface is not ready. The frame is then skipped, but
		// the next redraw is still scheduled.
		if (canvas != null) {
			try {
				if (bitmap != null) {
					canvas.drawBitmap(bitmap, 0, 0, null);
				}
			} finally {
				holder.unlockCanvasAndPost(canvas);
			}
		}
		handler.removeCallbacks(redrawRunnable);
		if (visible) {
			handler.postDelayed(redrawRunnable, REDRAW_DELAY);
		}
	}
}
