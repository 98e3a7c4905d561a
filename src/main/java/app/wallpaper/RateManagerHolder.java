/*
 * Keeps one RateManager instance, created when the class loads.
 */
package app.wallpaper;

class RateManagerHolder {
    static RateManager instance = new RateManager();
}
