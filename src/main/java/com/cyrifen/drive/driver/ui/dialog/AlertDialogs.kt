/*
 * Builds simple driver notices on the shared alert layout. OneButtonDialog fills a title, a
 * message and a single positive button when the dialog is created, and WarningDialog and
 * CallerRegisterDialog are builders that collect texts and an action and pass them up unchanged.
 * Views are looked up with null-safe calls, so a layout that lacks one of the ids skips that part
 * instead of failing.
 */
package com.cyrifen.drive.driver.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.cyrifen.drive.driver.R

/**
 * A one-button notice on the driver alert layout: a title, an optional message and the button,
 * whose action runs with the dialog as receiver (so it may dismiss it).
 */
abstract class OneButtonDialog(
    context: Context,
    private val title: String?,
    private val message: String?,
    private val buttonText: String?,
    private val onButton: (OneButtonDialog.() -> Unit)?,
) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set in onCreate, which AppCompatDialog runs on the first show, so the texts
        // are applied then.
        setContentView(R.layout.view_driver_alert_dialog)
        // A null title leaves the title view empty but visible.
        findViewById<TextView>(R.id.title)?.text = title
        findViewById<TextView>(R.id.message)?.apply {
            text = message
            // Both null and an empty message hide the message row.
            visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // The layout's negative button is always hidden, since these dialogs have exactly one
        // button.
        findViewById<Button>(R.id.negative_button)?.visibility = View.GONE
        // A given action replaces the dismiss, so it must call dismiss itself to close the dialog.
        findViewById<Button>(R.id.positive_button)?.apply {
            // A null buttonText keeps the label from the layout.
            if (buttonText != null) text = buttonText
            // Without an action the button only closes the dialog.
            setOnClickListener { onButton?.invoke(this@OneButtonDialog) ?: dismiss() }
        }
    }
}

/** The warning of a missing permission, whose button leads to the setting. */
class WarningDialog private constructor(
    context: Context,
    title: String?,
    description: String?,
    okText: String?,
    onOk: (OneButtonDialog.() -> Unit)?,
) : OneButtonDialog(context, title, description, okText, onOk) {

    /**
     * Fields left unset stay null: with nothing set, the title is empty, the message is hidden,
     * the layout's label stays and the button only closes.
     */
    class Builder(private val context: Context) {
        private var title: String? = null
        private var description: String? = null
        private var okText: String? = null
        private var onOk: (OneButtonDialog.() -> Unit)? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setDescription(description: String) = apply { this.description = description }

        /**
         * The text and the action can only be set together here.
         */
        fun setOkButtonClickListener(text: String, listener: OneButtonDialog.() -> Unit) = apply {
            okText = text
            onOk = listener
        }

        fun build() = WarningDialog(context, title, description, okText, onOk)
    }
}

/** A notice to the driver with a header, a text and one button. */
class CallerRegisterDialog private constructor(
    context: Context,
    headerTitle: String?,
    content: String?,
    positiveText: String?,
    onPositive: (OneButtonDialog.() -> Unit)?,
) : OneButtonDialog(context, headerTitle, content, positiveText, onPositive) {

    /**
     * Unlike WarningDialog's builder, the button text and the action are set separately, and
     * either may stay null.
     */
    class Builder(private val context: Context) {
        private var headerTitle: String? = null
        private var content: String? = null
        private var positiveText: String? = null
        private var onPositive: (OneButtonDialog.() -> Unit)? = null

        fun setHeaderTitle(title: String) = apply { headerTitle = title }

        fun setContent(content: String) = apply { this.content = content }

        fun setPositiveBtnText(text: String) = apply { positiveText = text }

        fun setPositiveBtnClick(listener: OneButtonDialog.() -> Unit) = apply { onPositive = listener }

        fun build() = CallerRegisterDialog(context, headerTitle, content, positiveText, onPositive)
    }
}
