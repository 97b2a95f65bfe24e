package app.webview

import com.cyrifen.drive.driver.ui.webview.WithDrawalResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Kind picks the target flow; any value other than 0 to 3 goes to dropFlow.
 */
suspend fun emitState(owner: CallListViewModel, kind: Int, payload: String) {
    when (kind) {
        0 -> owner.destinationFlow.emit(payload)
        1 -> owner.run {
            driverRepository.withdrawMembership()
            val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(WithDrawalResult::class.java)
            val result = WithDrawalResult(true)
            // The payload is paired with the JSON for WithDrawalResult(true), quoted as a string
            // literal.
            photoFlow.emit(Pair(payload, JSONObject.quote(json.toJson(result))))
            alertFlow.emit(true)
        }
        2 -> owner.acceptFlow.emit(payload)
        3 -> owner.waypointFlow.emit(payload)
        else -> owner.dropFlow.emit(payload)
    }
}

/**
 * The suspend block the JS bridge and the link popup launch on the view model: emitState with
 * [kind] and [payload].
 */
class EmitStateCoroutine(
    private val owner: CallListViewModel,
    private val payload: String,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = emitState(owner, kind, payload)
}

/**
 * Runs after a failed membership withdrawal: a 400 answer is the server refusing the withdrawal,
 * and the page's callback always gets WithDrawalResult(false).
 */
class WithdrawalFailure(
    private val owner: CallListViewModel,
    private val callback: String,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        if (error is HttpException && error.code() == 400) {
            owner.badRequestEvent.emit(Unit)
        }
        val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(WithDrawalResult::class.java)
        owner.photoFlow.emit(Pair(callback, JSONObject.quote(json.toJson(WithDrawalResult(false)))))
    }
}
