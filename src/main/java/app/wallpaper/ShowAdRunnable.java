/*
 * Runnable that calls the static GifAds.show each time it runs.
 */
package app.wallpaper;

class ShowAdRunnable implements Runnable {

    final GifAds gifAds;

    ShowAdRunnable(GifAds gifAds) {
        this.gifAds = gifAds;
    }

    @Override
    public void run() {
        GifAds.show();
    }
}
