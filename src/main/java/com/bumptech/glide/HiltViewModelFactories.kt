@file:JvmMultifileClass
@file:JvmName("f_2")

package com.bumptech.glide

import android.app.Activity as HostActivity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory as FactoryProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

// Taken out of the f_2 dump (MiscUtils.kt, which stays out of the build): the view model factory
// the chat screen's Java composable asks for.

/**
 * Only owners with a default factory get one. It is built with the first HostActivity found by
 * unwrapping ContextWrapper layers, and if there is none this throws IllegalStateException. Other
 * owners get null. Each path opens and closes a replace group under its own key.
 */
@OptIn(InternalComposeApi::class)
fun i(viewModelStoreOwner: ViewModelStoreOwner, composer: UiComposer): FactoryProvider? {
    if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        composer.startReplaceGroup(-1968186822)
        var baseContext = composer.consume(LocalContext) as Context
        val defaultFactory = viewModelStoreOwner.defaultViewModelProviderFactory
        while (baseContext is ContextWrapper) {
            if (baseContext is HostActivity) {
                val factory = HiltViewModelFactory.createInternal(baseContext, defaultFactory)
                // The group is closed before returning out of the loop.
                composer.endReplaceGroup()
                return factory
            }
            baseContext = baseContext.baseContext
        }
        throw IllegalStateException(
            "Expected an activity context for creating a HiltViewModelFactory but instead found: $baseContext"
        )
    }
    composer.startReplaceGroup(-1968008324)
    composer.endReplaceGroup()
    return null
}
