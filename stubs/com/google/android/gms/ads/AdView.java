// Stand-in for the Google Mobile Ads SDK (no plain jar is served): a banner, an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
	private final AdLoader loader = new AdLoader();

	public AdView(Context context) {
		super(context);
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

	/**
	 * Loads with no ad size set, whereas the real AdView throws in that case.
	 */
	public void loadAd(AdRequest request) {
		loader.load(request);
	}
}
