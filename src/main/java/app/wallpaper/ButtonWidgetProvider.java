/*
 * Home-screen widget whose button sends a broadcast back to this same provider. onUpdate binds
 * that broadcast to the button on the given widget ids. When the broadcast arrives with no action,
 * onReceive calls updateWidget, which opens SettingsActivity in a new task and reapplies the same
 * click binding to every instance of this widget.
 */
package app.wallpaper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.providecalculatecousin.brave.R;

public class ButtonWidgetProvider extends AppWidgetProvider {

	/**
	 * Both update paths share these layout and button ids, so the click binding they set is the
	 * same.
	 */
	private int layeroutId = R.layout.widget_layout;
	private int buttonId = R.id.widget_button;

	private void updateWidget(Context context) {
		// An explicit intent with no action, which is exactly what the null-action check in
		// onReceive picks up.
		Intent intent = new Intent(context,
				ButtonWidgetProvider.class);

		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				context, 0, intent, 0);
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
				layeroutId);

		remoteViews.setOnClickPendingIntent(buttonId, pendingIntent);

		{
			Intent act = new Intent(context, SettingsActivity.class);
			// A receiver context has no activity task of its own, so starting an activity from it
			// needs the new-task flag.
			act.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(act);
		}

		ComponentName componentName = new ComponentName(context,
				getClass());
		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);

		appWidgetManager.updateAppWidget(componentName,
				remoteViews);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// System widget broadcasts carry an action, so only the button's own intent reaches
		// updateWidget; super still runs for every intent.
		if (intent.getAction() == null) {
			updateWidget(context);
		}
		super.onReceive(context, intent);
	}

	@Override
	public void onUpdate(Context context,
			AppWidgetManager appWidgetManager, int[] appWidgetIds) {

		Intent intent = new Intent(context,
				ButtonWidgetProvider.class);

		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				context, 0, intent, 0);
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
				layeroutId);

		remoteViews.setOnClickPendingIntent(buttonId, pendingIntent);

		appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);

		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}
}
