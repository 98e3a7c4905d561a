/*
 * Reloads a fresh interstitial each time one is closed, so the next show has an ad ready. Logs the
 * unit id when one loads.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
	private final InterstitialAdManager adManager;

	InterstitialAdListener(InterstitialAdManager adManager) {
		this.adManager = adManager;
	}
	
	@Override
	public void onAdClosed() {
		super.onAdClosed();
		// Reloading here, instead of on show, lets a closed ad be replaced in the background.
		adManager.loadRequest();
	}
	
	@Override
	public void onAdLoaded() {
		Log.i("zglog", adManager.intersitialAd.getAdUnitId() + ":\t intersitial loaded");
	}
}
