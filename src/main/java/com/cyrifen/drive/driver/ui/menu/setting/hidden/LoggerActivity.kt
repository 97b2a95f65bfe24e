/*
 * Runs logcat once at creation, dumping (-d) the buffered lines of this process id only, and shows
 * the whole text in a scrolling TextView; launch opens it from any context.
 */
package com.cyrifen.drive.driver.ui.menu.setting.hidden

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Hidden menu sub-screen: this process's log as the device keeps it.
 */
class LoggerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the command fails to start or its output cannot be read, the exception's text is
        // shown instead. The use block closes the reader once readText reaches the end, and -d
        // makes that end arrive.
        val log = runCatching {
            Runtime.getRuntime().exec(arrayOf("logcat", "-d", "--pid", Process.myPid().toString()))
                .inputStream.bufferedReader().use { it.readText() }
        }.getOrElse { it.toString() }
        setContentView(ScrollView(this).apply { addView(TextView(this@LoggerActivity).apply { text = log }) })
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, LoggerActivity::class.java))
        }
    }
}
