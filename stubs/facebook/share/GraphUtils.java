// Stand-in for Facebook's Graph service, which is not rebuilt here: the ids a token can see are the
// ids asked for; a fetch without a token fails.
package facebook.share;

import java.io.IOException;
import java.util.ArrayList;

final class GraphUtils {
	static ArrayList fetchUserIds(String token, ArrayList ids) throws IOException {
		if (token == null || token.isEmpty()) {
			throw new IOException("no access token");
		}
		return new ArrayList(ids);
	}
}
