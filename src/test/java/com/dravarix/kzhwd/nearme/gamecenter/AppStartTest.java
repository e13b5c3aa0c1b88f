/*
 * Drives the splash activity with Robolectric and measures its bitmap through assertSplashWidth.
 * It then advances the main looper clock so the delayed start of UnityPlayerActivity fires. The
 * size rules checked are: portrait, 57% of the screen width; landscape, a width equal to the
 * screen height, so the 2:1 bitmap is half the screen high; and a cap of the screen width less 40.
 * Backing out instead must start nothing and clear the static currentInstance.
 */
package com.dravarix.kzhwd.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Starts the app as a device would: the application, then the manifest's launcher activity, whose
 * splash shows for four seconds before the game starts. Each step is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launcherShowsScaledSplashThenStartsGame() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The launcher class comes from the launch intent, not a literal, so the test follows
		// whatever the manifest declares.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		assertEquals(SPActivity.class, launcher);

		ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
		Activity splash = controller.get();
		System.out.println("showing: " + splash.getClass().getSimpleName());
		// portrait: 57% of the screen width
		assertSplashWidth(splash, 0.57 * screen(splash).widthPixels);

		// "+land" adds landscape to the current qualifiers; configurationChange then delivers the
		// new configuration.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange(splash.getResources().getConfiguration());
		// landscape: half the screen height
		assertSplashWidth(splash, 400 * (screen(splash).heightPixels * 0.5 / 200));
		// The same instance means the activity handled the change itself rather than being
		// recreated.
		assertSame(splash, controller.get());

		// Moves the looper clock four seconds forward, so the delayed start runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("after 4 s, started next: " + next.getComponent().getShortClassName());
		assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
		// The splash finishes itself once it has started the game.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backDuringSplashStartsNoGameAndReleasesTheSplash() throws Exception {
		ActivityController<SPActivity> controller = Robolectric.buildActivity(SPActivity.class).setup();
		controller.get().onBackPressed();
		// Full teardown happens before the four seconds run out.
		controller.pause().stop().destroy();
		// Even after the delay passes, the pending start must not fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		// Reads the private static field by reflection; null means the destroyed splash is no
		// longer held.
		java.lang.reflect.Field current = SPActivity.class.getDeclaredField("currentInstance");
		current.setAccessible(true);
		assertNull(current.get(null));
	}

	@Test
	@Config(qualifiers = "w350dp-h320dp-land")
	public void landscapeSplashIsCappedAtScreenWidthLessForty() {
		Activity splash = Robolectric.buildActivity(SPActivity.class).setup().get();
		assertSplashWidth(splash, screen(splash).widthPixels - 40);
	}

	/**
	 * Returns the size of the default display in pixels.
	 */
	private static DisplayMetrics screen(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}

	private static void assertSplashWidth(Activity splash, double expectedWidth) {
		ViewGroup content = splash.findViewById(android.R.id.content);
		// Assumes the content's first child is a container whose first child is the logo.
		ImageView logo = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		Bitmap bitmap = ((BitmapDrawable) logo.getDrawable()).getBitmap();
		DisplayMetrics metrics = screen(splash);
		System.out.println("splash " + bitmap.getWidth() + "x" + bitmap.getHeight() + " on screen "
				+ metrics.widthPixels + "x" + metrics.heightPixels);
		// A tolerance of one pixel absorbs rounding of the scaled size.
		assertEquals(expectedWidth, bitmap.getWidth(), 1);
		// The 2:1 aspect is kept after scaling.
		assertEquals(bitmap.getWidth() / 2.0, bitmap.getHeight(), 1);
	}
}
