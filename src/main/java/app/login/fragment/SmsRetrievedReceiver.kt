/*
 * Fills the login screen's auth code field from an SMS that the Play services SMS retriever
 * broadcasts. Each check in onReceive returns quietly when it fails: the wrong action, no extras,
 * a missing or non-success Status, or no message text. Only a message that passes all of them and
 * contains six digits in a row reaches the field.
 */
package app.login.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.databinding.FormBinding
import com.cyrifen.drive.driver.ui.newcomer.login.LoginFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Registered by the login screen once the SMS retriever has started: the six-digit code of the
 * auth SMS it hands over goes into the screen's auth code field.
 */
class SmsRetrievedReceiver(private val fragment: LoginFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        // A missing status, or an extra that is not a Status, makes the safe cast give null and
        // ends here.
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        // The first run of six digits wins. For example, "code 123456" gives 123456, and "1234567"
        // gives 123456.
        val code = Regex("\\d{6}").find(message)?.value ?: return
        (fragment.binding as FormBinding).emailField.setText(code)
    }
}
