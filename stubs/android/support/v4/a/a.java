// Stand-in for the support library's loader base, which the app's build knew under the obfuscated
// name android.support.v4.a.a; no registry serves it under that name. It hands on to the
// framework's android.content.Loader.
package android.support.v4.a;

import android.content.Context;
import android.content.Loader;

public class a<D> extends Loader<D> {

	public a(Context context) {
		super(context);
	}

	/**
	 * Whether the loader is started.
	 */
	public boolean a() {
		return isStarted();
	}

	/**
	 * Delivers a result to the registered listener.
	 */
	@SuppressWarnings("unchecked")
	public void a(Object result) {
		deliverResult((D) result);
	}

	/**
	 * Runs when loading starts.
	 */
	protected void c() {
	}

	@Override
	protected void onStartLoading() {
		c();
	}
}
