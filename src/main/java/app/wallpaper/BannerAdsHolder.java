/*
 * Keeps one BannerAds object in a static field, created at class load.
 */
package app.wallpaper;

public class BannerAdsHolder {
	public static BannerAds instance = new BannerAds();
}
