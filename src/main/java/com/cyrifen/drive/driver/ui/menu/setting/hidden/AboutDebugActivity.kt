/*
 * Builds one TextView in code, with no layout file. It lists the package name and version name,
 * then the server, VSM server and VSM config values read from the HiddenSettingPref singleton. All
 * values are read once at creation and do not refresh while the screen is open.
 */
package com.cyrifen.drive.driver.ui.menu.setting.hidden

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref

/**
 * Hidden menu sub-screen: this install's version and its stored developer settings.
 */
class AboutDebugActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Flags 0 requests no extra package details; a missing version name prints as null.
        val info = packageManager.getPackageInfo(packageName, 0)
        val pref = HiddenSettingPref.getInstance()
        setContentView(TextView(this).apply {
            text = listOf(
                "$packageName ${info.versionName}",
                "server type: ${pref.serverType}",
                "VSM server type: ${pref.vsmServerType}",
                "VSM config: ${pref.vsmConfigId} ${pref.vsmConfigVersion}",
            ).joinToString("\n")
        })
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, AboutDebugActivity::class.java))
        }
    }
}
