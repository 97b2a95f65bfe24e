/*
 * Provides the row contents of the accept dialogs' buttons as composable lambdas. Each one wraps a
 * private Label in its own Row, and textLabel builds a fresh lambda on every call. Label fixes
 * size, font and colour so all buttons look alike.
 */
package ui.callaccept

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyrifen.drive.driver.R
import ui.theme.AppFonts

/** The button labels of the accept dialogs (CallAcceptDialogs): 18 dp medium text. */
object AcceptDialogContents {
    /** "콜 수락하기" in white. */
    @JvmField
    val acceptLabel: @Composable RowScope.() -> Unit = { Row { Label("\ucf5c \uc218\ub77d\ud558\uae30", Color.White) } }

    /** "거절" in white. */
    @JvmField
    val rejectLabel: @Composable RowScope.() -> Unit = { Row { Label("\uac70\uc808", Color.White) } }

    /** The exit icon and "닫기" in blue. */
    @JvmField
    val closeLabel: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The content description "close" is what accessibility services read for the icon.
            Image(painterResource(R.drawable.ico_exit), "close")
            Spacer(Modifier.size(8.dp))
            // The 24 dp height with wrapContentHeight centres the text vertically inside that box.
            Label("\ub2eb\uae30", Color(0xFF3D8BFF), Modifier.height(24.dp).wrapContentHeight())
        }
    }

    /** A given text in white. */
    @JvmStatic
    fun textLabel(text: String): @Composable RowScope.() -> Unit = { Row { Label(text, Color.White) } }
}

@Composable
private fun Label(text: String, color: Color, modifier: Modifier = Modifier) {
    // Converting dp to sp undoes the user's font scale, so the text always renders 18 dp tall; at
    // a scale of 1.5 this gives 12 sp.
    val fontSize = with(LocalDensity.current) { 18.dp.toSp() }
    Text(text, modifier, color = color, fontSize = fontSize, fontFamily = AppFonts.medium)
}
