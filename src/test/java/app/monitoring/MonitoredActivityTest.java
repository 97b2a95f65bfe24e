/*
 * Checks that MonitoredActivity lays an overlay showing the activity's simple class name over the
 * content when the server type is 2 (staging), and adds nothing when it is 3 (production).
 * contentAfterStart writes the server type into the hidden settings preferences and rebuilds the
 * ServerTypeSettings singleton so it reads that value. It then starts a subclass through
 * Robolectric and returns the content view for counting.
 */
package app.monitoring;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonitoredActivityTest {

    /**
     * A minimal concrete subclass so the base class can be started. Its simple name,
     * ScreenActivity, is the text the overlay is expected to show.
     */
    public static class ScreenActivity extends MonitoredActivity {
        public ScreenActivity() {
            super(0);
        }
    }

    private ViewGroup contentAfterStart(int serverType) {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, unlike apply, so the value is stored before the singleton
        // is rebuilt and reads it.
        app.getSharedPreferences("hidden_setting_pref", 0).edit().putInt("server_type", serverType).commit();
        // an earlier test's application may have made the one instance over its own preferences
        ServerTypeSettings.instance = null;
        // Rebuilds the singleton from the preference just written. This must happen before the
        // activity starts.
        ServerTypeSettings.getInstance(app);
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class);
        // An AppCompat theme has to be in place before setup, because setup runs onCreate, which
        // inflates the content.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get().findViewById(android.R.id.content);
    }

    @Test
    public void stagingServerShowsTheScreenNameOverTheContentAndProductionDoesNot() {
        ViewGroup staging = contentAfterStart(2);
        // On staging the content holds exactly one child, a ViewGroup whose first child is the
        // TextView with the name.
        assertEquals(1, staging.getChildCount());
        assertEquals("ScreenActivity", ((TextView) ((ViewGroup) staging.getChildAt(0)).getChildAt(0)).getText().toString());

        assertEquals(0, contentAfterStart(3).getChildCount());
    }
}
