package app.wallpaper;

class PrefsHolder {
    /**
     * Single shared AppPreferences, created when this class is first loaded.
     */
    static AppPreferences instance = new AppPreferences();
}
