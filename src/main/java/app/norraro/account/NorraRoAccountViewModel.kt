package app.norraro.account

import androidx.lifecycle.j
import androidx.lifecycle.t_2
import androidx.lifecycle.x0
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import app.model.DriverVirtualAccount

class NorraRoAccountViewModel(val accountRepository: DriverAccountRepository) : CallViewModel() {
    val navigationEvents: j<Unit> = j(1)
    /**
     * This is the same instance as navigationEvents, not a separate stream.
     */
    val navigationEventsView: j<Unit> = navigationEvents
    val hasAccount: x0<Boolean> = x0(false)
    val accountInfo: x0<DriverVirtualAccount?> = x0()
    val copyEvents: j<Unit> = j(1)
    val copyEventsView: j<Unit> = copyEvents
    val issueEvents: j<Unit> = j(1)

    init {
        // Loading starts at construction on path 1, so hasAccount follows whether a driver profile
        // was returned.
        executeWithHandler(AccountLoadCoroutine(this, 1), t_2(this, null, 20))
    }
}
