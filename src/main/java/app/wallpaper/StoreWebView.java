/*
 * WebView that loads the given page with a transparent background and sends touches to
 * GifAds.gotoStore.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.webkit.WebView;

public class StoreWebView extends WebView {

	public StoreWebView(Context context) {
		super(context);
	}

	public StoreWebView(Context context, String htmlPath) {
		super(context);
		loadUrl(htmlPath);
		getSettings().setLoadWithOverviewMode(true);
		getSettings().setUseWideViewPort(true);
		setBackgroundColor(Color.TRANSPARENT);
	}

	/**
	 * Returns false without calling super, so the page gets no touch handling of its own; only
	 * gotoStore reacts.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		GifAds.gotoStore();
		return false;
	}
}
