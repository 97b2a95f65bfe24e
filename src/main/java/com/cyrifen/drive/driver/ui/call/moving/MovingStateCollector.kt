/*
 * Connects MovingFragment's shared view model to CallStatusCollector. collect suspends for as long
 * as the flow keeps emitting, so a caller must run it in a coroutine of its own.
 */
package com.cyrifen.drive.driver.ui.call.moving

import app.driver.moving.CallStatusCollector

/**
 * Follows the status of the driver's call while the driving screen is there: a call the server
 * reports complete opens the checkout (CallStatusCollector).
 */
class MovingStateCollector(private val fragment: MovingFragment) {
    suspend fun collect() {
        fragment.sharedViewModel.callStatusFlow.collect(CallStatusCollector(fragment))
    }
}
