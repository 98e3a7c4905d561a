// Stand-in for Facebook's publishing service, which is not rebuilt here: a published message is kept
// in FEED, where a caller can read it back; an empty message is refused, as the service refuses one.
package facebook.share;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class FacebookApi {
	static final List<String> FEED = Collections.synchronizedList(new ArrayList<String>());

	static void publish(Context context, String message) {
		if (message == null || message.isEmpty()) {
			throw new IllegalArgumentException("empty message");
		}
		FEED.add(message);
	}
}
