@file:JvmName("MiscUtils")

package com.bumptech.glide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

/**
 * Uses viewLifecycleOwner, which throws IllegalStateException when the fragment has no view, so
 * call this only while the view exists.
 */
fun <T> Fragment.observeInViewLifecycle(data: LiveData<T>, action: (T) -> Unit) {
    data.observe(viewLifecycleOwner) { action(it) }
}

fun <T> FragmentActivity.observeOnFragment(data: LiveData<T>, action: (T) -> Unit) {
    data.observe(this) { action(it) }
}
