package net.duohuo.magappx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.dialog.PrivacyDialog;
import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the backend stand-in answers with the JSON files under stubs/data (file
 * stubs/data/a/b.json answers path /a/b), the app's Application starts, the launcher opens and
 * its screen is printed. Not a test: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Backend backend = Backend.start();
		final Path data = Paths.get("stubs/data");
		try (Stream<Path> files = Files.walk(data)) {
			// The cast to Iterable keeps the loop a plain for, so the IOException of readAllBytes
			// can be thrown here, which a lambda body could not do.
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json"))::iterator) {
				// Path separators become '/' so every host maps the same way. For example,
				// stubs/data/mag/user/v1/x.json answers /mag/user/v1/x.
				String path = "/" + data.relativize(file).toString().replace(File.separatorChar, '/').replaceAll("\\.json$", "");
				backend.answer(path, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
			}
		}
		System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
		Activity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
		// Lets background answers posted to the main thread reach the screen before it is printed.
		settle(activity);
		print(activity);
		// the first start asks for consent to the user agreement and privacy policy: it is printed and agreed to
		for (Dialog consent : ShadowDialog.getShownDialogs()) {
			// getShownDialogs also lists dialogs already dismissed, so only one still showing is
			// agreed to.
			if (consent instanceof PrivacyDialog && consent.isShowing()) {
				System.out.println("Dialog:");
				print(consent.getWindow().getDecorView(), "  ");
				consent.findViewById(R.id.confirm).performClick();
				settle(activity);
			}
		}
		// This is null when no popup was shown.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		if (popup != null && popup.isShowing()) {
			System.out.println("Popup:");
			print(popup.getContentView(), "  ");
		}
		// -Dlink=...: the link opens the way the app navigates, and its screen is printed.
		String link = System.getProperty("link");
		if (link != null && !link.isEmpty()) {
			UrlScheme.toUrl(activity, link);
			// toUrl starts the screen from activity, so its shadow holds the intent. The result is
			// null when the link starts nothing.
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next == null) {
				System.out.println("The link opens no screen: " + link);
				return;
			}
			Activity screen = open(next);
			settle(screen);
			print(screen);
		}
	}

	/** As on a device, a screen that finishes in onCreate goes no further; the screen it opened shows instead. */
	static Activity open(Intent it) throws Exception {
		// Only create runs here, so a screen that finishes itself there is caught before start and
		// resume.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class), it).create();
		if (controller.get().isFinishing()) {
			System.out.println("Closed in onCreate: " + controller.get().getClass().getName());
			Intent then = shadowOf(controller.get()).getNextStartedActivity();
			// Follows a chain of screens that close in onCreate. One that started nothing is
			// returned as it is.
			return then == null ? controller.get() : open(then);
		}
		return controller.start().postCreate(null).resume().visible().get();
	}

	static void settle(Activity activity) throws InterruptedException {
		// This is 100 rounds of 20 ms, about 2 s of real time. Each round runs everything posted
		// to the main looper.
		for (int i = 0; i < 100; i++) {
			Thread.sleep(20);
			shadowOf(activity.getMainLooper()).idle();
		}
	}

	static void print(Activity activity) {
		System.out.println("Screen: " + activity.getClass().getName());
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
	}

	static void print(View view, String indent) {
		// Hidden and gone views are skipped along with all their children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID) {
			// Prints the id's entry name only, without package or type.
			line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof TextView) {
			line.append(" \"").append(((TextView) view).getText()).append('"');
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
