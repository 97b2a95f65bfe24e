/*
 * Builds AppComponent from AppModule against the test server and exercises its repositories. setUp
 * starts the server and resets both preference singletons before building the component from them.
 * login runs the SMS flow: it requests a code, reads it from the latest toast and logs in, leaving
 * the driver id and tokens in AppPreferences. The tests then check that a forced token expiry is
 * refreshed on the next request, and that a nearby call appears in the call list. They also check
 * that the saved settings read back unchanged.
 */
package app.di

import android.app.Application
import com.cyrifen.base.BaseApplication
import app.model.CallListInfo
import app.model.DriverInfo
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.data.repository.AuthRepository
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import kotlinx.coroutines.runBlocking
import modules.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandIn

/** The repositories the app's singleton component builds, against the stand-in server (dev hosts). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AppComponentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        // The preference singletons are cleared and re-initialised each time so no token or driver
        // id carries over from another test. serverType is set before the component is built from
        // them.
        StandIn.start()
        HiddenSettingPref.setInstance(null)
        HiddenSettingPref.initialize(app)
        HiddenSettingPref.getInstance().serverType = 1
        AppPreferences.setInstance(null)
        AppPreferences.initialize(app)
        component = AppComponent(AppModule(app))
    }

    /** The SMS login as the login screen runs it: the dev server's code is shown in a toast. */
    private fun login(name: String, phone: String): Long = runBlocking {
        StandIn.createDriver(name, phone, "900101")
        val driverRepository = component.driverRepository2.get() as DriverRepository2
        // A positive result means a code was issued; the code itself is only shown in a toast.
        assertTrue(driverRepository.verifyAuthCode(name, "900101", phone) > 0)
        // The code is whatever follows the first ": " in the toast text, so a change to the
        // toast's wording would break this line.
        val code = ShadowToast.getTextOfLatestToast().substringAfter(": ")
        assertFalse((component.authRepository.get() as AuthRepository).login(name, phone, "900101", code))
        // The driver id is read from the preferences the login just filled.
        AppPreferences.getInstance().driverId
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestRepeated() = runBlocking {
        val driverId = login("김기사", "01077710001")
        val before = AppPreferences.getInstance().accessToken
        // Forcing expiry on the server makes the next request fail its token, so the successful
        // read below shows the refresh and repeat worked.
        StandIn.control("POST", "tokens/expire", null)

        val info: DriverInfo = (component.driverRepository2.get() as DriverRepository2).refreshDriverInfo(driverId)

        assertEquals("김기사", info.name)
        // The stored access token differing from the one before the expiry shows the refreshed
        // token was saved.
        assertNotEquals(before, AppPreferences.getInstance().accessToken)
    }

    @Test
    fun callListShowsANearbyCallAndSettingsFormIsStored() = runBlocking {
        login("박기사", "01077710002")
        val callId = StandIn.createCall(mapOf(
            "start" to mapOf("lat" to 37.5665, "lon" to 126.9780, "name" to "시청"),
            "end" to mapOf("lat" to 37.4979, "lon" to 127.0276, "name" to "강남역"),
            "fare" to 25000,
        ))

        // the call list's callers hand (lat, lon) to the repository's (longitude, latitude)
        val list: CallListInfo = (component.driverRepository.get() as DriverRepository)
            .fetchNearbyCalls(37.5660, 126.9770, "FOREGROUND", 3000)
        // newCallIds holds ids as strings, so the numeric id is converted before the lookup.
        assertTrue(list.newCallIds.contains(callId.toString()))

        val driveRepository = component.driveRepository.get() as DriveRepository
        // Each flag is set to a distinct pattern so a swapped field would show up in the read-back
        // compare.
        driveRepository.setSettings(allowMarketing = true, allowNightMarketing = false, useCallCard = true, wantManualMission = true)
        val stored = driveRepository.fetchConfig()
        assertEquals(listOf(true, false, true, true),
            listOf(stored.isAllowMarketing, stored.isAllowNightMarketing, stored.isUseCallCard, stored.isWantManualMission))
    }
}
