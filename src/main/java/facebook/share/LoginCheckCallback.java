/*
 * Finishes a Facebook login check. When the two user ids captured earlier match, it fetches user
 * ids with the login token and delivers a success; otherwise it delivers a different-user error.
 */
package facebook.share;

import java.util.ArrayList;

import facebook.share.FacebookLogin.Result;

final class LoginCheckCallback implements Executable {
	final FacebookLogin owner;
	private final ArrayList userIdsBefore;
	private final Result loginResult;
	private final ArrayList extraList;

	LoginCheckCallback(
			FacebookLogin owner,
			ArrayList userIdsBefore,
			Result loginResult,
			ArrayList extraList) {
		
		this.owner = owner;

		this.userIdsBefore = userIdsBefore;
		this.loginResult = loginResult;
		this.extraList = extraList;
	}

	@Override
	public final void execute() {
		Result result;
		try {
			// Needs exactly two non-null, equal entries; a list of one entry, or two different
			// ids, takes the error branch.
			if (userIdsBefore.size() == 2
					&& userIdsBefore.get(0) != null
					&& userIdsBefore.get(1) != null
					&& userIdsBefore.get(0).equals(userIdsBefore.get(1))) {

				ArrayList res = GraphUtils.fetchUserIds(loginResult.token, extraList);
				result = Result.success(res);
			} else {
				result = Result.error("User logged in as different Facebook user.", null);
			}
			// Exceptions from the fetch or the delivery turn into an error result, and finally
			// ends the login on the owner on every path.
			owner.deliverResult(result);
		} catch (Exception e) {
			owner.deliverResult(Result.error("Caught exception", e.getMessage()));
		} finally {
			FacebookLogin.endLogin(owner);
		}
	}
}
