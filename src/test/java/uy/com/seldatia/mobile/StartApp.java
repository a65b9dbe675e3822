/*
 * Resolves the launcher activity from the manifest, runs it and the screen it moves on to, then
 * dumps that screen as text and as a PNG. NATIVE graphics mode makes Robolectric draw real pixels,
 * so the bitmap shows the laid-out views rather than a blank image.
 */
package uy.com.seldatia.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the manifest's launcher activity against the broker
 * stand-in, lets start-up finish, prints the text of the screen it ends on and writes a PNG of it
 * to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

	@Test
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Asking the package manager, rather than naming SplashActivity, keeps the command
		// following whatever the manifest marks as launcher.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
		Activity screen = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
		final Activity splash = screen;
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		screen = next(splash);
		// A fixed two-second pause gives start-up work that runs on real time the chance to finish
		// before the screen is read.
		Thread.sleep(2000);
		waitFor(() -> true);

		System.out.println("Screen: " + screen.getClass().getSimpleName());
		System.out.println(texts(screen));
		View root = screen.getWindow().getDecorView();
		// The size comes from the laid-out decor view; a width or height of zero makes
		// createBitmap throw IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream throws
		// FileNotFoundException if target does not exist there.
		File png = new File("target/start-screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so Android ignores the quality value of 100 for this format.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("PNG: " + png.getAbsolutePath());
	}
}
