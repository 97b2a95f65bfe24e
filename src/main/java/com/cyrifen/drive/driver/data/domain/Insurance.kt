package com.cyrifen.drive.driver.data.domain

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * @description: 기사 보험정보
 */
@Keep
@Parcelize
data class Insurance (
    val apiDriverId: Int?,
    val company: String?,
    val companyPhoneNumber: String?,
    val endedAt: String?,
    val insuranceInfo: String?,
    val insuranceNumber: String?,
    val startedAt: String?,
    val title: String?
): Parcelable
