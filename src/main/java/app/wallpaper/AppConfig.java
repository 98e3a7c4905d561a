/*
 * Compile-time constants, so each value is copied into the classes that read it and a change needs
 * them rebuilt.
 */
package app.wallpaper;

/**
 * Ad and prompt settings read by the ad managers, RateManager, GifAds and SplashActivity.
 */
public class AppConfig {

	public static final String ADMOB_ID_INTERSITIAL = "ca-app-pub-0000000000000000/0000000001";
	public static final String ADMOB_ID_BANNER = "ca-app-pub-0000000000000000/0000000002";
	/**
	 * With no entries, BannerAds adds no test device to its request.
	 */
	public static final String[] TEST_DEVICES = {};

	/**
	 * The default interval: with 3, AdsTest expects the third InterstitialAdManager.show call to
	 * display the ad. Online config can replace it at run time.
	 */
	public static final int INTERSITIAL_AD_SHOW_ITNERVAL = 3;
	public static final int RATE_SHOW_INTERVAL = 5;

	public static final boolean SHOW_START_UP_INTERSITIAL = true;
	public static final boolean SHOW_FINISH_GIF_AD = true;

	/**
	 * The ad server that serves the GIF ad config and the GIFs: the stand-in in stubs/adserver on
	 * this machine.
	 */
	public static final String AD_CONFIG_URL = "http://127.0.0.1:8765/";
	public static final String AD_CONFIG_URL_JSONPATH = "config.json";
	public static final String AD_CONFIG_URL_GIF_DIR = "gif/";
}
