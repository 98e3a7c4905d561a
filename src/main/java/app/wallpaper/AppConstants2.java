package app.wallpaper;

public class AppConstants2 {
	/**
	 * Sent by CrackActivity on back and filtered on by CrackService.
	 */
	public static final String BroadCase_stopService = "com.xxxx.yyyy.StopService";
	
	public static final int RequestCodeMainActivity = 213;
	public static boolean isClickedOnMainActivity = false;
}
