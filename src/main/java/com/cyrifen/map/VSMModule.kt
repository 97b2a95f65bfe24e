/*
 * Sets up the map engine once per process. create loads the native library and builds the single
 * instance, and initialize then runs three suspending steps in order. Those steps fix the server
 * URL and config id, fetch configuration data through a loader callback, download missing or
 * updated resource items, and finally activate the configuration and start the engine. Each step
 * wraps a callback API in a cancellable coroutine, and progress reaches the caller through
 * InitializeListener.
 */
package com.cyrifen.map

import android.app.Application
import android.content.Context
import android.util.Log
import com.skt.tmap.vsm.config.ConfigurationData
import com.skt.tmap.vsm.config.ConfigurationDataManager
import com.skt.tmap.vsm.config.ConfigurationLoader
import com.skt.tmap.vsm.config.LoaderOptions
import com.skt.tmap.vsm.config.ResourceLoader
import com.skt.tmap.vsm.map.VSMMap
import com.cyrifen.map.exception.VsmException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File

class VSMModule private constructor(
    private val appContext: Context
) {

    companion object {
        private const val VSM_SERVER_COMMERCE_BASE_URL_PREFIX =
            "http://vsm-hub.example:8012/hub/vsm"
        /**
         * This is 2^31 bytes, one past the Int range, so it must be a Long. It is applied as the
         * disk cache limit only when the engine is first initialized.
         */
        private const val DEFAULT_CACHE_SIZE = 2147483648L

        const val VSM_SERVER_DEFATLT = 0
        const val VSM_SERVER_DEVELOPMENT = 1
        const val VSM_SERVER_COMMERCE = 2

        /**
         * Kept in the companion, so it is shared across the process and set only after all three
         * initialize steps return without throwing.
         */
        private var isLoadComplete = false

        @get:JvmName("instance")
        lateinit var instance: VSMModule
            private set

        fun getInstance(): VSMModule = instance

        /**
         * The library is loaded before the instance is built because the init block calls
         * VSMMap.createInstance. Calling getInstance before create throws, since instance is
         * lateinit.
         */
        internal fun create(context: Application) {
            VSMMap.LoadLibrary()
            instance = VSMModule(context)
        }
    }

    init {
        VSMMap.createInstance(appContext)
    }

    interface InitializeListener {
        fun onErrorDialog()
        fun onProgress(count: Int, total: Int, size: Long, totalSize: Long)
        fun onReady(totalSize: Long)
    }

    val LOG_TAG: String = "VSMModule"

    private val positionIcon: PositionIconHelper = PositionIconHelper()

    val positionIconHelper: PositionIconHelper
        get() = positionIcon

    private val LOADER_ID = 1

    private var hiddenSettingServerType = VSM_SERVER_DEFATLT
    private var hiddenSettingConfigId: String? = null
    private var hiddenSettingConfigVersion: Int = -1

    private var serverURL: String? = null
    private var appConfig: String? = null
    private var resourceVersion: Int = 0

    /**
     * Built on first access from serverURL, appConfig and resourceVersion, so setVsmConfig must
     * run before it is read. Values set afterwards do not change the cached options.
     */
    private val loaderOptions by lazy {
        LoaderOptions().apply {
            val rootDir = appContext.getExternalFilesDir(null)
            this.rootDir = "${rootDir!!.absolutePath}/VSMDevApp"
            cacheDir = "${this.rootDir}/cache"
            dataDir = "${this.rootDir}/data"
            fullMapDir = "${this.rootDir}/embedded"
            configUrl = "${serverURL}/config/application/S001/${appConfig}.conf"
            baseUrlPrefix = serverURL
            flags = 128
            resourceVersion = this@VSMModule.resourceVersion
        }
    }

    private suspend fun initializeEngine(configurationData: ConfigurationData) = suspendCancellableCoroutine<Unit> { cont ->
        ConfigurationDataManager.setActiveConfigurationData(configurationData, null)

        // Init and the cache limit run only if the engine is not yet initialized, so a repeated
        // call just switches the active configuration.
        if (VSMMap.IsInitEngine().not()) {
            VSMMap.getInstance().Init()
            VSMMap.getInstance().setDiskCacheSizeLimit(DEFAULT_CACHE_SIZE)
        }
        cont.resume(Unit)
    }

    private suspend fun loadConfigurationData(
        loaderId: Int,
        loaderOptions: LoaderOptions,
        listener: InitializeListener?
    ) = suspendCancellableCoroutine<ConfigurationData> { cont ->
        val configurationLoader = ConfigurationLoader(loaderId, loaderOptions).apply {
            this.setListener(object : ConfigurationLoader.ConfigurationLoaderListener {

                override fun onSuccess(configurationData: ConfigurationData?) {
                    Log.i(LOG_TAG, "configurationData success")
                    configurationData?.let {
                        cont.resume(it)
                    }
                }

                override fun onError(
                    message: String?,
                    errorCode: Int
                ) {
                    // Code 302 only triggers the listener's error dialog. Any other code fails the
                    // suspension with a ConfigLoadException carrying that code.
                    when (errorCode) {
                        302 -> {
                            listener?.onErrorDialog()
                            return
                        }
                        else -> cont.resumeWithException(
                            VsmException.ConfigLoadException(
                                errorCode
                            )
                        )
                    }
                }
            })
        }.also {
            it.load()
        }
        cont.invokeOnCancellation { configurationLoader.destroy() }
    }

    private suspend fun loadResource(
        checkReady: Boolean,
        configurationData: ConfigurationData,
        listener: InitializeListener?
    ) = suspendCancellableCoroutine<Unit> { cont ->

        val resourceLoader = ResourceLoader(configurationData)

        // Gather list of resources to get
        val resourceItems = configurationData.resourcePackages()
            .flatMap { resourcePackage ->
                resourcePackage.items()
                    .filter {
                        // Keeps items that are not offline-only and are either missing and
                        // required, or updated. For example, an optional item that was never
                        // downloaded is skipped unless it reports an update.
                        !it.offlineOnly()
                                && (!it.downloaded() && !it.optional() || it.updated())
                    }
            }

        if (resourceItems.isEmpty().not()) {
            resourceLoader.setListener(object : ResourceLoader.ResourceLoaderListener {
                override fun onFinished() {
                    Log.i(LOG_TAG, "[onFinished] Resource load in ${Thread.currentThread()}")
                }

                override fun onProgress(
                    count: Int,
                    totalCount: Int,
                    partialSize: Long,
                    totalSize: Long
                ) {
                    // Launches on MainScope so that listener.onProgress runs on the main
                    // dispatcher, whatever thread the loader calls from.
                    MainScope().launch {
                        Log.i(
                            LOG_TAG,
                            "[onProgress] Resource load " + count + "/" + totalCount + " in " + Thread.currentThread()
                        )
                        listener?.onProgress(count, totalCount, partialSize, totalSize)
                    }
                }

                override fun onStart() {
                    Log.i(LOG_TAG, "[onStart] Resource load in ${Thread.currentThread()}")
                }

                override fun onSuccess() {
                    Log.i(LOG_TAG, "[onSuccess] Resource load in ${Thread.currentThread()}")
                    cont.resume(Unit)
                }

                override fun onError(
                    message: String?,
                    errorCode: Int
                ) {
                    cont.resumeWithException(VsmException.ResourceLoadException(errorCode))
                }
            })

            resourceItems.forEach { resourceItem -> resourceLoader.addItem(resourceItem) }

            // In check mode the summed file size is reported and the continuation is cancelled.
            // initialize then ends with a CancellationException before initializeEngine runs, and
            // isLoadComplete stays false.
            if (checkReady) {
                // Only report the total download size and stop without loading
                listener?.onReady(resourceItems.sumOf { it.fileSize() })
                cont.cancel()
            } else {
                resourceLoader.load()
            }
        } else {
            // With nothing to fetch, the step completes immediately and initialize moves on to the
            // engine.
            cont.resume(Unit)
        }
        cont.invokeOnCancellation { resourceLoader.destory() }
    }

    fun clearVsmConfig() {
        // Removes the same root directory that loaderOptions uses, including its cache, data and
        // embedded subdirectories.
        File("${appContext.getExternalFilesDir(null)!!.absolutePath}/VSMDevApp").deleteRecursively()
    }

    fun forceNativeCrash() {
        if (VSMMap.IsInitEngine()) {
            VSMMap.getInstance().forceNativeCrash()
        }
    }

    private fun setVsmConfig() {
        serverURL = VSM_SERVER_COMMERCE_BASE_URL_PREFIX
        // A non-empty configId from initialize overrides the default config name, which becomes
        // the file name in the config URL.
        appConfig = if (hiddenSettingConfigId.isNullOrEmpty().not()) {
                hiddenSettingConfigId
            } else {
                "TMAP_2020B"
        }

        // A negative stored version, either the initial -1 or one that was never parsed, falls
        // back to 9.
        resourceVersion = if (hiddenSettingConfigVersion < 0) 9 else hiddenSettingConfigVersion
    }
    suspend fun initialize(checkReady: Boolean, listener: InitializeListener? = null, serverType:Int = VSM_SERVER_DEFATLT, configId: String? =null, configVersion: String?= null) {
        // Once a previous call has fully completed, this returns at once and ignores the new
        // arguments.
        if(isLoadComplete){
            return
        }

        hiddenSettingServerType = serverType
        hiddenSettingConfigId = configId
        // A non-numeric version is only logged, and hiddenSettingConfigVersion keeps its earlier
        // value. With "abc", for example, the default -1 leads setVsmConfig to pick version 9.
        configVersion?.run {
            try { hiddenSettingConfigVersion = Integer.parseInt(this) } catch (e: NumberFormatException) {
                Log.e(LOG_TAG, "Exception occurred")
            }
        }
        setVsmConfig()
        // Resources depend on the loaded configuration, and the engine starts only after resources
        // succeed. An exception from any step skips the rest.
        val configurationData =
            loadConfigurationData(LOADER_ID, loaderOptions, listener)
        loadResource(checkReady, configurationData, listener)
        initializeEngine(configurationData)
        isLoadComplete = true
    }
}
