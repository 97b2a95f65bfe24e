package app.base

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import app.account.StandInAccount
import app.databinding.PointHistoryBinding
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.R
import java.time.Duration
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The side menu shows the driver, each entry posts the menu event the web container opens
     * its target for, and "withdraw points" without a bank account asks for one first.
     */
    @Test
    fun sideMenuEntriesReachTheirMenuEvents() {
        val driver = StandInAccount(app, "메뉴기사", "01044440071")
        val viewModel = AccountViewModel(SavedStateHandle(), driver.driverRepository, driver.pointRepository, driver.accountRepository)
        // The layout is inflated with the app theme so that its themed attributes resolve.
        val root = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_Driver)).inflate(R.layout.menu_layout, null)
        val binding = PointHistoryBinding(root)
        // A lifecycle owner that is already resumed lets the binding observe LiveData without an
        // activity.
        binding.setLifecycleOwner(object : LifecycleOwner {
            override val lifecycle: Lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        })
        binding.setViewModel(viewModel)
        // Pending bindings are executed on each poll, because LiveData changes reach the views
        // only when bindings run.
        StandInAccount.waitFor { binding.executePendingBindings(); binding.nameText.text.toString() == driver.name }

        val entries = listOf<Pair<View, LiveData<Unit>>>(
            binding.detailButton to viewModel.errorEvent, binding.bonusLayout to viewModel.refreshEvent,
            binding.honeyLayout to viewModel.dialogEvent, binding.rightButton to viewModel.retryEvent,
            binding.leftButton to viewModel.dismissEvent, binding.bonusButton to viewModel.successEvent,
            binding.actionButton to viewModel.navigateEvent, binding.tmapButton to viewModel.closeAlias,
            binding.statusLayout to viewModel.confirmEvent, binding.rootLayout to viewModel.cancelEvent,
        )
        // Observers are added before any click. A LiveData that already held a value would add
        // itself at once and break the order check.
        val posted = mutableListOf<LiveData<Unit>>()
        entries.forEach { (_, event) -> event.observeForever { posted.add(event) } }
        entries.forEach { (entry, _) -> entry.performClick() }
        StandInAccount.waitFor { posted.size == entries.size }
        // Each click must post exactly its paired event, and in the same order as the clicks.
        assertEquals(entries.map { it.second }, posted)

        var registerBank = false
        viewModel.closeEvent.observeForever { registerBank = true }
        // This driver has no bank account, so this entry must post closeEvent.
        binding.priceLayout.performClick()
        StandInAccount.waitFor { registerBank }
    }

    /** A fetch still running 5 s after its screen stopped observing is cancelled quietly, not posted as an error. */
    @Test
    fun aFetchCancelledAfterItsScreenStoppedObservingPostsNoError() {
        val viewModel = object : CallViewModel() {}
        // The block suspends until it is cancelled, so the fetch is still running when the
        // observer leaves.
        val fetched = viewModel.requestFlow { awaitCancellation() }
        val observer = Observer<Any?> {}
        fetched.observeForever(observer)
        shadowOf(Looper.getMainLooper()).idle()
        fetched.removeObserver(observer)
        // Advancing 6 s passes the 5 s limit after the last observer was removed, which cancels
        // the fetch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(viewModel.messageStream.value)
    }
}
