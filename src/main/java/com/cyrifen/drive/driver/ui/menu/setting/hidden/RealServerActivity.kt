/*
 * Shows the value of ApiConfig.getServerHost in a TextView built in code; launch opens it from any
 * context.
 */
package com.cyrifen.drive.driver.ui.menu.setting.hidden

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.driver.util.ApiConfig

/**
 * Hidden menu sub-screen: the server host the stored server type leads to.
 */
class RealServerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once at creation, so a server type changed while this screen is open appears only
        // after it is reopened.
        setContentView(TextView(this).apply { text = ApiConfig.getServerHost() })
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, RealServerActivity::class.java))
        }
    }
}
