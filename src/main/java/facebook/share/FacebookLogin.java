/*
 * Holds the state of one login. result stays null until deliverResult stores one, and active is
 * true from construction until endLogin clears it. onLoggedIn hands the two user ids to
 * LoginCheckCallback.
 */
package facebook.share;

import java.util.ArrayList;

/**
 * A login that checks, once it is done, that the same user is logged in as before.
 */
public final class FacebookLogin {

	static final class Result {
		final String token;
		final ArrayList userIds;
		final String errorMessage;
		final String errorDetail;

		Result(String token, ArrayList userIds, String errorMessage, String errorDetail) {
			this.token = token;
			this.userIds = userIds;
			this.errorMessage = errorMessage;
			this.errorDetail = errorDetail;
		}

		static Result success(ArrayList userIds) {
			// Both factories leave token null. success has no error fields, and error has no ids.
			return new Result(null, userIds, null, null);
		}

		static Result error(String message, String detail) {
			return new Result(null, null, message, detail);
		}
	}

	/**
	 * What the login handed to its caller, null until it does.
	 */
	Result result;
	boolean active = true;

	/**
	 * Runs after a login: checks the user ids seen before and after it, and fetches the extra ids
	 * with the login's token.
	 */
	void onLoggedIn(String userIdBefore, String userIdAfter, Result loginResult,
			ArrayList extraIds) {
		// The list always has two entries: before at index 0 and after at index 1. A null id is
		// kept as an entry.
		ArrayList userIds = new ArrayList();
		userIds.add(userIdBefore);
		userIds.add(userIdAfter);
		new LoginCheckCallback(this, userIds, loginResult, extraIds).execute();
	}

	void deliverResult(Result result) {
		this.result = result;
	}

	static void endLogin(FacebookLogin login) {
		login.active = false;
	}
}
