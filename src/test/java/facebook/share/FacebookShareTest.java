/*
 * Checks the share flow. Publishing must end and clear publishTask both when the message is posted
 * and when an empty one is refused, with that failure logged once under Facebook-publish. The
 * login check gets the user id from before and after login, plus a result, and expects user ids
 * only when both ids match and a token is present. The loader test follows when ResultLoader
 * passes results on and when it releases them as loading is started, stopped and restarted.
 */
package facebook.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Loader;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FacebookShareTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Sleeps and runs the main looper until publishTask is cleared, so that work posted back to
	 * the main thread can finish. After ten seconds it gives up and leaves the assertions to
	 * report the failure.
	 */
	private static void publishAndWait(FacebookSession session, Context context, String message)
			throws InterruptedException {
		session.publish(context, message);
		long deadline = System.currentTimeMillis() + 10000;
		while (session.publishTask != null && System.currentTimeMillis() < deadline) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void publishEndsAfterSuccessAndAfterLoggedFailure() throws InterruptedException {
		FacebookSession session = new FacebookSession();
		publishAndWait(session, context, "cracked it");
		assertNull(session.publishTask);
		// FEED is a static list, so it may hold messages from other tests; the check uses contains
		// and does not compare the whole list.
		assertTrue(FacebookApi.FEED.contains("cracked it"));

		// FacebookApi throws on an empty message. The session must catch the exception, log it and
		// still clear publishTask.
		publishAndWait(session, context, "");
		assertNull(session.publishTask);
		assertEquals(1, ShadowLog.getLogsForTag("Facebook-publish").size());
	}

	/**
	 * Calls onLoggedIn with the user id from before and after login, a result that carries only a
	 * token, and the ids to fetch. Whatever the outcome, the login must end inactive.
	 */
	private static FacebookLogin checkLogin(String before, String after, String token) {
		FacebookLogin login = new FacebookLogin();
		login.onLoggedIn(before, after, new FacebookLogin.Result(token, null, null, null),
				new ArrayList(Arrays.asList("7", "8")));
		assertFalse(login.active);
		return login;
	}

	@Test
	public void loginCheckFetchesIdsOnlyForTheSameUser() {
		assertEquals(Arrays.asList("7", "8"), checkLogin("42", "42", "token").result.userIds);
		assertEquals("User logged in as different Facebook user.",
				checkLogin("42", "43", "token").result.errorMessage);
		// A null id before login counts as a different user.
		assertEquals("User logged in as different Facebook user.",
				checkLogin(null, "42", "token").result.errorMessage);
		// A null token makes GraphUtils throw. That shows up as errorMessage "Caught exception",
		// with the exception's own message as errorDetail.
		FacebookLogin.Result failed = checkLogin("42", "42", null).result;
		assertEquals("Caught exception", failed.errorMessage);
		assertEquals("no access token", failed.errorDetail);
	}

	/**
	 * The smallest possible Model, used only to fill the loader's type parameter.
	 */
	static final class Item implements Model {
	}

	@Test
	public void loaderDeliversWhileStartedAndReleasesWhatItReplaced() {
		ResultLoader<Item> loader = new ResultLoader<Item>(context);
		final ArrayList<ResultHolder<Item>> delivered = new ArrayList<ResultHolder<Item>>();
		loader.registerListener(0, new Loader.OnLoadCompleteListener<ResultHolder<Item>>() {
			@Override
			public void onLoadComplete(Loader<ResultHolder<Item>> l, ResultHolder<Item> data) {
				delivered.add(data);
			}
		});
		ResultHolder<Item> first = new ResultHolder<Item>(new Item());
		ResultHolder<Item> second = new ResultHolder<Item>(new Item());

		// A result delivered before startLoading is held but not yet passed to the listener.
		loader.deliverResult(first);
		assertTrue(delivered.isEmpty());
		// Starting hands over the held result.
		loader.startLoading();
		assertSame(first, delivered.get(0));
		loader.deliverResult(second);
		assertSame(second, delivered.get(1));
		// Delivering a new result releases the one it replaces.
		assertTrue(first.isReleased());

		loader.stopLoading();
		// Restarting after a stop delivers the current result again. It stays unreleased, since
		// nothing has replaced it.
		loader.startLoading();
		assertSame(second, delivered.get(2));
		assertFalse(second.isReleased());
	}
}
