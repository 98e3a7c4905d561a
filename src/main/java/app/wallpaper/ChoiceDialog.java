/*
 * Shows a two-item list dialog: the first item starts the rating flow through RateManager, and the
 * second finishes the activity.
 */
package app.wallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.providecalculatecousin.brave.R;

public class ChoiceDialog {

	public static void show(final Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		builder.setTitle(R.string.title_ChoiceDialog);
		String[] items = new String[2];
		items[0] = activity.getResources().getString(
				R.string.rateTitleStr);
		items[1] = activity.getResources().getString(
				R.string.exitTitleStr);
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is the index of the tapped entry in items; any other value is ignored.
				switch (which) {
				case 0: {
					// init must come first, because doRate works on the activity that init stores.
					RateManager.init(activity);
					RateManager.doRate();
				}
					break;
				case 1:
					activity.finish();
					dialog.cancel();
					break;
				default:
					break;
				}

			}
		});

		builder.create().show();

	}

}
