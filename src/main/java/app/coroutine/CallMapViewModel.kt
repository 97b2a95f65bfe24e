/*
 * Gathers suspend helpers that act on objects passed in, keeping no state of their own. One helper
 * fills missing bitmaps of a Lottie composition from data URLs or assets, and another rebuilds
 * MyInfoState for the point account certification page. A third turns a load failure into error
 * events plus a failed withdrawal result for the web page, and another writes or clears a cached
 * timestamp. The last picks a ticket fragment from the activity's intent, sometimes plays an alarm
 * or wakes the screen, and adds it to the activity.
 */
package app.coroutine

import android.app.KeyguardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.utils.Logger
import com.airbnb.lottie.utils.Utils
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.domain.DriverAccount
import com.cyrifen.drive.driver.ui.call.ticket.BelriTiaActivity
import com.cyrifen.drive.driver.ui.webview.WithDrawalResult

import app.model.BelriTia
import app.ui.InstanceProvider
import app.driver.screen.MyInfoState
import app.driver.screen.PageType
import app.driver.util.SoundType as AlarmSound
import app.driver.util.AlarmSoundManager
import app.webview.CallListViewModel
import app.call4.BgRecommendBelriTiaFragment
import app.call4.NormalBelriTiaFragment
import app.call4.RecommendBelriTiaFragment
import app.call4.TicketViewType
import app.base.BaseFragment
import androidx.datastore.preferences.core.MutablePreferences as CacheStore
import androidx.datastore.preferences.core.Preferences

import java.io.IOException
import java.io.InputStream

import org.json.JSONObject

import retrofit2.HttpException

class CallMapViewModel {

    // Inline base64 data URLs are decoded first; assets under imagesRoot are the fallback.
    suspend fun loadImages(
        imageHolder: LottieComposition,
        context: Context,
        imagesRoot: String?,
    ) {
        // Each image is handled on its own, so one failure only leaves that entry's bitmap null.
        imageHolder.getImages().values.forEach { entry ->
            val url = entry.fileName
            if (entry.bitmap == null && url.startsWith("data:") && url.indexOf("base64,") > 0) {
                try {
                    // Everything after the first comma is the payload, as in
                    // "data:image/png;base64,<payload>".
                    val base64 = url.substring(url.indexOf(',') + 1)
                    val decodedString = Base64.decode(base64, Base64.DEFAULT)
                    val options = BitmapFactory.Options()
                    // The source density is set to 160 with scaling on, the same options the asset
                    // branch uses, so both sources decode alike.
                    options.inScaled = true
                    options.inDensity = 160
                    entry.bitmap = BitmapFactory.decodeByteArray(
                        decodedString,
                        0,
                        decodedString.size,
                        options
                    )
                } catch (e: IllegalArgumentException) {
                    Logger.warning(
                        "data URL did not have correct base64 format.",
                        e
                    )
                }
            }
            // This also runs when the data URL branch failed or decodeByteArray returned null, not
            // only for plain file names.
            if (entry.bitmap == null && imagesRoot != null) {
                // This is plain concatenation, so imagesRoot needs its own trailing separator:
                // "images/" + "img_0.png" gives "images/img_0.png".
                val filePath = imagesRoot + url
                val stream: InputStream
                try {
                    stream = context.assets.open(filePath)
                } catch (e: IOException) {
                    Logger.warning("Unable to open asset.", e)
                    // This skips only the current entry; the loop goes on with the rest.
                    return@forEach
                }
                var bitmap: Bitmap?
                try {
                    val options = BitmapFactory.Options()
                    options.inScaled = true
                    options.inDensity = 160
                    bitmap = BitmapFactory.decodeStream(stream, null, options)
                } catch (e: IllegalArgumentException) {
                    Logger.warning("Unable to decode image.", e)
                    bitmap = null
                }
                // decodeStream can return null for data it can't read, and then the entry keeps no
                // bitmap.
                if (bitmap != null) {
                    // The bitmap is sized by the entry's declared width and height before it is
                    // stored.
                    entry.bitmap = Utils.resizeBitmapIfNeeded(
                        bitmap,
                        entry.width,
                        entry.height
                    )
                }
            }
        }
    }

