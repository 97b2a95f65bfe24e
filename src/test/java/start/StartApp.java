package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

/**
 * The host's part of starting the program (not a test; surefire runs it only by name):
 * <pre>
 *   mvn -B test -Dtest=StartApp [-Dstart.activity=CLASS] [-Dstart.action=ACTION] [-Dstart.extras=k=v,k=v]
 *                               [-Dstart.driver=NAME,PHONE,YYMMDD]
 * </pre>
 * With the stand-in server running, a device whose stored settings pick the dev hosts (server type
 * 1) starts the manifest's application, then the launcher activity (or the given one with the given
 * extras, as `am start` would). Each activity the program starts is started in turn, as the system
 * would; one whose class is not in the build, or that fails to start, ends the run with its intent
 * (and the failure). start.driver: a driver
 * the stand-in knows, who logged in on this device before (the server's SMS login, its session
 * stored as the app stores it). Writes target/start/screen.txt (the started intents and the view
 * tree with each view's text) and target/start/screen.png (the window of the last activity).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp") // a phone's screen
@LazyApplication(LazyLoad.ON)
public class StartApp {
    private static final String PACKAGE = "com.cyrifen.drive.driver";

    @Test
    public void start() throws Exception {
        String driver = System.getProperty("start.driver");
        Device.prepare(driver == null ? new String[0] : driver.split(","));

        Application app = RuntimeEnvironment.getApplication();
        if (driver != null || Boolean.getBoolean("start.granted")) {
            // who used the app on this device before granted its permissions then (start.granted: a
            // new user who already granted them on the permission guide)
            String[] asked = app.getPackageManager().getPackageInfo(PACKAGE, PackageManager.GET_PERMISSIONS).requestedPermissions;
            Shadows.shadowOf(app).grantPermissions(asked);
        }
        StringBuilder out = new StringBuilder("application " + app.getClass().getName() + "\n");
        Intent intent = launchIntent(app);
        Activity shown = null;
        while (intent != null) {
            out.append("start ").append(describe(intent)).append('\n');
            Class<? extends Activity> cls = activityClass(intent.getComponent());
            if (cls == null) {
                out.append("  (").append(intent.getComponent().getClassName()).append(" is not in the build)\n");
                break;
            }
            try {
                shown = Robolectric.buildActivity(cls, intent).setup().get();
            } catch (RuntimeException failed) {
                // the program stops here on a device too; what it could not do is the first cause
                Throwable cause = failed;
                while (cause.getCause() != null) cause = cause.getCause();
                out.append("  (").append(cls.getSimpleName()).append(" could not start: ").append(cause).append(")\n");
                break;
            }
            intent = settle(app);
        }
        Path dir = Paths.get("target", "start");
        Files.createDirectories(dir);
        if (shown != null) {
            View root = shown.getWindow().getDecorView();
            out.append("screen ").append(shown.getClass().getName()).append(shown.isFinishing() ? " (finishing)" : "").append('\n');
            tree(root, "  ", out);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream png = Files.newOutputStream(dir.resolve("screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
        Files.writeString(dir.resolve("screen.txt"), out);
        System.out.print(out);
    }

    private static Intent launchIntent(Application app) {
        String name = System.getProperty("start.activity");
        Intent intent = name == null || name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(PACKAGE)
                : new Intent().setClassName(PACKAGE, name.startsWith(".") ? PACKAGE + name : name);
        String action = System.getProperty("start.action");
        if (action != null && !action.isEmpty()) intent.setAction(action);
        String extras = System.getProperty("start.extras");
        if (extras != null && !extras.isEmpty()) {
            for (String pair : extras.split(",")) {
                int eq = pair.indexOf('=');
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Lets the main looper and the app's network calls run until the program starts an activity or rests. */
    private static Intent settle(Application app) throws InterruptedException {
        long quietSince = System.nanoTime(), end = quietSince + TimeUnit.SECONDS.toNanos(20);
        while (System.nanoTime() < end && System.nanoTime() - quietSince < TimeUnit.SECONDS.toNanos(2)) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) quietSince = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(ComponentName component) {
        try {
            return (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static String describe(Intent intent) {
        StringBuilder s = new StringBuilder(intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName());
        if (intent.getAction() != null) s.append(" action=").append(intent.getAction());
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) s.append(' ').append(key).append('=').append(intent.getExtras().get(key));
        }
        return s.toString();
    }

    private static void tree(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no entry name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) tree(group.getChildAt(i), indent + "  ", out);
        }
    }

}
