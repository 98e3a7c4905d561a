package facebook.share;

import android.content.Context;
import android.support.v4.a.a;

final class ResultLoader<T extends Model> extends a<ResultHolder<T>> {
	private ResultHolder<T> result;

	ResultLoader(Context context) {
		super(context);
	}
	
	private void setResult(ResultHolder<T> newResult) {
		ResultHolder<T> tmp = result;
		result = newResult;
		
		if (a()) {
			super.a(newResult);
		}

		// the previous result is released once a different one replaces it
		if (tmp != null && tmp != newResult) {
			if (!tmp.isReleased()) {
				tmp.release();
			}
		}
	}

	@Override
	public final void a(Object result) {
		setResult((ResultHolder<T>)result);
	}

	@Override
	protected final void c() {
		super.c();
		
		// Re-delivers the held result on start. setResult does not release it, because the old and
		// new results are the same object.
		if (result != null) {
			setResult(result);
		}
	}
}