    suspend fun updateMyInfo(
        state: MyInfoState,
        account: DriverAccount,
        credit: String,
    ): MyInfoState {
        // A new state is built rather than the old one changed, setting the page type, account and
        // credit; the two nulls and 6 are passed as they stand.
        return MyInfoState.copy(state, PageType.POINT_ACCOUNT_CERTIFICATION, null, null, account, credit, 6)
    }

    // A 400 response is reported separately; the page always gets a failed withdrawal result.
    suspend fun handleLoadError(
        viewModel: CallListViewModel,
        e: Throwable,
        channelName: String,
    ) {
        if (e is HttpException) {
            if (e.code() == 400) {
                viewModel.badRequestEvent.postValue(Unit)
            } else {
                viewModel.errorEvent.postValue(e)
            }
        } else {
            viewModel.errorEvent.postValue(e)
        }
        // The adapter's JSON is quoted again as a JSON string, with its inner quotes escaped, so
        // the page gets it as one string value.
        val rawError = JSONObject.quote(
            InstanceProvider.getInstance().adapter(WithDrawalResult::class.java)
                .toJson(WithDrawalResult(false))
        )
        // The result is sent on the caller's channel name so the page can match it to its request.
        viewModel.jsResult.tryEmit(Pair(channelName, rawError))
    }

    suspend fun saveCache(
        cacheStore: CacheStore,
        key: Preferences.Key<Long>,
        timeMillis: Long?,
    ) {
        // Null deletes the key instead of storing a value, so a cleared time reads back as absent.
        if (timeMillis != null) cacheStore[key] = timeMillis else cacheStore.remove(key)
    }

    suspend fun showBelriTia(
        activity: BelriTiaActivity,
        belriTia: BelriTia,
        alarmSoundManager: AlarmSound,
    ) {
        // A missing or wrongly typed extra falls back to NORMAL.
        val viewType = (activity.getIntent()
            .getSerializableExtra("key_ticket_view_type") as? TicketViewType)
            ?: TicketViewType.NORMAL
        // Used as an expression with no else, this when must cover every TicketViewType, so a new
        // value needs a branch here.
        val fragment: BaseFragment<*, *> = when (viewType) {
            TicketViewType.NORMAL -> {
                NormalBelriTiaFragment().apply {
                    // Every branch puts the ticket under the same "call_ticket" key.
                    arguments = Bundle().apply {
                        putParcelable(
                            "call_ticket",
                            belriTia
                        )
                    }
                }
            }

            TicketViewType.RECOMMEND -> {
                AlarmSoundManager.play(
                    activity,
                    alarmSoundManager
                )
                // The alarm starts first, then audio focus is given up, in that order.
                AlarmSoundManager.abandonAudioFocus()
                RecommendBelriTiaFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "call_ticket",
                            belriTia
                        )
                    }
                    // This defaults to false when the intent lacks the extra.
                    isAutoAccepted =
                        activity.intent.getBooleanExtra("key_move_to_call_status", false)
                }
            }

            TicketViewType.RECOMMEND_BG -> {
                // Only the background variant shows over the lock screen, turns the screen on and
                // asks to dismiss the keyguard, with no callback.
                activity.setShowWhenLocked(true)
                activity.setTurnScreenOn(true)
                (activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(
                    activity, null
                )
                AlarmSoundManager.play(
                    activity,
                    alarmSoundManager
                )
                AlarmSoundManager.abandonAudioFocus()
                BgRecommendBelriTiaFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "call_ticket",
                            belriTia
                        )
                    }
                }
            }
        }
        // The fragment is added, not replaced, so calling this again stacks another fragment in
        // call_ticket_view.
        activity.supportFragmentManager
            .beginTransaction()
            .add(
                R.id.call_ticket_view,
                fragment
            ).commit()
    }
}
