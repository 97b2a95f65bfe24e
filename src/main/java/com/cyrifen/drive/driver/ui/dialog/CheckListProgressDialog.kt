/*
 * Shows a spinner dialog for as long as the loading LiveData of CallCardViewModel holds true,
 * taking the view model from the view tree that hosts this composable. A DisposableEffect keyed on
 * the view subscribes when the composable enters composition and unsubscribes when it leaves or
 * the view changes. Each value is copied into remembered Compose state, and a change there
 * triggers recomposition.
 */
package com.cyrifen.drive.driver.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.call.waiting.CallCardViewModel

/**
 * A progress dialog over the waiting screen while its view model is loading; it cannot be
 * dismissed by the driver. The view model is the one of the screen whose view shows this.
 */
@Composable
fun CheckListProgressDialog() {
    val view = LocalView.current
    var loading by remember { mutableStateOf(false) }
    DisposableEffect(view) {
        val owner = view.findViewTreeViewModelStoreOwner()
        val lifecycleOwner = view.findViewTreeLifecycleOwner()
        // With no view model store owner there is nothing to observe, and the dialog never
        // appears.
        val data = owner?.let { ViewModelProvider(it)[CallCardViewModel::class.java].loading }
        // A null value counts as not loading.
        val observer = Observer<Boolean?> { loading = it == true }
        // Because the observer is tied to the lifecycle owner, it receives values only while that
        // lifecycle is at least started.
        if (data != null && lifecycleOwner != null) data.observe(lifecycleOwner, observer)
        onDispose { data?.removeObserver(observer) }
    }
    if (loading) {
        // The dismiss handler does nothing, so only loading turning false removes the dialog.
        Dialog(onDismissRequest = {}) {
            Box(contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.size(48.dp))
            }
        }
    }
}
