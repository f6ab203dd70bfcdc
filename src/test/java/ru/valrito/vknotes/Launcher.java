/*
 * Runs the app so its screen can be seen. It starts a VkApiServer, then builds the activity named
 * by the package's launch intent and, after that, each activity the previous one started, until no
 * further activity is started. The last activity's window is drawn into a bitmap and saved as a
 * PNG. The server is stopped even if any step throws.
 */
package ru.valrito.vknotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import vkapi.VkApiServer;

/**
 * The start (README: mvn -B test -Dtest=Launcher). As the host it starts the VK API replacement,
 * points the app's setting at it, launches the manifest's launcher activity, follows the
 * activities it starts and writes the screen shown to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        final VkApiServer server = VkApiServer.start();
        System.setProperty("vk.api.url", server.url());
        try {
            final Context app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity shown = null;
            // Each pass fully sets up the activity and idles the looper so that its startActivity
            // calls are recorded; getNextStartedActivity returns null once none are left, which
            // ends the loop.
            while (intent != null) {
                // Needs an explicit intent: a null component throws, and asSubclass throws if the
                // named class is not an Activity.
                shown = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                        intent).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // A short real pause followed by another idle lets background work reach the screen
            // before it is drawn.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            final View screen = shown.getWindow().getDecorView();
            // In native graphics mode the decor view has a real width and height; a zero size
            // would make createBitmap throw.
            final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                    Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The target path is relative to the directory the test runs in.
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Shown: " + shown.getClass().getName() + ", picture in target/screen.png");
        } finally {
            server.stop();
        }
    }
}
