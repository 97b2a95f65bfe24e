/*
 * Creates the VSM module with the application context when androidx.startup runs this initializer,
 * and returns the module's shared instance.
 */
package com.cyrifen.map

import android.app.Application
import android.content.Context
import androidx.startup.Initializer

/** Starts the map module once when the app's process starts (androidx.startup's provider). */
class VSMInitializer : Initializer<VSMModule> {

    override fun create(context: Context): VSMModule {
        VSMModule.create(context.applicationContext as Application)
        return VSMModule.instance
    }

    /**
     * Empty, so nothing has to start before it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
