/*
 * Supplies Compose pieces to a Java chat panel: two row labels built from one private Label, a top
 * divider drawn across the canvas's own width, and a factory for a suspend block that collects
 * messages. The block uses repeatOnLifecycle, so collection starts each time the owner reaches
 * STARTED and is cancelled when it falls below. The caller must launch the block in a coroutine
 * scope, and each new message replaces the shared state's value.
 */
package app.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.cyrifen.drive.driver.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ui.theme.AppFonts

/** The chat panel's (ChatScreens) button labels, its divider and the effect that keeps its newest message. */
object ChatContents {
    /** The phone icon and "전화하기". */
    @JvmField
    val phoneLabel: @Composable RowScope.() -> Unit = { Label(R.drawable.img_phone, "call", "전화하기") }

    /** The talk icon and "대화하기". */
    @JvmField
    val chatLabel: @Composable RowScope.() -> Unit = { Label(R.drawable.ico_talk, "chat", "대화하기") }

    /** A 1 dp line across the top. */
    @JvmField
    val divider: DrawScope.() -> Unit = { drawLine(Color(0xFF36393D), Offset(0f, 0f), Offset(size.width, 0f), 1.dp.toPx()) }

    /** The passenger's messages into the panel's state while the screen is started. */
    @JvmStatic
    fun collectMessages(owner: LifecycleOwner, messages: Flow<MessageState>, state: MutableState<MessageState>): suspend CoroutineScope.() -> Unit = {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { messages.collect { state.value = it } }
    }
}

/**
 * Lays out inside the caller's row: the icon, a 4 dp gap, then the text.
 */
@Composable
private fun Label(icon: Int, description: String, text: String) {
    Image(painterResource(icon), description)
    Spacer(Modifier.size(4.dp))
    // toSp divides by the font scale, so the label always renders at 16 dp whatever the user's
    // font setting.
    Text(text, fontSize = with(LocalDensity.current) { 16.dp.toSp() }, fontFamily = AppFonts.medium)
}
