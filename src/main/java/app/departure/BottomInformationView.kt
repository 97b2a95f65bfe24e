/*
 * Draws the call map's bottom sheet from CallMapViewModel state. BottomInformation collects
 * etaText and driverCallStatus. It passes time and distance to TimeAndDistance and WalkingTime,
 * the address to Address, and the ETA's click action plus a navigation action to NavigationButton.
 * Address line counts and copy taps go back into the view model through BottomInformationActions
 * callbacks, made once per view model with remember. When no view model is passed, screenViewModel
 * looks one up from the hosting view tree's store owner, so the panel must sit in a view hierarchy
 * that has one.
 */
package app.departure

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.map.CallMapViewModel
import app.map.MapViewModelLambda
import com.cyrifen.drive.driver.R
import ui.theme.AppFonts

/*
 * The call map's bottom information panel (walking time and distance to the departure, its
 * address, the walking-route and arrival-message buttons) as real composables: a Kotlin
 * conversion of BottomInformationView.java (lowered Compose, out of the build) keeping its
 * functions, texts, resources and actions. The Java's navigationIconLambda, dividerLambda and
 * textLambda (CallButtonContent 2, 3 and 4) are the button contents and the copy icon below.
 */

/** The sheet's colours (the Java's ColorConstants.background / foreground). */
private val background = Color.Black
/**
 * White serves as the text colour for the walking time and the message button's content, and as
 * the navigation button's fill.
 */
private val foreground = Color.White

/** A size in dp as text units, so the text keeps its size whatever the font scale. */
@Composable
private fun dpToSp(size: Float): TextUnit = with(LocalDensity.current) { size.dp.toSp() }

/**
 * Shows the address followed by an inline 16 dp icon, and the whole text is clickable to copy
 * the address. Line-count results from text layout are forwarded to onAddressLineCount.
 */
@Composable
internal fun Address(address: String?, onAddressLineCount: (Int) -> Unit, onCopyClicked: (String?) -> Unit) {
    // Address text followed by an inline "imageId" icon placeholder; the key must stay equal to
    // the one in the map below.
    val annotatedText = buildAnnotatedString {
        append(address)
        append(" ")
        // The tag is the one Compose's inline content looks up; the "[icon]" range it covers is
        // replaced on screen by the "imageId" placeholder but stays part of the text's characters.
        pushStringAnnotation("androidx.compose.foundation.text.inlineContent", "imageId")
        append("[icon]")
        pop()
    }
    // The placeholder is given in sp, so 16 dp is converted with the current density. This keeps
    // the icon at 16 dp instead of growing with font scale.
    val iconSp = dpToSp(16f)
    // The image is drawn at 20 dp inside the 16 dp square the placeholder reserves, centred on the
    // line.
    val inlineContent = mapOf(
        "imageId" to InlineTextContent(Placeholder(iconSp, iconSp, PlaceholderVerticalAlign.Center)) {
            Image(painterResource(R.drawable.copy_image_map), null, Modifier.size(20.dp))
        }
    )
    // onTextLayout runs after every layout pass, so onAddressLineCount can receive the same count
    // many times, for example 2 on each relayout of a two-line address.
    Text(
        annotatedText,
        Modifier.clickable { onCopyClicked(address) },
        color = Color(4290692556L),
        fontSize = dpToSp(16f),
        fontFamily = FontFamily(Font(R.font.tmobi_300)),
        inlineContent = inlineContent,
        onTextLayout = { onAddressLineCount(it.lineCount) },
    )
}

/** The view model of the screen the panel is shown in (the map activity's). */
@Composable
private fun screenViewModel(): CallMapViewModel {
    // The store owner is taken from the hosting view tree; when none is found, composition stops
    // with IllegalStateException.
    val owner = LocalView.current.findViewTreeViewModelStoreOwner()
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // remember keyed on owner builds the provider once per owner; the store keeps one
    // CallMapViewModel per owner, so recompositions get the same instance.
    return remember(owner) {
        // The owner's default factory and creation extras are used when it offers them.
        if (owner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelProviderFactory, owner.defaultViewModelCreationExtras)
        } else {
            // NewInstanceFactory can only build a view model through a no-argument constructor.
            ViewModelProvider.create(owner.viewModelStore, ViewModelProvider.NewInstanceFactory(), CreationExtras.Empty)
        }[CallMapViewModel::class.java]
    }
}

