package point

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.StandInAccount
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import mvi.RegisterAction
import mvi.RegisterState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WithdrawStateViewModelTest {
    @Test
    fun pointScreensFollowTheWithdrawalFromHistoryToCompleteAndBackUpdated() {
        val viewModel = WithdrawStateViewModel(SavedStateHandle())
        var state: PointState? = null
        @Suppress("UNCHECKED_CAST")
        val states = viewModel.lazyState.value as SharedFlow<RegisterState>
        viewModel.viewModelScope.launch { states.collect { state = it as PointState } }
        fun send(intent: RegisterAction): PointState {
            val before = state
            viewModel.processIntent(intent)
            StandInAccount.waitFor { state !== before }
            return state!!
        }

        assertEquals(PointScreen.POINT_HISTORY, viewModel.createInitialState().screen)
        assertEquals(PointScreen.POINT_WITHDRAW, send(PointStateNone.INSTANCE).screen)
        val complete = send(PointAmountRequest("3,000"))
        assertEquals(PointScreen.POINT_COMPLETE, complete.screen)
        assertEquals("3,000", complete.requestAmount)
        val history = send(PointUpdatedFlag(true))
        assertEquals(PointScreen.POINT_HISTORY, history.screen)
        assertEquals(true, history.isUpdated)
        assertEquals(PointScreen.POINT_WAITING, send(PointStateIdle.INSTANCE).screen)
        assertEquals(PointScreen.CLOSE, send(PointStateEmpty.INSTANCE).screen)
    }
}
