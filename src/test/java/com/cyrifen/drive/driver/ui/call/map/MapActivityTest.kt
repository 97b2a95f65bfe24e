/*
 * Opens MapActivity for an InCallDriver's accepted call and reads its Compose panel through the
 * semantics tree. The tests check the walking distance and time to the departure, and, for a call
 * the passenger made, that the last clickable node opens the chat web page with the call and the
 * time. bindMapLayout() must run before the activity is built, because it puts a mapper for
 * activity_map in front of the data binding mappers. Each test closes its activity and driver when
 * it ends.
 */
package com.cyrifen.drive.driver.ui.call.map

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBinderMapperImpl
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.call2.InCallDriver
import app.databinding.ComposeBaseBinding
import app.databinding.ComposeLayoutBinding
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.Device

/** The call map's bottom panel with the walking time and distance to the departure. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [ShadowFusedLocationServices::class])
class MapActivityTest {

    /** activity_map's binding, while the app's binding mapper is not in the build. */
    private fun bindMapLayout() {
        // Reflection opens the private "mappers" list of DataBinderMapperImpl.
        val field = DataBinderMapperImpl::class.java.getDeclaredField("mappers").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(DataBindingUtil.a) as MutableList<DataBinderMapper>).add(0, object : DataBinderMapper() {
            // Returns a ComposeLayoutBinding only for activity_map; for any other layout it
            // returns null, which lets the next mapper answer.
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
                if (layoutId == R.layout.activity_map) ComposeLayoutBinding(view) else null
            // Bindings spread over several root views are never served by this mapper.
            override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null
        })
    }

    /**
     * Collects every text in the panel's semantics tree, in tree order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun theMapOfAnAcceptedCallShowsTheWalkingTimeAndDistanceToTheDeparture() {
        Device.prepare()
        val app = RuntimeEnvironment.getApplication()
        val driver = InCallDriver(app, "지도패널기사", "01088800019")
        bindMapLayout()
        val controller = Robolectric.buildActivity(MapActivity::class.java,
            Intent(app, MapActivity::class.java).putExtra("key_call", driver.channel.acceptedCall.value)).setup()
        // The ComposeView's first child is the Compose root, and the root exposes the semantics
        // owner.
        val panel = (controller.get().binding as ComposeBaseBinding).composeView.getChildAt(0) as ViewRootForTest
        // Rebuilt on every call, so each poll sees the panel's current texts.
        val shown = { texts(panel.semanticsOwner.unmergedRootSemanticsNode) }

        // The stand-in's walking route to the departure: 142 m, one minute.
        waitFor { "142m" in shown() }
        // The shown texts are the failure message, so a failure prints what the panel held.
        assertTrue(shown().toString(), "1분" in shown())
        controller.destroy()
        driver.close()
    }

    /** A call the passenger made shows "send ETA", which opens the call's chat page with the walking time. */
    @Test
    fun aCallThePassengerMadeSendsTheEtaToTheChatPage() {
        Device.prepare()
        val app = RuntimeEnvironment.getApplication()
        // The passenger and the caller share one number, which makes this a call the passenger
        // made.
        val driver = InCallDriver(app, "도착알림기사", "01088800020", mapOf("passengerMdn" to "01023450020", "callerMdn" to "01023450020"))
        bindMapLayout()
        val controller = Robolectric.buildActivity(MapActivity::class.java,
            Intent(app, MapActivity::class.java).putExtra("key_call", driver.channel.acceptedCall.value)).setup()
        val panel = (controller.get().binding as ComposeBaseBinding).composeView.getChildAt(0) as ViewRootForTest
        // Waits for the walking distance, so the panel is filled before its buttons are searched.
        waitFor { "142m" in texts(panel.semanticsOwner.unmergedRootSemanticsNode) }

        // the panel's last button, the one beside the navigation
        val send = panel.semanticsOwner.unmergedRootSemanticsNode.let { root ->
            generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
                .last { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        // The sequence walks the tree level by level, so last() picks the last clickable node of
        // the deepest level that has one. Its OnClick is invoked directly.
        send.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the click's posted work start the chat screen.
        shadowOf(Looper.getMainLooper()).idle()
        // The chat page is the next activity the map started.
        val chat = shadowOf(controller.get()).nextStartedActivity
        assertEquals(TmobiWebViewActivity::class.java.name, chat.component!!.className)
        val page = chat.getParcelableExtra<Uri>("key_of_uri")!!
        // The page's last path segment is "chat", and its callId query is the driver's call id.
        assertEquals(listOf("chat", driver.callId.toString()), listOf(page.lastPathSegment, page.getQueryParameter("callId")))
        // The greeting text carries the one minute as " 1 ", with a space on each side.
        assertTrue(page.getQueryParameter("helloText")!!.contains(" 1 "))
        controller.destroy()
        driver.close()
    }
}
