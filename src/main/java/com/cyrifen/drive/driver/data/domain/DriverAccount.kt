package com.cyrifen.drive.driver.data.domain

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * @description: 기사계좌문서 정보
 */
@Keep
@Parcelize
data class DriverAccount(
    val accountNumber: String, // <계좌번호>
    val accountOwner: String, // <예금주>
    val bankName: String, // < "카카오뱅크", 하나은행 )
) : Parcelable {

}
