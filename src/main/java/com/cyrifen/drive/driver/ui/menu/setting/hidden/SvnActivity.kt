/*
 * Shows the version name and long version code, for example 1.2.0 (120), in a TextView built in
 * code. It is opened through launchForResult, so the caller can match REQUEST_CODE when the answer
 * comes back.
 */
package com.cyrifen.drive.driver.ui.menu.setting.hidden

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat

/**
 * Hidden menu sub-screen: the build of this install (version name and code); it answers its
 * caller with RESULT_OK when closed.
 */
class SvnActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = packageManager.getPackageInfo(packageName, 0)
        setContentView(TextView(this).apply {
            text = "${info.versionName} (${PackageInfoCompat.getLongVersionCode(info)})"
        })
        // Set at creation, so every way of leaving, back press included, reports RESULT_OK.
        setResult(RESULT_OK)
    }

    companion object {
        const val REQUEST_CODE = 1

        @JvmStatic
        fun launchForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, SvnActivity::class.java), REQUEST_CODE)
        }
    }
}
