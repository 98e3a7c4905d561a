/*
 * isReleased is also true from the start when the holder is built with a null model.
 */
package facebook.share;

/**
 * Holds a loaded result until it is released.
 */
class ResultHolder<T extends Model> {
	private T model;

	ResultHolder(T model) {
		this.model = model;
	}

	void release() {
		model = null;
	}

	boolean isReleased() {
		return model == null;
	}
}
