/*
 * Wraps the bank API for a driver's payout account and maps each response into a domain or model
 * object that holds account number, owner and bank name. Reads and registration go straight to the
 * server. The exception is the registered account: its last successful fetch is kept in memory
 * until it is cleared.
 */
package com.cyrifen.drive.driver.data.repository

import app.form.DriverRegisterAccountForm
import app.model.DriverVirtualAccount
import com.cyrifen.drive.driver.data.domain.Bank
import com.cyrifen.drive.driver.data.domain.DriverAccount
import com.cyrifen.drive.driver.data.remote.api.BankApi

class DriverAccountRepository(
    private val apiService: BankApi
) {

    /**
     * Stays null until fetchDriverAccount succeeds. A failing fetch throws before the assignment,
     * so the previous value stays.
     */
    var cacheDriverAccount: DriverAccount? = null
        private set

    suspend fun fetchDriverAccount(): DriverAccount {
        val mapper = apiService.getBankAccounts().run {
            DriverAccount(accountNumber, accountOwner, bankName)
        }
        cacheDriverAccount = mapper
        return mapper
    }

    suspend fun fetchBanks(): List<Bank> =
        apiService.getBanks().map { Bank(it.bankCode, it.bankName) }.toList()

    /**
     * Reads the existing virtual account, while createVirtualAccount creates one.
     */
    suspend fun fetchVirtualAccount(): DriverVirtualAccount = apiService.run {
        getVirtualAccount().run {
            DriverVirtualAccount(accountNumber, accountOwner, bankName)
        }
    }

     suspend fun registerDriverAccount(
        accountNumber: String,
        accountOwner: String,
        bankCode: String,
        bankName: String,
        licenseNumber: String,
    ) {
        // The form takes bankCode, bankName, accountNumber, accountOwner, licenseNumber in this
        // order (all Strings, so a swap still compiled).
        apiService.registerBankAccount(
            DriverRegisterAccountForm(
                bankCode,
                bankName,
                accountNumber,
                accountOwner,
                licenseNumber
            )
        )
    }

    fun clearCacheDriverAccount() {
        cacheDriverAccount = null
    }

    suspend fun createVirtualAccount(): DriverVirtualAccount {
        val response = apiService.createVirtualAccount()
        return DriverVirtualAccount(
            response.accountNumber,
            response.accountOwner,
            response.bankName
        )
    }

}
