/*
 * Holds one shared GifAds object, created when the class first loads.
 */
package app.wallpaper;

public class AdInstanceHolder {
    public static GifAds instance = new GifAds();
}
