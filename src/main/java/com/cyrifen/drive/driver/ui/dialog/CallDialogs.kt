/*
 * Adds more one-button notices, built from a fragment's context, and a dialog that shows a web
 * page. CallCardDetailDialog fills its title and message from the call's nested data, and
 * CallExceptionDialog shows its message as the title. CheckListWebDialog loads its URL in a
 * WebView that fills the dialog when it is first shown. Every builder reads requireContext at
 * build time, so build must be called while the fragment is attached.
 */
package com.cyrifen.drive.driver.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import app.model.BelriTia
import com.cyrifen.drive.driver.R

/**
 * The details of a call card: where the passenger waits, where the trip goes and its fare, on the
 * one-button notice of the waiting screen.
 */
class CallCardDetailDialog private constructor(context: Context, call: BelriTia) : OneButtonDialog(
    context,
    call.callInfo?.departure?.addressInfo?.fullAddress,
    listOfNotNull(
        call.callInfo?.destination?.addressInfo?.fullAddress,
        call.callInfo?.paymentInfo?.fareValue,
    ).joinToString("\n"),
    context.getString(R.string.ok),
    null,
) {
    /**
     * Any null step in the chains drops that line of the message; with both destination and fare
     * missing, the message is empty and its row is hidden.
     */
    class Builder(private val fragment: Fragment) {
        private lateinit var call: BelriTia

        /**
         * setData is required: call is lateinit, so build() before it throws
         * UninitializedPropertyAccessException.
         */
        fun setData(call: BelriTia) = apply { this.call = call }

        /**
         * requireContext throws IllegalStateException if the fragment is no longer attached.
         */
        fun build() = CallCardDetailDialog(fragment.requireContext(), call)
    }
}

/** Tells the driver why the call list could not be had, with the server's message. */
class CallExceptionDialog private constructor(context: Context, message: String) : OneButtonDialog(
    context, message, null, context.getString(R.string.ok), null,
) {
    /**
     * The message is passed in the title slot and the message slot is null, so only the title row
     * shows.
     */
    class Builder(private val fragment: Fragment) {
        private var message: String = ""

        fun setData(message: String) = apply { this.message = message }

        fun build() = CallExceptionDialog(fragment.requireContext(), message)
    }
}

/** The checklist of the driver's call, a page of the service web, over the waiting screen. */
class CheckListWebDialog private constructor(context: Context, private val url: String) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The WebView is built in onCreate with the dialog's context, on the first show.
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            // Links of the checklist stay in this dialog.
            webViewClient = WebViewClient()
            loadUrl(url)
        }
        // Match-parent sizes let the web view fill the dialog's window.
        setContentView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    class Builder(private val fragment: Fragment) {
        private var url: String = ""

        fun setUrl(url: String) = apply { this.url = url }

        fun build() = CheckListWebDialog(fragment.requireContext(), url)
    }
}
