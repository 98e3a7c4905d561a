/*
 * Measures sizes in pixels, each returned as a new Size: the screen through WindowManager, and a
 * view through an unconstrained measure pass. init only stores an activity in the shared holder.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

/**
 * Screen and view sizes. The shared instance lives in AndroidUtilsHolder.
 */
public class AndroidUtils {
	private Activity activity;

	public static void init(Activity activity) {
		AndroidUtilsHolder.androidUtils.activity = activity;
	}

	/**
	 * The screen's size in pixels.
	 */
	public static Size getScreenSize(Context context) {
		// Display.getSize may leave out areas taken by system decorations, so the result can be
		// smaller than the physical panel.
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point point = new Point();
		wm.getDefaultDisplay().getSize(point);
		return new Size(point.x, point.y);
	}

	/**
	 * A view's size before layout, measured with no constraint.
	 */
	public static Size getRealSizeForView(View view) {
		// The spec is the UNSPECIFIED mode with size 0, so the view reports the size it wants.
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		return new Size(view.getMeasuredWidth(), view.getMeasuredHeight());
	}
}
