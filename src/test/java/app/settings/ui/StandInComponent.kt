/*
 * Builds AppComponent by hand over freshly initialised preference singletons and logs a newly
 * created driver in through the app's own auth-code and login calls. The login reads the code from
 * the latest toast, so verifyAuthCode must show it before login runs; both run in order inside one
 * runBlocking. post and server let a test act as the driver and read the server's record, and
 * waitFor idles the main looper between checks.
 */
package app.settings.ui

import android.app.Application
import android.os.Looper
import app.di.AppComponent
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.data.repository.AuthRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import kotlinx.coroutines.runBlocking
import modules.AppModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIn

/**
 * The app's singleton component against the stand-in server (server type 1, the dev hosts) and an
 * approved driver logged in through the app's SMS login, for the menu screens' tests.
 */
class StandInComponent(app: Application, name: String, phone: String) {
    val component: AppComponent
    val driverId: Long

    init {
        StandIn.start()
        // Each singleton is cleared before initialize so that an instance from an earlier test,
        // bound to another application, is not reused.
        HiddenSettingPref.setInstance(null)
        HiddenSettingPref.initialize(app)
        // Set before AppComponent is created, so the component is built with server type 1 already
        // in place.
        HiddenSettingPref.getInstance().serverType = 1
        AppPreferences.setInstance(null)
        AppPreferences.initialize(app)
        component = AppComponent(AppModule(app))
        // The driver exists on the server before the app asks for a code, so the login below is
        // that of an existing driver.
        StandIn.createDriver(name, phone, "900101")
        runBlocking {
            (component.driverRepository2.get() as DriverRepository2).verifyAuthCode(name, "900101", phone)
            // The code is the toast text after ": ". If that separator is missing, substringAfter
            // returns the whole text.
            val code = ShadowToast.getTextOfLatestToast().substringAfter(": ")
            (component.authRepository.get() as AuthRepository).login(name, phone, "900101", code)
        }
        // Read after login, which is expected to have stored the driver id in the preferences.
        driverId = AppPreferences.getInstance().driverId
    }

    /** A request of the driver's own (user-api or call-api), as the screens outside this test send it. */
    fun post(path: String, body: String) {
        // Unlike SignedUpDriver's post, the path must carry its api prefix, and the bearer token
        // is the one the app stored at login.
        val request = Request.Builder().url("https://dev.service.example/$path")
            .header("Authorization", "Bearer " + AppPreferences.getInstance().accessToken)
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        // The body is not returned. use closes the response once the success check has passed or
        // thrown.
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "$path: ${it.code} ${it.body?.string()}" } }
    }

    /** The server's view of this driver. */
    fun server(): Map<*, *> = StandIn.driver(driverId)

    companion object {
        /** Runs the main looper until [done] holds (the requests answer on OkHttp's threads). */
        fun waitFor(done: () -> Boolean) {
            // Polls every 5 ms for at most ten seconds; the timeout throws IllegalStateException.
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
    }
}
