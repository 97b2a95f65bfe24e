/*
 * Inflates the map layout through data binding on a bare ComponentActivity and attaches a fresh
 * MapFragmentViewModel. It then follows the visibility of the position and aspect buttons as the
 * view model's mode changes.
 */
package com.cyrifen.map.databinding;

import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.cyrifen.map.R;
import com.cyrifen.map.ui.MapFragmentViewModel;
import com.skt.tmap.vsm.map.VSMMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowFusedLocationServices.class)
public class FragmentMapLayoutBindingImplTest {

    @Test
    public void modeButtonsFollowTheViewModelsMode() {
        // as at app start (VSMModule.create), before the map layout is inflated
        VSMMap.LoadLibrary();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Inflated without a parent, then set as the content view so the views are attached.
        FragmentMapLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_map_layout, null, false);
        activity.setContentView(binding.getRoot());
        // A lifecycle owner lets the binding observe the view model's LiveData and rebind when it
        // changes.
        binding.setLifecycleOwner(activity);
        MapFragmentViewModel viewModel = new MapFragmentViewModel();
        binding.setViewModel(viewModel);
        // Applies the initial state at once rather than at the next scheduled rebind.
        binding.executePendingBindings();
        // the card mode shows neither button
        assertEquals(View.GONE, binding.ivPosition.getVisibility());
        assertEquals(View.GONE, binding.ivAspect.getVisibility());

        viewModel.setNormalMode();
        // The rebind after the mode change is scheduled, so the looper is drained before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.ivPosition.getVisibility());
        assertEquals(View.GONE, binding.ivAspect.getVisibility());

        // Clicking the position button switches the mode again: position hides and aspect appears.
        binding.ivPosition.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.ivPosition.getVisibility());
        assertEquals(View.VISIBLE, binding.ivAspect.getVisibility());
    }
}
