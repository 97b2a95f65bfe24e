/*
 * Builds the ticket UI from the view model's state flows and live data. TicketDetail reads the
 * fare state, the address state and the walk route. The two ticket layouts place it in a scrolling
 * column, with the accept controls overlaid at the bottom. Accept calls requestCallStart and close
 * calls updateSheetState(true). Both recommend entries look up the same view model and render
 * RecommendTicket.
 */
package app.call4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import ui.callaccept.CallAcceptDialogs
import ui.theme.AppFonts

/**
 * The ticket screens' compose content: the call (fare, departure, waypoints, destination, the walk
 * to the departure) over the accept dialog.
 */
object BelriTiaComposables {
    /** A recommended call offered in the foreground: the accept button counts the 9 seconds down. */
    val recommendContent: @Composable () -> Unit = { RecommendTicket(ticketViewModel()) }

    /** A recommended call offered while the app was in the background (shown over the lock screen). */
    val bgRecommendContent: @Composable () -> Unit = { RecommendTicket(ticketViewModel()) }
}

/** The ticket fragment's view model (the fragment is the view tree's view-model store owner). */
@Composable
private fun ticketViewModel(): BelriTiaViewModel {
    // Without a view-model store owner in the view tree, the lookup throws IllegalStateException
    // rather than returning null.
    val owner = LocalView.current.findViewTreeViewModelStoreOwner()
        ?: throw IllegalStateException("No ViewModelStoreOwner in the view tree")
    // Keyed on the owner, so the lookup runs once per owner, and the provider returns the same
    // instance the fragment gets for this class.
    return remember(owner) { ViewModelProvider(owner)[BelriTiaViewModel::class.java] }
}

/** The call-list ticket: the call, then accept and close; without the route map it fills the screen. */
@Composable
fun NormalTicket(viewModel: BelriTiaViewModel, fullScreen: Boolean) {
    Box(Modifier.fillMaxSize().background(Color.White, RoundedCornerShape(0.dp, 0.dp, 6.dp, 6.dp))) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Spacer(Modifier.height(if (fullScreen) 0.dp else 24.dp))
            TicketDetail(viewModel)
            // The 128 dp of trailing space lets the last lines scroll above the accept controls
            // that cover the bottom.
            Spacer(Modifier.height(128.dp))
        }
        CallAcceptDialogs.showAcceptDialogBare(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
            { viewModel.requestCallStart() },
            { viewModel.updateSheetState(true) },
            currentComposer,
            0,
        )
    }
}

/** A recommended call: the call, then close and accept with the seconds left. */
@Composable
fun RecommendTicket(viewModel: BelriTiaViewModel) {
    // The flows are remembered per view model, so recomposition keeps one collection. seconds
    // starts as null, which shows as "0" until the live data emits.
    val seconds by remember(viewModel) { viewModel.arrivalLiveData.asFlow() }.collectAsState(null)
    // Starts as false; only an emitted true turns the countdown on.
    val counting by remember(viewModel) { viewModel.isCallStartedLiveData.asFlow() }.collectAsState(false)
    Box(Modifier.fillMaxSize().background(Color.White, RoundedCornerShape(0.dp, 0.dp, 6.dp, 6.dp))) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            TicketDetail(viewModel)
            Spacer(Modifier.height(88.dp))
        }
        // The seconds go in as text, so 7 becomes "7".
        CallAcceptDialogs.showAcceptDialogWithCloseLabel(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
            { viewModel.requestCallStart() },
            { viewModel.updateSheetState(true) },
            (seconds ?: 0).toString(),
            counting == true,
            0L,
            0,
            null,
            currentComposer,
            0,
            0xe0,
        )
    }
}

/** Fare and payment, the walk to the departure, departure, waypoints, destination and drive time. */
@Composable
private fun TicketDetail(viewModel: BelriTiaViewModel) {
    // Both states are collected, so any change to the fare, the address or the walk route
    // recomposes this block.
    val state by viewModel.belriTiaState.collectAsState()
    val walk by viewModel.walkRouteState.collectAsState()
    val fare = state.fareDetailState
    val address = state.addressDetailState
    Column(Modifier.padding(20.dp, 0.dp)) {
        // The fare is printed as given, with 원 appended, e.g. "12000" shows as "12000원".
        Text("${fare.fare}원", fontSize = 26.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.bold)
        // An empty bonus hides its line instead of leaving an empty row.
        if (fare.bonus.isNotEmpty()) Text(fare.bonus, fontSize = 14.sp, fontFamily = AppFonts.medium)
        Text(fare.paymentType, fontSize = 14.sp, fontFamily = AppFonts.medium)
        Spacer(Modifier.height(16.dp))
        // The walk line appears only once an ETA exists; for example, an eta of "5" and a distance
        // of "300m" read "5 · 300m".
        if (walk.eta.isNotEmpty()) Text("${walk.eta} · ${walk.distance}", fontSize = 16.sp, fontFamily = AppFonts.medium)
        Text(address.departure, fontSize = 18.sp, fontFamily = AppFonts.medium)
        // Each waypoint is printed with toString, one line each and in list order; an empty list
        // shows nothing.
        address.viaList.forEach { Text(it.toString(), fontSize = 14.sp, fontFamily = AppFonts.light) }
        Text(address.arrival, fontSize = 18.sp, fontFamily = AppFonts.medium)
        // The driving time fills the "약 …분 운행" text, e.g. 25 reads "약 25분 운행".
        Text("약 ${address.drivingTime}분 운행", fontSize = 14.sp, fontFamily = AppFonts.light)
    }
}
