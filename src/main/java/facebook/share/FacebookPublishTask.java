/*
 * Background task that publishes a message through FacebookApi off the UI thread and logs any
 * failure instead of rethrowing it. Afterwards, back on the UI thread and while locked on the
 * owning FacebookSession, it tells that session the publish is done.
 */
package facebook.share;

import android.content.Context;
import android.os.AsyncTask;

final class FacebookPublishTask extends AsyncTask {
	final FacebookSession owner;
	private final String message;
	private final Context appContext;

	public FacebookPublishTask(
			FacebookSession owner, String message, Context context) {
		
		this.owner = owner;
		this.message = message;
		// Holds the application context rather than the context the caller passed in.
		this.appContext = context.getApplicationContext();
	}
	
	private Void publishToFacebook() {
		try {
			FacebookApi.publish(appContext, message);				
		} catch (Exception e) {
			Logger.error("Facebook-publish", e);
		}
		return null;
	}	

	@Override
	protected final Object doInBackground(Object... params) {return publishToFacebook();}
	
	@Override
	protected final void onPostExecute(Object result) {
		synchronized (owner) {
			FacebookSession.finishPublish(owner);
		}
	}	
}
