// Stand-in for the Google Mobile Ads SDK (no plain jar is served): what an interstitial and a
// banner share. A request loads at once; the listener hears of it on the main thread, as from the
// real SDK.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class AdLoader {
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	String getAdUnitId() {
		return adUnitId;
	}

	void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	boolean isLoaded() {
		return loaded;
	}

	/**
	 * Every load succeeds here and the request is ignored, while the real SDK can report a failure
	 * instead.
	 */
	void load(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	/**
	 * A loaded ad is used up by showing it; the stand-in closes it at once.
	 */
	void show() {
		if (loaded) {
			loaded = false;
			if (adListener != null) {
				adListener.onAdClosed();
			}
		}
	}
}
