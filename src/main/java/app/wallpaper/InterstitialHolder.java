/*
 * Holds one shared InterstitialAdManager, created once when the class loads.
 */
package app.wallpaper;

public class InterstitialHolder {

    public static InterstitialAdManager instance = new InterstitialAdManager();
}
