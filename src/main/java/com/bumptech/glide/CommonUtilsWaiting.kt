@file:JvmMultifileClass
@file:JvmName("c_2")

package com.bumptech.glide

// Functions of the c_2 dump that stay out of the build for now (see the all profile in pom.xml):
// DepartureLabel and OutlinedTextButton wait for the call-card text pieces they call (SectionLabel,
// labelStyleFor, labelSpacingFor, AddressText, the typography specs, BorderedButton,
// ButtonBorderColor), and filterActiveKeys for the library type behind EntryStatus, which no
// caller names.

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

import app.model.Size2 as TextSize
import button.BorderedButton
import entries.EntryStatus
import theme.ButtonBorderColor
import typography.LargeTextSpec
import typography.MediumTextSpec
import typography.SmallTextSpec

fun Map<String, EntryStatus?>.filterActiveKeys(predicate: (String) -> Boolean): ArrayList<String> {
    // LinkedHashMap keeps the map's iteration order in the returned keys.
    val activeEntries = LinkedHashMap<String, EntryStatus?>()
    for ((key, value) in this) {
        // A null status throws NullPointerException through the non-null assertion. Entries that
        // are excluded or disabled are dropped.
        if (!value?.isExcluded!! && !value.isDisabled) {
            activeEntries[key] = value
        }
    }
    return activeEntries.keys.filterTo(ArrayList()) { predicate(it) }
}

@Composable
fun DepartureLabel(departure: String, textSize: TextSize) {
    Column(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
        // The label's top padding grows with text size: 2, 4 and 5 dp.
        val labelTopPadding = when (textSize) {
            TextSize.SMALL -> 2
            TextSize.MEDIUM -> 4
            else -> 5
        }
        Column(modifier = Modifier.padding(top = labelTopPadding.dp)) {
            SectionLabel("\ucd9c\ubc1c", labelStyleFor(textSize))
        }
        Spacer(modifier = Modifier.height(labelSpacingFor(textSize)))
        val addressSize = when (textSize) {
            TextSize.SMALL -> SmallTextSpec.size
            TextSize.MEDIUM -> MediumTextSpec.size
            else -> LargeTextSpec.size
        }
        AddressText(departure, addressSize)
    }
}

@Composable
fun OutlinedTextButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    BorderedButton(
        onClick,
        modifier,
        false,
        RoundedCornerShape(16),
        null,
        BorderStroke(1.dp, SolidColor(ButtonBorderColor)),
        PaddingValues(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
    ) {
        Text(text = text)
    }
}
