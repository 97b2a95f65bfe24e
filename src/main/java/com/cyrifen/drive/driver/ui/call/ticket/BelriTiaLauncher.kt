/*
 * Picks and attaches the ticket fragment for a call. The view type comes from the activity's
 * intent, the call goes into the fragment's arguments under call_ticket, and both recommended
 * types also play the given sound. The background type first prepares the window to show over the
 * lock screen. The chosen fragment is added to call_ticket_view in a single transaction.
 */
package com.cyrifen.drive.driver.ui.call.ticket

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.call4.BgRecommendBelriTiaFragment
import app.call4.NormalBelriTiaFragment
import app.call4.RecommendBelriTiaFragment
import app.driver.util.AlarmSoundManager
import app.driver.util.SoundType
import app.model.BelriTia
import com.cyrifen.drive.driver.R
import ticketview.TicketViewType

/**
 * Shows the ticket in BelriTiaActivity: the fragment its view type picks, with the call sound for
 * recommended calls (and, in the background, over the lock screen).
 */
class BelriTiaLauncher(
    private val belriTia: BelriTia,
    private val sound: SoundType,
) {
    /**
     * This touches the window and the fragment manager, so it must run on the main thread.
     */
    suspend fun send(activity: BelriTiaActivity) {
        // A missing or wrongly typed extra falls back to NORMAL.
        val viewType = (activity.intent.getSerializableExtra("key_ticket_view_type") as? TicketViewType)
            ?: TicketViewType.NORMAL
        // One bundle serves whichever fragment is built.
        val arguments = Bundle().apply { putParcelable("call_ticket", belriTia) }
        val fragment: Fragment = when (viewType) {
            TicketViewType.NORMAL -> NormalBelriTiaFragment().also { it.arguments = arguments }

            TicketViewType.RECOMMEND -> {
                AlarmSoundManager.play(activity, sound)
                // Focus is abandoned right after play, in both recommend branches.
                AlarmSoundManager.abandonAudioFocus()
                RecommendBelriTiaFragment().also {
                    it.arguments = arguments
                    // A missing key_move_to_call_status means the ticket is not auto-accepted.
                    it.isAutoAccepted = activity.intent.getBooleanExtra("key_move_to_call_status", false)
                }
            }

            TicketViewType.RECOMMEND_BG -> {
                // Shows the ticket over the lock screen and wakes the display before asking to
                // dismiss the keyguard.
                activity.setShowWhenLocked(true)
                activity.setTurnScreenOn(true)
                (activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
                    .requestDismissKeyguard(activity, null)
                AlarmSoundManager.play(activity, sound)
                AlarmSoundManager.abandonAudioFocus()
                BgRecommendBelriTiaFragment().also { it.arguments = arguments }
            }
        }
        // The fragment is added, not replaced, so a second call stacks another fragment in the
        // same container; commit runs later and throws if the activity's state has already been
        // saved.
        activity.supportFragmentManager.beginTransaction().add(R.id.call_ticket_view, fragment).commit()
    }
}
