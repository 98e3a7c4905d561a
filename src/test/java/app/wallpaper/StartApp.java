/*
 * Follows the launcher's path by hand. It builds the splash screen, takes the intent the splash
 * started and builds SettingsActivity from it. It then prints the front activity's class name and
 * its content view tree, one view per line, indented two spaces per level.
 */
package app.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the launcher's part under Robolectric and prints the screen in front.
 * Run by the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent started = shadowOf(splash).getNextStartedActivity();
		Activity front = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
		System.out.println("In front: " + front.getClass().getName());
		// android.R.id.content holds the views the activity set, so the window's own decor views
		// are left out.
		print(front.getWindow().getDecorView().findViewById(android.R.id.content), "");
	}

	/**
	 * Prints the view's class name, its id's entry name when it has one, a TextView's text and a
	 * Checkable's state. It then recurses into a ViewGroup's children in order.
	 */
	private static void print(View view, String indent) {
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID) {
			// getResourceEntryName throws for an id that is not a resource, such as a generated
			// one.
			line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof TextView) {
			// A CheckBox is both a TextView and a Checkable, so its line shows its text and its
			// checked state.
			line.append(" text=\"").append(((TextView) view).getText()).append('"');
		}
		if (view instanceof Checkable) {
			line.append(" checked=").append(((Checkable) view).isChecked());
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
