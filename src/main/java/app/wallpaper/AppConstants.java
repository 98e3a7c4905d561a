/*
 * Gathers fixed strings and flags shared across the app: an app name, a contact address, intent
 * action strings for broadcasts and a notification, and a request code.
 */
package app.wallpaper;

public class AppConstants {

	public static final String APP_NAME_EN = "Transparent_Screen";
	public static final String Email = "support@mail.example";

	public static final String Broadcast_stopService = "com.abcdef.stop.service";
	public static final String Broadcast_sizeChanged = "com.abcdef.changed.size";
	public static final String Broadcast_ledSetChanged = "com.abcdef.changed.led";
	public static final String Broadcast_alphaChanged = "com.abcdef.changed.alpha";
	public static final String Broadcast_rotaionChanged = "com.abcdef.changed.rotation";
	public static final String Broadcast_takePhoto = "com.abcdef.take.photo";


	public static final String Notification_stopService = "notifi.com.abcdef.stop.service";

	public static final String BroadCase_stopService = "com.xxxx.yyyy.StopService";
	
	/**
	 * SplashActivity.onActivityResult compares requestCode with this; a match finishes that
	 * activity at once.
	 */
	public static final int RequestCodeMainActivity = 213;
	/**
	 * A mutable static, not final, so any class can change it.
	 */
	public static boolean isClickedOnMainActivity = false;

}
