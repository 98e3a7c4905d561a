/*
 * Runnable that calls draw on the WallpaperEngine given at construction each time it runs.
 */
package app.wallpaper;

class RedrawRunnable implements Runnable {

    final WallpaperEngine wallpaperEngine;

    RedrawRunnable(WallpaperEngine wallpaperEngine) {
        this.wallpaperEngine = wallpaperEngine;
    }

    @Override
    public void run() {
        wallpaperEngine.draw();
    }
}
