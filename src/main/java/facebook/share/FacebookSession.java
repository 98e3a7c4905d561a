/*
 * Starts each publish as a new task held in publishTask. finishPublish clears the field. A second
 * publish before that replaces the reference with the newer task.
 */
package facebook.share;

import android.content.Context;

/**
 * Publishes messages, one FacebookPublishTask each.
 */
public final class FacebookSession {
	/**
	 * The publish under way, null when none is.
	 */
	FacebookPublishTask publishTask;

	public void publish(Context context, String message) {
		synchronized (this) {
			publishTask = new FacebookPublishTask(this, message, context);
		}
		publishTask.execute();
	}

	static void finishPublish(FacebookSession session) {
		session.publishTask = null;
	}
}
