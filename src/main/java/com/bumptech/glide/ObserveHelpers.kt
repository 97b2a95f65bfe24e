/*
 * Small lifecycle-bound helpers: LiveData observation tied to a fragment's view or to an activity,
 * and a delayed action run in the fragment view's coroutine scope.
 */
@file:JvmName("MiscUtils")

package com.bumptech.glide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Uses viewLifecycleOwner, which throws IllegalStateException when the fragment has no view, so
 * call this only while the view exists.
 */
fun <T> Fragment.observeInViewLifecycle(data: LiveData<T>, action: (T) -> Unit) {
    data.observe(viewLifecycleOwner) { action(it) }
}

fun <T> FragmentActivity.observeOnFragment(data: LiveData<T>, action: (T) -> Unit) {
    // The activity is the owner, so the observer is removed when the activity is destroyed.
    data.observe(this) { action(it) }
}

/**
 * Runs the action after the delay in the view's lifecycle: the view destroyed before then cancels
 * it (a runnable posted on a view stays in its window's handler after the view is gone).
 */
fun Fragment.postInViewLifecycle(delayMillis: Long, action: Runnable) {
    // lifecycleScope runs on the main dispatcher, so the action runs on the main thread.
    viewLifecycleOwner.lifecycleScope.launch { delay(delayMillis); action.run() }
}
