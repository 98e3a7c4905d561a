package facebook.share;

import android.content.Context;
import android.content.Loader;

final class ResultLoader<T extends Model> extends Loader<ResultHolder<T>> {
	private ResultHolder<T> result;

	ResultLoader(Context context) {
		super(context);
	}
	
	private void setResult(ResultHolder<T> newResult) {
		ResultHolder<T> tmp = result;
		result = newResult;
		
		if (isStarted()) {
			super.deliverResult(newResult);
		}

		// the previous result is released once a different one replaces it
		if (tmp != null && tmp != newResult) {
			if (!tmp.isReleased()) {
				tmp.release();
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
		
		// Re-delivers the held result on start. setResult does not release it, because the old and
		// new results are the same object.
		if (result != null) {
			setResult(result);
		}
	}
}
