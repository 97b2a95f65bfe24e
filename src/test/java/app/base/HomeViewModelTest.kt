package app.base

import android.Manifest
import android.app.Application
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.SavedStateHandle
import app.account.StandInAccount
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.ThrottledMutexRunner
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.data.remote.api.AppSettingApi
import com.cyrifen.drive.driver.data.remote.api.AuthInterceptor
import com.cyrifen.drive.driver.data.remote.api.BusinessApi
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository
import com.cyrifen.drive.driver.data.repository.LocationDataSource
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import com.cyrifen.map.VSMModule
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.skt.tmap.vsm.map.VSMMap
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [ShadowFusedLocationServices::class])
class HomeViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The location source is a process-wide singleton on this test's device. */
    @After
    fun forgetTheLocationSource() {
        LocationDataSource.setInstance(null)
    }

    /**
     * J17: the page's "start work" checks for a forced update, readies the map engine and turns
     * business on at the server (with the driver's position), which then opens the call screen.
     */
    @Test
    fun startingWorkReadiesTheMapAndTurnsBusinessOn() {
        // the installed app is the server's latest (the manifest's version is older than its minimum)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "3.2.0"
        // the navigation app is installed
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.skt.tmap.ku"; versionName = "10.0.0" })
        HiddenSettingPref.initialize(app)
        VSMModule.create(app)
        LocationDataSource.setInstance(null)
        LocationDataSource.getInstance(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.5665; longitude = 126.978 }
        )
        val driver = StandInAccount(app, "출근기사", "01044440081")
        val retrofit = Retrofit.Builder().baseUrl("https://dev.service.example/user-api/")
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor()).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())).build()
        val viewModel = HomeViewModel(
            SavedStateHandle(), DriverLocationRepository(retrofit.create(BusinessApi::class.java)), driver.driverRepository,
            DriveRepository(retrofit.create(AppSettingApi::class.java), ThrottledMutexRunner()),
        )
        var started = false
        viewModel.showLoading.observeForever { started = true }

        viewModel.onPlaceChanged("onBusinessOpened")
        StandInAccount.waitFor { started }
        assertTrue(VSMMap.IsInitEngine())
        assertEquals(listOf(true, 37.5665), driver.server().let { listOf(it["businessOn"], it["lat"]) })
    }
}
