package app.account

import android.app.Application
import android.os.Looper
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.api.AuthInterceptor
import com.cyrifen.drive.driver.data.remote.api.BankApi
import com.cyrifen.drive.driver.data.remote.api.DriverApi
import com.cyrifen.drive.driver.data.remote.api.PointApi
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.StandIn
import java.util.Base64

/**
 * An approved driver on the stand-in server, logged in through the server's SMS login and stored
 * in AppPreferences as the app stores a session, with the user-api repositories of the my-info and
 * point screens.
 */
class StandInAccount(app: Application, val name: String, phone: String) {
    private val base = "https://dev.service.example/user-api/"
    private val json = "application/json; charset=utf-8".toMediaType()
    /**
     * Client without interceptors, used only for the two login posts, which carry their own Basic
     * header.
     */
    private val plain = OkHttpClient()

    val driverId: Long
    val driverRepository: DriverRepository2
    val accountRepository: DriverAccountRepository
    val pointRepository: RemoteDataRepository

    init {
        StandIn.start()
        StandIn.createDriver(name, phone, "900101")
        // Both login calls authenticate with this Basic header rather than a session token,
        // because no token exists yet.
        val basic = "Basic " + Base64.getEncoder().encodeToString("YOUR_TEST_APP_ID:YOUR_TEST_API_KEY".toByteArray())
        // The response is JSON whose authCode field becomes the password of the verify call.
        val code = post("v1/drivers/login/auth-number", JSONObject().put("name", name).put("phoneNumber", phone).put("birthDay", "900101").toString(), basic)
        // The username joins name, phone and birth day with underscores, so a phone 01011112222
        // gives name_01011112222_900101. The birth day must match the one createDriver registered
        // above.
        val login = post("v1/drivers/login/verify?grant_type=password&scope=driver_user_all&username=${name}_${phone}_900101&password=" +
                JSONObject(code).getString("authCode"), "", basic)
        // A new preferences instance replaces any left by an earlier test, so this driver's token
        // and id are the ones stored.
        AppPreferences.setInstance(AppPreferences(app, null))
        AppPreferences.getInstance().setAccessToken(JSONObject(login).getString("access_token"))
        driverId = JSONObject(login).getLong("user_id")
        AppPreferences.getInstance().setDriverId(driverId)
        // The repositories are built only after the token and driver id are stored, and their
        // client adds AuthInterceptor, unlike plain.
        val retrofit = Retrofit.Builder().baseUrl(base).client(OkHttpClient.Builder().addInterceptor(AuthInterceptor()).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())).build()
        driverRepository = DriverRepository2(retrofit.create(DriverApi::class.java))
        accountRepository = DriverAccountRepository(retrofit.create(BankApi::class.java))
        pointRepository = RemoteDataRepository(retrofit.create(PointApi::class.java))
    }

    /**
     * Posts a JSON body and returns the response text. A non-2xx status throws
     * IllegalStateException naming the path, status and body; use closes the response either way.
     */
    private fun post(path: String, body: String, auth: String): String {
        val request = Request.Builder().url(base + path).header("Authorization", auth).post(body.toRequestBody(json)).build()
        plain.newCall(request).execute().use {
            check(it.isSuccessful) { "$path: ${it.code} ${it.body?.string()}" }
            return it.body!!.string()
        }
    }

    /** The server's view of this driver. */
    fun server(): Map<*, *> = StandIn.driver(driverId)

    /** A deposit to the driver's points (the server needs a virtual account first). */
    fun deposit(amount: Int) {
        // The amount goes in the query string, and the request has no body.
        StandIn.control("POST", "drivers/$driverId/deposit?amount=$amount", null)
    }

    companion object {
        /** Runs the main looper until [done] holds (the requests answer on OkHttp's threads). */
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
    }
}
