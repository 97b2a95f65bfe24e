package com.cyrifen.map

import android.app.Application
import com.skt.tmap.vsm.config.ConfigurationDataManager
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import com.skt.tmap.vsm.map.VSMMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * J17: starting work initialises the map engine through VSMModule (configuration, resources,
 * engine) on the native stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowFusedLocationServices::class])
class VSMModuleTest {

    @Test
    fun initializeLoadsConfigurationAndStartsEngine() {
        VSMModule.create(RuntimeEnvironment.getApplication())
        var ready = -1L
        runBlocking {
            VSMModule.instance.initialize(false, object : VSMModule.InitializeListener {
                override fun onErrorDialog() {}
                override fun onProgress(count: Int, total: Int, size: Long, totalSize: Long) {}
                override fun onReady(totalSize: Long) { ready = totalSize }
            })
        }
        assertTrue(VSMMap.IsInitEngine())
        val config = ConfigurationDataManager.getActiveConfigurationData()
        assertEquals("9", config.version())
        assertEquals(128, config.flags())
        assertEquals(-1L, ready)
    }
}
