/*
 * Runs one queued result delivery, with kind choosing the action. Kind 0 hands the value inside a
 * ResultHolder to the callback registered for the request code, or stores it when no callback is
 * attached. Kind 1 turns a failed IntentSender launch into a result Intent. Any other kind passes
 * the payload to the launcher that owner holds. owner and payload must have the types the chosen
 * kind casts them to, or run throws ClassCastException.
 */
package app.activity

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import app.launcher.ActivityResultLauncherHolder
import app.launcher.LauncherCallback
import app.result.ResultHolder
import java.io.Serializable

class ActivityResultDispatcher(
    private val requestCode: Int,
    private val kind: Int,
    private val owner: Any?,
    private val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val registry = owner as ActivityResultRegistry
                val item = (payload as ResultHolder).value as Serializable
                // The request code is looked up to get a key; a code with no key drops the result
                // without any effect.
                val key = registry.a[requestCode]
                if (key != null) {
                    val entry = registry.e[key]
                    // Without an entry or its callback, the value is stored in f under the key
                    // after the key is removed from g.
                    if (entry?.a == null) {
                        registry.g.remove(key)
                        registry.f.put(key, item)
                    } else {
                        val callback = entry.a as ActivityResultCallback<Any?>
                        // The callback fires only when removing the key from d succeeds, so a
                        // repeated run for the same key does nothing.
                        if (registry.d.remove(key)) {
                            callback.onActivityResult(item)
                        }
                    }
                }
            }
            1 -> {
                val registry = owner as ActivityResultRegistry
                val exception = payload as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // Result code 0 equals Activity.RESULT_CANCELED, and the exception rides in the
                // extra for the receiving contract to read.
                registry.dispatchResult(requestCode, 0, intent)
            }
            else -> {
                val holder = owner as ActivityResultLauncherHolder
                val launcher = holder.launcher as LauncherCallback
                launcher.dispatch(requestCode, payload)
            }
        }
    }
}
