package app.wallpaper;

class SetupRunnable implements Runnable {

    private final GifAds myAdUtils;

    SetupRunnable(GifAds myAdUtils) {
        this.myAdUtils = myAdUtils;
    }

    @Override
    public void run() {
        // A failing setup is only printed, and the thread running it carries on.
        try {
            myAdUtils.setup();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
