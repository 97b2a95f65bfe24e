package com.cyrifen.base.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value holder that automatically clears the reference if the Fragment's view is destroyed.
 */
class AutoClearedValue<T : Any>(private val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    private var cachedValue: T? = null

    init {
        // Once the fragment is created, observe its view lifecycle owner.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Clear the reference when the view lifecycle is destroyed.
            override fun onCreate(owner: LifecycleOwner) {
                // A new view lifecycle arrives each time the view is recreated; the null emitted
                // between views is skipped.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) {
                    it?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            cachedValue = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Throws IllegalStateException whenever nothing is cached, including after the view is
        // destroyed.
        val value = cachedValue ?: error("should never call auto-cleared-value get when it might not be available")
        return value
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}
