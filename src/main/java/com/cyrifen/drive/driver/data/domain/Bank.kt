package com.cyrifen.drive.driver.data.domain

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * @description: 은행코드
 */
@Keep
@Parcelize
data class Bank(
    val bankCode: String,
    val bankName: String
) : Parcelable {

}
