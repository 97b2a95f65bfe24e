package app.registration

import android.app.Application
import android.os.Looper
import com.cyrifen.drive.driver.data.ThrottledMutexRunner
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.api.AppSettingApi
import com.cyrifen.drive.driver.data.remote.api.AuthInterceptor
import com.cyrifen.drive.driver.data.remote.api.DriverApi
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.StandIn
import java.util.Base64

/**
 * A driver signed up on the stand-in server (SMS login, then the join terms, so UNAPPROVED) and
 * the app's user-api repositories, logged in as that driver through AppPreferences.
 */
class StandInDriver(app: Application, name: String, phone: String) {
    private val base = "https://dev.service.example/user-api/"
    private val json = "application/json; charset=utf-8".toMediaType()
    private val basic = "Basic " + Base64.getEncoder().encodeToString("YOUR_TEST_APP_ID:YOUR_TEST_API_KEY".toByteArray())
    private val plain = OkHttpClient()

    val driverId: Long
    val driverRepository: DriverRepository2
    val driveRepository: DriveRepository

    init {
        StandIn.start()
        val code = post("v1/drivers/login/auth-number", JSONObject().put("name", name).put("phoneNumber", phone).put("birthDay", "900101").toString())
        val login = post("v1/drivers/login/verify?grant_type=password&scope=driver_user_all&username=${name}_${phone}_900101&password=" +
                JSONObject(code).getString("authCode"), "")
        AppPreferences.setInstance(AppPreferences(app, null))
        AppPreferences.getInstance().setAccessToken(JSONObject(login).getString("access_token"))
        driverId = JSONObject(login).getLong("user_id")
        AppPreferences.getInstance().setDriverId(driverId)
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor()).build()
        val retrofit = Retrofit.Builder().baseUrl(base).client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())).build()
        driverRepository = DriverRepository2(retrofit.create(DriverApi::class.java))
        driveRepository = DriveRepository(retrofit.create(AppSettingApi::class.java), ThrottledMutexRunner())
        // Agrees every join term the server knows for the dev host: the driver is then UNAPPROVED.
        val terms = JSONArray()
        val items = JSONObject(javaClass.getResource("/standin/seed.json")!!.readText()).getJSONObject("terms").getJSONArray("items")
        for (i in 0 until items.length()) {
            terms.put(JSONObject().put("termsId", items.getJSONObject(i).getJSONObject("ids").getLong("dev")).put("isAgree", true))
        }
        post("v1/drivers/terms", terms.toString(), "Bearer " + AppPreferences.getInstance().accessToken)
    }

    private fun post(path: String, body: String, auth: String = basic): String {
        val request = Request.Builder().url(base + path).header("Authorization", auth).post(body.toRequestBody(json)).build()
        plain.newCall(request).execute().use {
            check(it.isSuccessful) { "$path: ${it.code} ${it.body?.string()}" }
            return it.body!!.string()
        }
    }

    /** The server's view of this driver. */
    fun server(): Map<*, *> = StandIn.driver(driverId)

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
