/*
 * Gives the system a new WallpaperEngine, bound to this service, each time it asks for one.
 */
package app.wallpaper;

import android.service.wallpaper.WallpaperService;

public class LiveWallpaperService extends WallpaperService {
	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine(this);
	}
}
