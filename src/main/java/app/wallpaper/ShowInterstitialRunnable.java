/*
 * Shows the manager's interstitial when run. It reads adManager.intersitialAd at run time, so the
 * ad the manager holds then is the one checked.
 */
package app.wallpaper;

class ShowInterstitialRunnable implements Runnable {

	final InterstitialAdManager adManager;

	ShowInterstitialRunnable(InterstitialAdManager adManager) {
		this.adManager = adManager;
	}

	@Override
	public void run() {
		// An ad that has not loaded yet is skipped; the next interval-th call tries again.
		if (adManager.intersitialAd.isLoaded()) {
			adManager.intersitialAd.show();
		}
	}
}
