package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.cyrifen.drive.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppBarBindingTest {

    @Test
    public void labelIsShownOnceTheBarIsOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.view_app_bar_bg_black, null);
        AppBarBinding binding = new AppBarBinding(root);

        binding.setLabel("Withdraw");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", binding.titleText.getText().toString());

        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Withdraw", binding.titleText.getText().toString());
    }
}
