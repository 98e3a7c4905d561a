/*
 * Loader that keeps the latest ResultHolder, hands it on while started, and releases the previous
 * holder when a different one replaces it.
 */
package facebook.share;

import android.content.Context;
import android.content.Loader;

final class ResultLoader<T extends Model> extends Loader<ResultHolder<T>> {
	private ResultHolder<T> result;

	ResultLoader(Context context) {
		super(context);
	}
	
	private void setResult(ResultHolder<T> newResult) {
		ResultHolder<T> oldResult = result;
		result = newResult;
		
		// While the loader is stopped, the result is only stored, and onStartLoading delivers it
		// later.
		if (isStarted()) {
			super.deliverResult(newResult);
		}

		// the previous result is released once a different one replaces it
		if (oldResult != null && oldResult != newResult) {
			if (!oldResult.isReleased()) {
				oldResult.release();
			}
		}
	}

	@Override
	public final void deliverResult(ResultHolder<T> result) {
		setResult(result);
	}

	@Override
	protected final void onStartLoading() {
		super.onStartLoading();
		
		// Redelivering the stored object skips the release, because the old and new holders are
		// the same object.
		if (result != null) {
			setResult(result);
		}
	}
}
