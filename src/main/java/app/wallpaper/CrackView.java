/*
 * A View that paints one bitmap at its top-left corner, unscaled, so any part beyond the view's
 * bounds is clipped.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws the saved crack picture; draws nothing when none was saved.
 */
public class CrackView extends View {
	private final Bitmap bitmap;

	public CrackView(Context context, Bitmap bitmap) {
		super(context);
		this.bitmap = bitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, 0, 0, null);
		}
	}
}
