// Stand-in for the Google Mobile Ads SDK (no plain jar is served): an ad's events.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
