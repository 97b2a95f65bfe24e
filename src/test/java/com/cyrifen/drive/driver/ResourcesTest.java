package com.cyrifen.drive.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    private static View inflate(int layout) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Driver);
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    /** The data-binding mapper accepts a layout only when its root carries "layout/<name>_0". */
    @Test
    public void screensInflateWithTheTagsTheirBindingsExpect() {
        View terms = inflate(R.layout.fragment_service_term);
        assertEquals("layout/fragment_service_term_0", terms.getTag());
        assertTrue(terms.findViewById(R.id.term_list) instanceof RecyclerView);
        assertNotNull(terms.findViewWithTag("binding_1"));

        // SettingBinding's row listeners look the switch up inside the tagged row by id
        View setting = inflate(R.layout.activity_setting);
        assertEquals("layout/activity_setting_0", setting.getTag());
        View marketingRow = setting.findViewWithTag("binding_5");
        assertTrue(marketingRow instanceof LinearLayout);
        assertTrue(marketingRow.findViewById(R.id.switch_marketing_push) instanceof SwitchCompat);
        assertTrue(setting.findViewWithTag("binding_7").findViewById(R.id.switch_night_marketing_push) instanceof SwitchCompat);
        // the included app bar keeps its own root tag for the include lookup
        assertNotNull(setting.findViewWithTag("layout/view_app_bar_bg_black_0"));

        View progress = inflate(R.layout.dialog_progress);
        assertNotNull(progress.findViewById(R.id.progress_bar));
        assertTrue(progress.findViewById(R.id.display_max) instanceof TextView);
    }

    /** ConfirmDialog casts message/title to TextView and both buttons to Button in every variant. */
    @Test
    public void alertDialogLayoutsHoldTheViewsConfirmDialogFinds() {
        int[] layouts = {R.layout.view_driver_alert_dialog, R.layout.view_driver_alert_dialog_black,
                R.layout.view_driver_alert_dialog_license_check, R.layout.view_driver_alert_dialog_profile,
                R.layout.view_alert_dialog_ocr_fail};
        for (int layout : layouts) {
            View root = inflate(layout);
            assertTrue(root.findViewById(R.id.title) instanceof TextView);
            assertTrue(root.findViewById(R.id.message) instanceof TextView);
            assertTrue(root.findViewById(R.id.positive_button) instanceof Button);
            assertTrue(root.findViewById(R.id.negative_button) instanceof Button);
        }
    }

    /** Ids the code holds as numbers (map module R, the call channel's sound uri). */
    @Test
    public void fixedNumericIdsNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("raw/noti_sound", typeAndName(res, 2131951619));
        assertEquals("id/mapView", typeAndName(res, 2131362457));
        assertEquals("id/tv_info", typeAndName(res, 2131362900));
        assertEquals("layout/fragment_map_layout", typeAndName(res, 2131558509));
        assertEquals("drawable/ic_pin_depart", typeAndName(res, 2131231094));
        assertEquals("font/tmobi_700", typeAndName(res, 2131296262));
    }

    private static String typeAndName(Resources res, int id) {
        return res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
    }

    /** PointActivity navigates by these action ids; the graph must route them to the right screens. */
    @Test
    public void pointGraphRoutesTheActionsPointActivityUses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), R.id.fragment_container));
        NavGraph graph = new NavInflater(activity, provider).inflate(R.xml.nav_point);

        assertEquals(R.id.pointHistoryFragment, graph.getStartDestinationId());
        assertEquals(R.id.pointWithdrawFragment, graph.findNode(R.id.pointHistoryFragment)
                .getAction(R.id.action_pointHistoryFragment_to_pointWithdrawFragment).getDestinationId());
        assertEquals(R.id.pointCompleteFragment, graph.findNode(R.id.pointWithdrawFragment)
                .getAction(R.id.action_pointWithdrawFragment_to_pointCompleteFragment).getDestinationId());
        assertEquals(R.id.misaZoFragment, graph.findNode(R.id.pointCompleteFragment)
                .getAction(R.id.action_global_misaZoFragment).getDestinationId());
        assertEquals("com.cyrifen.drive.driver.ui.menu.point.waiting.MisaZoFragment",
                ((FragmentNavigator.Destination) graph.findNode(R.id.misaZoFragment)).getClassName());
    }
}
