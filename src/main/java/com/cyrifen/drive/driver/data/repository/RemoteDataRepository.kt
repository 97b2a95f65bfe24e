/*
 * Fetches point data from the point API and reshapes it. History pages become PointHistory
 * entries, each flagged as earned or not. In the withdrawal status, empty strings replace missing
 * bank details. The balance and withdrawal requests are passed through unchanged.
 */
package com.cyrifen.drive.driver.data.repository

import app.model.DriverPointHistory
import app.model.PointHistory
import app.model.WithdrawalStatus
import com.cyrifen.drive.driver.data.remote.api.PointApi

class RemoteDataRepository(
    private val apiService: PointApi
) {

    suspend fun fetchPointBalance() = apiService.getPointBalance()

    suspend fun fetchPointHistories(page: Int, cnt: Int): DriverPointHistory {
        val historyResponse = apiService.getPointHistories(page, cnt)
        // Example: an amount of "+1,000" is flagged as earned and "-500" is not, since the check
        // looks only for a "+" anywhere in the text.
        val historyList = historyResponse.pointHistories.map {
            val amount = it.amount
            PointHistory(
                it.amount,
                it.insuranceFee,
                it.createdAt,
                it.description,
                amount.contains("+") // "+" 가 포함되어 있으면 적립 내역
            )
        }.toList()
        val tp = historyResponse.totalPoint
        // The last flag is true only for a positive total, so a total of 0 or less gives false.
        return DriverPointHistory(
            historyList,
            historyResponse.totalCount,
            tp,
            tp > 0
        )
    }

    suspend fun requestPointWithdrawal(amount: Int) {
        apiService.requestPointWithdrawal(amount)
    }

    suspend fun fetchWithdrawalStatus(): WithdrawalStatus {
        val response = apiService.getPointWithdrawalStatus()
        return WithdrawalStatus(
            response.canWithdrawal,
            response.currentWithdrawalAmount,
            response.bankName.orEmpty(),
            response.accountOwner.orEmpty(),
            response.accountNumber.orEmpty(),
        )
    }
}
