/*
 * Shows the generated ad page for the promoted package in a StoreWebView. A click opens that
 * package's store listing.
 */
package app.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

@SuppressLint("NewApi")
public class GifAdActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The URL points at the HTML file that GifAds.setupHtml writes, so it is meant to be shown
		// only after GifAds reports ready.
		StoreWebView gifWebView = new StoreWebView(this, GifAds.shared().getUrlOfGifHtml());
		setContentView(gifWebView);
	}

	@Override
	public void onClick(View v) {
		GifAds.gotoStore();
	}
}
