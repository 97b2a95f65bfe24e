/*
 * Span helpers that style a whole SpannableString in place and join two of them. applyFont and
 * applyColor change and return the same instance they get, so calls can be chained. concat builds
 * a new SpannableString from both texts.
 */
@file:JvmName("SpanTexts")

package com.bumptech.glide

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/** Styled texts of the bindings that set parts of a line in another font or colour. */

/** The whole text set in the font (a res/font id); a font that can't be loaded leaves it as it is. */
fun applyFont(text: SpannableString, @FontRes font: Int, context: Context): SpannableString {
    ResourcesCompat.getFont(context, font)?.let {
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted later at either end
        // of the range 0..length.
        text.setSpan(TypefaceSpan(it), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}

/** The whole text in the colour. */
fun applyColor(text: SpannableString, @ColorInt color: Int): SpannableString {
    text.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}

/** The two texts one after the other, each keeping its spans. */
fun concat(first: SpannableString, second: SpannableString): SpannableString =
    SpannableString(TextUtils.concat(first, second))