/**
 * Renders the sheet: time and distance, address, then the buttons. It re-reads etaText and
 * driverCallStatus as state.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun BottomInformation(callMapViewModel: CallMapViewModel = screenViewModel()) {
    // collectAsState starts from the StateFlow's current value, so the first frame already has
    // data, and each new value recomposes this function.
    val etaState by callMapViewModel.etaText.collectAsState()
    // Passed to NavigationButton as navigating; true removes the arrival-message button.
    val callStatusState by callMapViewModel.driverCallStatus.collectAsState()
    // The sheet wraps its height and fills the width. Only the top corners are rounded
    // (16, 16, 0, 0).
    Box(
        Modifier.wrapContentHeight().fillMaxWidth()
            .background(background, RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
    ) {
        // The column is padded 20 at the sides, 36 on top and 16 at the bottom.
        Column(Modifier.padding(20.dp, 36.dp, 20.dp, 16.dp)) {
            TimeAndDistance(etaState.time, etaState.distance)
            Spacer(Modifier.size(16.dp))
            // Kind 0 handles the address line count, kind 1 copies the address and logs the tap.
            val onAddressLineCount = remember(callMapViewModel) { BottomInformationActions(callMapViewModel, 0) as (Int) -> Unit }
            val onCopyClicked = remember(callMapViewModel) { BottomInformationActions(callMapViewModel, 1) as (String?) -> Unit }
            Address(etaState.address, onAddressLineCount, onCopyClicked)
            Spacer(Modifier.size(36.dp))
            val onNavigationClick = remember(callMapViewModel) { MapViewModelLambda(callMapViewModel, 1) as () -> Unit }
            // The ETA state's onButtonClick is taken as a nullable function; when it is null the
            // arrival-message button still shows but does nothing on tap.
            NavigationButton(etaState.onButtonClick as (() -> Unit)?, onNavigationClick, callStatusState)
        }
    }
}

/**
 * The navigation button always shows at weight 1. The onButtonClick button is added at weight
 * 2 only when not navigating, giving a 1:2 width split in the 52-tall row.
 */
@Composable
internal fun NavigationButton(onButtonClick: (() -> Unit)?, onNavigationClick: () -> Unit, navigating: Boolean) {
    // With both buttons on a 320 dp row, 312 dp remain after the 8 dp spacer, so the navigation
    // button gets 104 dp and the message button 208 dp; when navigating, the lone button takes all
    // 320 dp.
    Row(Modifier.fillMaxWidth().height(52.dp)) {
        // Buttons get no horizontal content padding and 14 above and below.
        val contentPadding = PaddingValues(0.dp, 14.dp, 0.dp, 14.dp)
        // Navigation button: white fill with black content; the message button below uses the
        // primary colour with white content.
        Button(
            onNavigationClick,
            Modifier.weight(1f),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(foreground, background),
            contentPadding = contentPadding,
        ) {
            ButtonLabel(R.drawable.tmap, "talk", "\uae38\uc548\ub0b4")
        }
        // When navigating, both the 8 dp gap and the message button are left out, so the
        // navigation button fills the row.
        if (!navigating) {
            Spacer(Modifier.size(8.dp))
            Button(
                { onButtonClick?.invoke() },
                Modifier.weight(2f),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(colorResource(R.color.primary), foreground),
                contentPadding = contentPadding,
            ) {
                ButtonLabel(R.drawable.ico_talk, "talk", "\ub3c4\ucc29 \uc2dc\uac04 \ubcf4\ub0b4\uae30")
            }
        }
    }
}

/** A button's icon, an 8 spacer and its 18-size label. */
@Composable
private fun RowScope.ButtonLabel(icon: Int, description: String, label: String) {
    // The icon is drawn at its drawable's own size, since no size modifier is applied.
    Image(painterResource(icon), description)
    Spacer(Modifier.size(8.dp))
    // No colour is given, so the label takes the content colour its Button provides.
    Text(label, fontSize = dpToSp(18f), fontFamily = AppFonts.medium)
}

/**
 * Bottom-aligned row: walking time, then an inner row with an optional divider icon and the
 * distance text.
 */
@Composable
internal fun TimeAndDistance(time: String, distance: String) {
    // Bottom alignment puts the 26-size time and the 16-size distance on a shared bottom edge
    // instead of centring them.
    Row(Modifier.wrapContentHeight(), Arrangement.Start, Alignment.Bottom) {
        WalkingTime(time)
        Row(Modifier.wrapContentHeight()) {
            // A distance of exactly one space hides the divider icon. An empty string still shows
            // it.
            if (distance != " ") {
                Image(painterResource(R.drawable.ico_line_between), "line between")
            }
            // Same grey, size and font as the address text.
            Text(distance, color = Color(4290692556L), fontSize = dpToSp(16f), fontFamily = FontFamily(Font(R.font.tmobi_300)))
        }
    }
}

/**
 * A value of a single space hides the walk icon and its 4 spacer, but the text is still drawn.
 */
@Composable
internal fun WalkingTime(time: String) {
    Row(Modifier.wrapContentHeight(), Arrangement.Start, Alignment.CenterVertically) {
        // Only the exact string " " skips the icon. Any other value, including "", shows it.
        if (time != " ") {
            Image(painterResource(R.drawable.ico_walk_solid_map), "walk")
            Spacer(Modifier.size(4.dp))
        }
        Text(time, color = foreground, fontSize = dpToSp(26f), fontFamily = FontFamily(Font(R.font.tmobi_500)))
    }
}
