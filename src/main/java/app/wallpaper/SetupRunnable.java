/*
 * Runs GifAds.setup on the given instance and prints any exception instead of letting it escape
 * the thread.
 */
package app.wallpaper;

class SetupRunnable implements Runnable {

    private final GifAds gifAds;

    SetupRunnable(GifAds gifAds) {
        this.gifAds = gifAds;
    }

    @Override
    public void run() {
        try {
            gifAds.setup();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
