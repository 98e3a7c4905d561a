// Stand-in for the Google Mobile Ads SDK (no plain jar is served): a request for an ad. Test devices
// change nothing here, since the stand-in serves no real ads.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
