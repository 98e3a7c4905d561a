/*
 * Holds one shared AndroidUtils instance, created when the class first loads.
 */
package app.wallpaper;

class AndroidUtilsHolder {
	static AndroidUtils androidUtils = new AndroidUtils();

	private AndroidUtilsHolder() {
	}
}
