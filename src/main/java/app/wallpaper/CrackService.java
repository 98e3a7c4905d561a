/*
 * A started service that shows a full-screen system overlay built from the saved screenshot, and
 * stops when the stop broadcast arrives or the task is removed. init can run on every start. The
 * static view and the receiver are created only when null, so repeated starts add no second
 * overlay or receiver. onDestroy removes the overlay, clears the static field so a later start
 * rebuilds it, and unregisters the receiver.
 */
package app.wallpaper;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

public class CrackService extends Service {
	
    /**
     * Static so the current overlay can be reached without the service instance; null whenever no
     * overlay is attached.
     */
    public static CrackView crackView;
    private BroadcastReceiver stopBroadcastReceiver;
    
	public void init() {
		if (crackView == null) {
			String pathName = getFilesDir() + "/screenshotForScreen.png";
			// decodeFile yields null when the screenshot file is missing or unreadable, and that
			// null goes to CrackView as is.
			Bitmap bitmap = BitmapFactory.decodeFile(pathName);
			crackView = new CrackView(this, bitmap);

			// A system overlay window that is translucent and watches outside touches, pinned to
			// the top-right corner.
			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT);
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.addView(crackView, layoutParams);
		}
		if (stopBroadcastReceiver == null) {
		    stopBroadcastReceiver = new StopServiceReceiver(this);
		    // Listens for the same broadcast CrackActivity sends on back press.
		    registerReceiver(stopBroadcastReceiver, new IntentFilter(AppConstants.BroadCase_stopService));
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		init();
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (crackView != null) {
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			// The view must be removed from the window manager before the reference is dropped, or
			// the overlay would stay on screen.
			wm.removeView(crackView);
			crackView = null;
		}
		
		if (stopBroadcastReceiver != null) {
			unregisterReceiver(stopBroadcastReceiver);
		}
		
		Log.i("zglog", "Service on destroyed!");
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onTaskRemoved(Intent rootIntent) {
		// Stops the service when the app's task is removed, so the overlay goes away with it.
		stopSelf();
		super.onTaskRemoved(rootIntent);
	}
}
