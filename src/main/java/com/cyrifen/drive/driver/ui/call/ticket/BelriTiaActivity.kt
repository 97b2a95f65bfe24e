/*
 * Opens the call ticket screen from a BelriTia extra named "call_ticket". It picks an alert sound
 * from how the ticket was accepted and passes both to BelriTiaLauncher once the activity is
 * created. A missing extra or a recreation finishes the activity. Each pause suppresses the
 * transition animation and stops the alarm sound.
 */
package com.cyrifen.drive.driver.ui.call.ticket

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.cyrifen.drive.driver.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.ToastUtils
import app.model.BelriTia
import app.driver.util.AlarmSoundManager
import app.driver.util.SoundType
import app.driver2.CardType

/**
 * Call ticket screen.
 */
@AndroidEntryPoint
class BelriTiaActivity : Hilt_BelriTiaActivity(R.layout.activity_call_ticket) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).also { connectivityManager ->
            if (connectivityManager.activeNetwork == null) Toast.makeText(this, R.string.error_message_check_network, Toast.LENGTH_SHORT).show()
        }

        // Recreation from saved state finishes the activity instead of sending the ticket again.
        if (savedInstanceState == null) {
            intent.getParcelableExtra<BelriTia>("call_ticket")?.let { ticket ->
                val source = if (ticket.acceptFrom != CardType.CARD) SoundType.BoosterCall else SoundType.GeneralCall
                lifecycleScope.launchWhenCreated {
                    BelriTiaLauncher(ticket, source).send(this@BelriTiaActivity)
                }
            } ?: run {
                finish()

                ToastUtils.showToast(R.string.invalid_call_ticket)
            }
        } else finish()
    }

    override fun onPause() {
        super.onPause()

        // Passing 0 for both enter and exit disables the transition animation.
        overridePendingTransition(0, 0)

        // Runs on every pause, so the alert stops whenever the screen leaves the foreground.
        AlarmSoundManager.stop()
    }
}
