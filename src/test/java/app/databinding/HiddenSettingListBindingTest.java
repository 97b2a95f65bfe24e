package app.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HiddenSettingListBindingTest {

    @Test
    public void hiddenSettingScreenGetsItsListBindingThroughTheAppMapper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // as BindingActivity sets its layout; the password check then fills binding.recyclerView
        ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_hidden_setting);

        assertTrue(binding instanceof HiddenSettingListBinding);
        assertSame(activity.findViewById(R.id.hidden_setting_list), ((RecyclerBinding3) binding).recyclerView);
    }
}
