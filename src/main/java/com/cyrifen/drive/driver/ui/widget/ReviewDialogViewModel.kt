/*
 * Drives a review dialog: tapping a review type resets selection flags, emits a tag, logs the
 * score change and then stores the new type. State flows hold the current flags and type, starting
 * with good selected and type Default, while shared flows carry one-off events that reach only
 * collectors active at emit time.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.lifecycle.SavedStateHandle
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.ReviewScoreLog
import com.cyrifen.drive.driver.data.domain.ReviewScores
import com.cyrifen.drive.driver.data.domain.ReviewType
import com.cyrifen.drive.driver.data.repository.DriverActionRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ug.x_2

class ReviewDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val driverRepository: DriverRepository,
    private val driverActionRepository: DriverActionRepository
) : BaseViewModel() {
    private val goodSelectedSource = MutableStateFlow(true)
    val goodSelected = goodSelectedSource.asStateFlow()

    private val badSelectedSource = MutableStateFlow(false)
    val badSelected = badSelectedSource.asStateFlow()

    private val confirmSource = MutableStateFlow(false)

    val confirmFlow = confirmSource.asStateFlow()

    private val badTagChannel = MutableSharedFlow<x_2>()
    val badTagFlow = badTagChannel.asSharedFlow()

    private val goodTagChannel = MutableSharedFlow<x_2>()
    val goodTagFlow = goodTagChannel.asSharedFlow()

    private val tagSelectedSource = MutableStateFlow(false)
    val tagSelected = tagSelectedSource.asStateFlow()

    private val scoreLogChannel = MutableSharedFlow<ReviewScoreLog>()
    val scoreLogFlow = scoreLogChannel.asSharedFlow()

    private val dismissChannel = MutableSharedFlow<Unit>()
    val dismissFlow = dismissChannel.asSharedFlow()

    private val submitChannel = MutableSharedFlow<Unit>()
    val submitFlow = submitChannel.asSharedFlow()

    private val cancelChannel = MutableSharedFlow<Unit>()
    val cancelFlow = cancelChannel.asSharedFlow()

    private val errorChannel = MutableSharedFlow<Unit>()
    val errorFlow = errorChannel.asSharedFlow()

    private val toastChannel = MutableSharedFlow<Unit>()
    val toastFlow = toastChannel.asSharedFlow()

    private val reviewTypeSource = MutableStateFlow(ReviewType.Default)
    val reviewTypeFlow = reviewTypeSource.asStateFlow()

    private val badTag = x_2.a
    private val goodTag = badTag

    /**
     * Tapping the current type does nothing. The order matters: the log reads reviewTypeSource
     * before it is overwritten, so it records the old score, then the new one. Example: from
     * Default to Bad, the bad tag channel emits, confirm becomes false, badSelected true, and the
     * log holds scoreOf(Default), then scoreOf(Bad).
     */
    fun onReviewTypeClick(toType: ReviewType) {
        launch {
            if (toType == reviewTypeSource.value) return@launch

            // Clears the tag selection in a child coroutine rather than inline.
            launch { tagSelectedSource.value = false }
            goodSelectedSource.value = false

            // Each emit suspends until current collectors take it, so the flag updates and the log
            // wait behind it.
            when (toType) {
                ReviewType.Bad -> badTagChannel.emit(tagTypeFor(toType))
                else -> goodTagChannel.emit(tagTypeFor(toType))
            }
            updateReviewFlags(toType, this@ReviewDialogViewModel)

            scoreLogChannel.emit(ReviewScoreLog(
                ReviewScores.scoreOf(reviewTypeSource.value),
                ReviewScores.scoreOf(toType),
                {}
            ))
            reviewTypeSource.value = toType
        }
    }

    /**
     * Picks badTag for Bad and goodTag for every other type, Default included.
     */
    private fun tagTypeFor(toType: ReviewType) = when (toType) {
        ReviewType.Bad -> badTag
        else -> goodTag
    }

    data class ReviewCompleteLogData(
        val scoreType: String,
        val tagType: String,
        val blockCustomer: String
    )

    companion object {
        /**
         * Takes the instance as a parameter so it can write the private flows; confirm is true
         * only for Good or Best, and badSelected only for Bad.
         */
        private fun updateReviewFlags(toType: ReviewType, model: ReviewDialogViewModel) {
            model.confirmSource.value = (toType == ReviewType.Good) || (toType == ReviewType.Best)
            model.badSelectedSource.value = toType == ReviewType.Bad
        }
    }

    val callId = savedStateHandle.getStateFlow("CALL_ID", 0L)
}
