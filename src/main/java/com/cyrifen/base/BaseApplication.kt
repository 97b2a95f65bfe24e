/*
 * Application base class that stores itself in appInstance and, through the process lifecycle,
 * publishes whether the app is in the foreground or background. A StateFlow keeps the latest
 * status, starting at FOREGROUND, while a SharedFlow without replay delivers each change only to
 * collectors active at that moment.
 */
package com.cyrifen.base

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.ui.EdgeToEdgeLifecycleCallbacks
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

open class BaseApplication : Application(), DefaultLifecycleObserver {

    companion object {
        /**
         * Set in onCreate; reading it before then throws, as for any unset lateinit property.
         */
        lateinit var appInstance: BaseApplication

        private val _appStatusFlow = MutableStateFlow(AppStatus.FOREGROUND)
        val appStatusFlow: StateFlow<AppStatus> = _appStatusFlow

        /**
         * One extra buffer slot with DROP_OLDEST means emit never suspends; if collectors lag,
         * only the newest status stays queued.
         */
        private val _appSharedFlow = MutableSharedFlow<AppStatus>(
            replay = 0,
            extraBufferCapacity = 1,
            BufferOverflow.DROP_OLDEST,
        )
        val appSharedFlow: SharedFlow<AppStatus> = _appSharedFlow

        /**
         * Reads the StateFlow, so it flips only once the coroutine launched in onStop has run, not
         * at the moment onStop returns.
         */
        val background
            get() = AppStatus.BACKGROUND == appStatusFlow.value
    }

    enum class AppStatus {
        BACKGROUND, // 백그라운드 상태
        FOREGROUND // 포그라운드 상태
    }

    override fun onCreate() {
        super<Application>.onCreate()

        appInstance = this
        // activity, fragment, service, broadcast를 제외한 class에서 lifecycle 관찰을 위해 사용
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        registerActivityLifecycleCallbacks(EdgeToEdgeLifecycleCallbacks())
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override
    fun onStart(
        owner: LifecycleOwner,
    ) {
        // Each emit runs in its own coroutine, so the StateFlow and SharedFlow updates have no
        // fixed order relative to each other.
        GlobalScope.launch {
            _appStatusFlow.emit(AppStatus.FOREGROUND)
        }
        GlobalScope.launch {
            _appSharedFlow.emit(AppStatus.FOREGROUND)
        }
    }

    override fun onStop(
        owner: LifecycleOwner,
    ) {
        GlobalScope.launch {
            _appStatusFlow.emit(AppStatus.BACKGROUND)
        }
        GlobalScope.launch {
            _appSharedFlow.emit(AppStatus.BACKGROUND)
        }
    }
}
