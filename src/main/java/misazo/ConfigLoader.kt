/*
 * View model of the pending withdrawal screen. Creating it starts loading the withdrawal status,
 * and both exit paths send false on closeEvent. load fetches the status from the repository and
 * publishes it on withdrawal; it suspends, so it has to run inside a coroutine.
 */
package misazo

import androidx.lifecycle.ModeLiveData
import androidx.lifecycle.MutableLiveData
import app.model.WithdrawalStatus
import app.sync.loadConfig
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository

/**
 * The pending point withdrawal screen (MisaZoFragment, PointInfoBinding): the amount waiting to be
 * paid out and the bank account it goes to.
 */
class ConfigLoader(
    val pointRepository: RemoteDataRepository,
) : CallViewModel() {

    /** The withdrawal status: the pending amount and the registered bank account. */
    @JvmField
    val withdrawal = MutableLiveData<WithdrawalStatus>()

    /**
     * Leaving the screen (app bar, confirm button or back press), with whether the history must
     * reload; nothing changed here, so always false.
     */
    @JvmField
    val closeEvent = ModeLiveData(1)

    init {
        // Starts when the view model is created, so it runs once per instance; a recreated screen
        // that gets the same view model does not load again.
        launchRequest { loadConfig(this) }
    }

    /** The app bar's back tap and the confirm button. */
    fun handleClick() {
        closeEvent.value = false
    }

    fun onBackPressed() {
        closeEvent.value = false
    }

    companion object {
        @JvmStatic
        suspend fun load(loader: ConfigLoader) {
            // LiveData's setValue must run on the main thread, so load has to be called from a
            // coroutine on it.
            loader.withdrawal.value = loader.pointRepository.fetchWithdrawalStatus()
        }
    }
}
