/*
 * Host part of the start command. Robolectric (Android SDK 35) stands in for the device: it creates
 * the application from the manifest, and this class does the rest of the host's part and no more:
 * it starts the stand-in server, sets ANDROID_ID, starts the MAIN/LAUNCHER activity, runs the main
 * looper through the splash into each activity that gets started, then prints the screen that came
 * up (its activity and texts) and writes a PNG of it to target/screen.png.
 * Run: mvn -B test-compile exec:exec@start
 */
package stubhost;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {
        @Test
        public void run() throws Exception {
            stubserver.StubServer.start();
            Application app = RuntimeEnvironment.getApplication();
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "host-device");
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            // Each started activity is created in turn; the screen is shown once nothing new starts
            // for 3 s of main-looper time and network answers.
            while (intent != null) {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, intent).setup().get();
                intent = null;
                for (int i = 0; i < 30 && intent == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                    Thread.sleep(100);
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getName());
            print(root, "  ");
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG: target/screen.png (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        }

        private static void print(View v, String indent) {
            if (v.getVisibility() != View.VISIBLE) return;
            if (v instanceof EditText) {
                System.out.println(indent + "[field] " + ((EditText) v).getText() + " (" + ((EditText) v).getHint() + ")");
            } else if (v instanceof TextView) {
                System.out.println(indent + ((TextView) v).getText());
            } else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
                System.out.println(indent + "[image " + ((ImageView) v).getDrawable().getIntrinsicWidth() + "x"
                        + ((ImageView) v).getDrawable().getIntrinsicHeight() + "]");
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent);
            }
        }
    }
}
