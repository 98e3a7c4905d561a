/*
 * Broadcast receiver that stops its CrackService whenever a broadcast it is registered for
 * arrives; the intent's contents are not checked.
 */
package app.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class StopServiceReceiver extends BroadcastReceiver {

	final CrackService crackService;

	StopServiceReceiver(CrackService crackService) {
		this.crackService = crackService;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		crackService.stopSelf();
	}
}
