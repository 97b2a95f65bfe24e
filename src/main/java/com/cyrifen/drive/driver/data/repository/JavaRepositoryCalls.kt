/*
 * Thin forwarding extensions: each passes its arguments straight to one repository method and
 * returns that method's result.
 */
package com.cyrifen.drive.driver.data.repository

import app.driver2.LatestChat
import app.driver2.PedestrianDto
import app.form.AnnualIncomeForm

// The names the view models use for the Java repositories' calls.

suspend fun AnnualIncomeRepository.saveAnnualIncome(driverId: Long, form: AnnualIncomeForm) {
    // Forwards to postAnnualIncome; a failure propagates unchanged.
    postAnnualIncome(driverId, form)
}

/** A walking route from the origin to the destination; Y is the latitude, X the longitude. */
suspend fun ThorRepository.getPedestrianRoute(
    originY: Double,
    originX: Double,
    destinationY: Double,
    destinationX: Double,
): PedestrianDto = getPedestrianDirection(originY, originX, destinationY, destinationX)

/**
 * Calls getLatestChatMessages with the same call id.
 */
suspend fun DriverChatRepository.fetchLatestChat(callId: Long): LatestChat = getLatestChatMessages(callId)
