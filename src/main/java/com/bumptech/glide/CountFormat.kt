@file:JvmName("CountFormat")

package com.bumptech.glide

import java.text.DecimalFormat

/*
 * formatCount, out of the ComposeHelpers dump (d_2.C at its callers), so that the point screens
 * can use it without the rest of that dump.
 */

/**
 * Groups thousands using the default locale's symbols. In a locale with comma grouping, 1234567
 * becomes "1,234,567". An int has no fraction, so the ".##" part never shows.
 */
fun formatCount(count: Int): String = DecimalFormat("###,###.##").format(count)
