/*
 * Robolectric tests for the ad code. A local HTTP server on AppConfig's address serves the GIF ad
 * config and files. The tests drive SplashActivity, GifAdActivity, InterstitialAdManager, the
 * online config and DelayedInterstitialAd.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private HttpServer server;
	/**
	 * Counts requests whose path contains the GIF directory, so a test can prove that no GIF was
	 * fetched.
	 */
	private final AtomicInteger gifRequests = new AtomicInteger();
	private Activity activity;

	@Before
	public void freshAdManager() {
		// The manager is static shared state. Resetting its flag, count and interval keeps an
		// earlier test's calls from shifting this test's numbers.
		InterstitialAdManager.isInited = false;
		InterstitialAdManager.shared().setI_ad_show_countTimes(0);
		InterstitialAdManager.shared().setI_ad_show_interval(AppConfig.INTERSITIAL_AD_SHOW_ITNERVAL);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	/**
	 * The ad server stand-in, stubs/adserver, on AppConfig's port; config.json is given by the test.
	 */
	private void startAdServer(final String config) throws IOException {
		// The port must match AD_CONFIG_URL. If it is already taken, create throws BindException
		// and the test errors.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// Any path ending in the config name gets the test's JSON. Every other path is read
			// from stubs/adserver, so a missing file makes readAllBytes throw and that request
			// fails.
			byte[] body = path.endsWith("/" + AppConfig.AD_CONFIG_URL_JSONPATH) ? config.getBytes("UTF-8")
					: Files.readAllBytes(new File("stubs/adserver" + path).toPath());
			if (path.contains("/" + AppConfig.AD_CONFIG_URL_GIF_DIR)) {
				gifRequests.incrementAndGet();
			}
			// Sending the exact length before the body lets the client read to the end without
			// chunking.
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		server.start();
	}

	private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
		// After 10 s it simply returns, and the assertions that follow report the timeout as their
		// own failure.
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
		}
	}

	@Test
	public void gifAdIsPreparedFromTheServerAndOpensTheStoreWhenTouched() throws Exception {
		// Serves the repository's config file, which names com.example.promoted, as the assertions
		// below show.
		startAdServer(new String(Files.readAllBytes(new File("stubs/adserver/config.json").toPath()), "UTF-8"));
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		waitFor(() -> GifAds.shared().isReady());

		File html = new File(splash.getFilesDir(), "com.example.promoted.html");
		assertTrue(FileUtils.readSteamToString(new FileInputStream(html)).contains("\"com.example.promoted.gif\""));
		assertEquals(new File("stubs/adserver/gif/com.example.promoted.gif").length(),
				new File(splash.getFilesDir(), "com.example.promoted.gif").length());

		// SplashActivity first starts the settings screen for a result. Answering RESULT_OK must
		// open the GIF ad rather than finish the splash.
		ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
		shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_OK, null);
		assertFalse(splash.isFinishing());
		ShadowActivity.IntentForResult ad = shadowOf(splash).getNextStartedActivityForResult();
		assertEquals(AppConstants.RequestCodeMainActivity, ad.requestCode);

		GifAdActivity page = Robolectric.buildActivity(GifAdActivity.class, ad.intent).setup().get();
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		// The page must load the prepared HTML from the files directory.
		assertEquals("file:///" + html.getAbsolutePath(), shadowOf(web).getLastLoadedUrl());
		// A single ACTION_DOWN at (5, 5) counts as a touch on the ad.
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
		web.dispatchTouchEvent(touch);
		assertEquals("market://details?id=com.example.promoted",
				shadowOf(splash).getNextStartedActivity().getDataString());

		// With no market app the store's web page opens.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("org.example.browser", "Browser");
		shadowOf(splash.getPackageManager()).addActivityIfNotPresent(browser);
		// The browser is registered only for http VIEW intents, so only the web fallback resolves.
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("http");
		shadowOf(splash.getPackageManager()).addIntentFilterForActivity(browser, filter);
		web.dispatchTouchEvent(touch);
		assertEquals("http://play.google.com/store/apps/details?id=com.example.promoted",
				shadowOf(splash).getNextStartedActivity().getDataString());

		// Cancelling the ad screen ends the splash.
		shadowOf(splash).receiveResult(ad.intent, Activity.RESULT_CANCELED, null);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void nothingIsPreparedForTheAppsOwnPackageOrWithoutAServer() throws Exception {
		// No server is running yet, so setup gets no config and nothing becomes ready.
		GifAds.init(activity);
		GifAds.shared().setup();
		assertFalse(GifAds.shared().isReady());

		// A config whose pm is this app's own package must be refused.
		startAdServer("{\"pm\": \"" + activity.getPackageName() + "\"}");
		GifAds.init(activity);
		// A fixed pause is used, since waitFor cannot wait for something that should never happen.
		Thread.sleep(300);
		assertFalse(GifAds.shared().isReady());
		// The refusal comes before any GIF request or HTML file is made.
		assertEquals(0, gifRequests.get());
		assertFalse(new File(activity.getFilesDir(), activity.getPackageName() + ".html").exists());
	}

	@Test
	public void interstitialShowsOnEveryIntervalthCallAndReloadsAfterClose() {
		InterstitialAdManager.init(activity);
		InterstitialAd ad = InterstitialAdManager.shared().intersitialAd;
		// Idling the main looper lets the first interstitial finish loading.
		shadowOf(Looper.getMainLooper()).idle();
		// With an interval of 3, calls 1 and 2 only count, so the ad stays loaded.
		for (int i = 1; i < AppConfig.INTERSITIAL_AD_SHOW_ITNERVAL; i++) {
			InterstitialAdManager.show();
			assertTrue(ad.isLoaded());
		}
		InterstitialAdManager.show();
		// The third call shows the ad, which uses it up; the next idle loads a fresh one.
		assertFalse(ad.isLoaded());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ad.isLoaded());
	}

	@Test
	public void onlineConfigSetsTheInterval() {
		InterstitialAdManager.init(activity);
		// The interval is stored as the string "7", the form that AdConfigListener parses.
		activity.getSharedPreferences("umeng_online_config", 0).edit().putString("i_ad_show_interval", "7").commit();
		MobclickAgent.updateOnlineConfig(activity);
		assertEquals(7, InterstitialAdManager.shared().getI_ad_show_interval());
	}

	@Test
	public void startUpAdShowsOnceLoadedUnlessMadeInvalid() {
		DelayedInterstitialAd shown = new DelayedInterstitialAd(activity);
		DelayedInterstitialAd dropped = new DelayedInterstitialAd(activity);
		shown.show();
		dropped.show();
		// Made invalid after show but before the looper runs, so the pending load finds the flag
		// set.
		dropped.setInvaliable(true);
		shadowOf(Looper.getMainLooper()).idle();
		// Both loaded; only the valid one was shown, which uses it up.
		assertEquals(2, ShadowLog.getLogsForTag("zglog").stream()
				.filter(log -> log.msg.endsWith("delay intersitial loaded")).count());
		assertFalse(shown.intersitialAd.isLoaded());
		assertTrue(dropped.intersitialAd.isLoaded());
	}
}
