// Stand-in for the Google Mobile Ads SDK (no plain jar is served): a full-screen ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	private final AdLoader loader = new AdLoader();

	public InterstitialAd(Context context) {
	}

	public String getAdUnitId() {
		return loader.getAdUnitId();
	}

	public void setAdUnitId(String adUnitId) {
		loader.setAdUnitId(adUnitId);
	}

	public void setAdListener(AdListener adListener) {
		loader.setAdListener(adListener);
	}

	public boolean isLoaded() {
		return loader.isLoaded();
	}

	/**
	 * Loads even with no ad unit id set, whereas the real class throws.
	 */
	public void loadAd(AdRequest request) {
		loader.load(request);
	}

	public void show() {
		loader.show();
	}
}
