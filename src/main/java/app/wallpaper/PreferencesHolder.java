/*
 * The JVM runs this initialiser once, even if several threads first touch the class together.
 */
package app.wallpaper;

class PreferencesHolder {
    /**
     * Single shared AppPreferences, created when this class is first loaded.
     */
    static AppPreferences instance = new AppPreferences();
}
