/*
 * Static typed getters and setters over one SharedPreferences field; each setter opens its own
 * editor and commits one key.
 */
package app.wallpaper;

import android.content.SharedPreferences;

/**
 * pre must be assigned before any call. Missing keys read as false, 0 or 0.0, and each
 * setter commits synchronously.
 */
public class BasePreferences {

	public static SharedPreferences pre;

	public static Boolean getBoolean(String key) {
		// Reading a key that was stored as another type, such as an int, throws
		// ClassCastException.
		return pre.getBoolean(key, false);
	}

	/**
	 * A null value throws when it is unboxed.
	 */
	public static void setBoolean(String key, Boolean value) {
		SharedPreferences.Editor prefEditor = pre.edit();
		prefEditor.putBoolean(key, value);
		// commit writes to disk on the calling thread, and its boolean result is ignored.
		prefEditor.commit();
	}

	public static int getInt(String key) {
		return pre.getInt(key, 0);
	}

	public static void setInt(String key, int value) {
		SharedPreferences.Editor prefEditor = pre.edit();
		prefEditor.putInt(key, value);
		prefEditor.commit();
	}

	public static float getFloat(String key) {
		return pre.getFloat(key, 0.0f);
	}

	public static void setFloat(String key, float value) {
		SharedPreferences.Editor prefEditor = pre.edit();
		prefEditor.putFloat(key, value);
		prefEditor.commit();
	}

}
