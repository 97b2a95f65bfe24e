package app.registration

import android.os.Looper
import app.di.AppComponent
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import start.Device
import java.net.URLEncoder
import java.util.Base64
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * A driver who signed up (the server's SMS login, then every join term agreed: UNAVAILABLE, no
 * documents, no insurance yet) or, given [status], one the back office registered with it; and the
 * app (TDriverApplication, started with `@LazyApplication(LazyLoad.ON)`) holding that driver's
 * session. The repositories are the app's own.
 */
class SignedUpDriver(name: String, phone: String, status: String? = null) {
    /**
     * The id returned by Device.prepare; StandIn.driver and the control paths use it to find this
     * driver on the server.
     */
    val driverId: Long

    init {
        StandIn.start()
        if (status != null) {
            // The name is URL-encoded because it goes into the query string and may contain
            // non-ASCII letters.
            StandIn.control("POST", "drivers?name=${URLEncoder.encode(name, "UTF-8")}&phone=$phone&birth=900101&status=$status", null)
        } else {
            // The response returns the code itself under authCode, and the verify request below
            // sends it as the password.
            val code = JSONObject(post("v1/drivers/login/auth-number", JSONObject().put("name", name).put("phoneNumber", phone).put("birthDay", "900101").toString(), basic))
            // A password grant whose username is name, phone and birth day joined by underscores,
            // encoded as one query value.
            val login = JSONObject(post("v1/drivers/login/verify?grant_type=password&scope=driver_user_all&username=${URLEncoder.encode("${name}_${phone}_900101", "UTF-8")}&password=" + code.getString("authCode"), "", basic))
            val terms = JSONArray()
            // Every term listed in the seed file is agreed, whether or not it is required, using
            // the id under its dev key.
            val items = JSONObject(javaClass.getResource("/standin/seed.json")!!.readText()).getJSONObject("terms").getJSONArray("items")
            for (i in 0 until items.length()) {
                terms.put(JSONObject().put("termsId", items.getJSONObject(i).getJSONObject("ids").getLong("dev")).put("isAgree", true))
            }
            // The terms are agreed with the bearer token from the verify answer, not with the
            // Basic credentials.
            post("v1/drivers/terms", terms.toString(), "Bearer " + login.getString("access_token"))
        }
        // the login of the registered driver, stored as the app stores a session
        driverId = Device.prepare(name, phone, "900101")
    }

    /**
     * Posts a JSON body and returns the response body as text. A non-success answer fails the
     * check with the path, the code and the body, and use closes the response even when the check
     * throws.
     */
    private fun post(path: String, body: String, auth: String): String {
        val request = Request.Builder().url("https://dev.service.example/user-api/$path").header("Authorization", auth)
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            check(it.isSuccessful) { "$path: ${it.code} ${it.body?.string()}" }
            return it.body!!.string()
        }
    }

    /**
     * Read on every access, so it always returns the component of the application Robolectric
     * holds at that moment.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as TDriverApplication).generatedComponent() as AppComponent
    val driverRepository get() = component.driverRepository2.get() as DriverRepository2
    val driveRepository get() = component.driveRepository.get() as DriveRepository

    /** The server's view of this driver. */
    fun server(): Map<*, *> = StandIn.driver(driverId)

    companion object {
        // Basic credentials for the login endpoints, Base64-encoded once and shared by every
        // instance.
        private val basic = "Basic " + Base64.getEncoder().encodeToString("YOUR_TEST_APP_ID:YOUR_TEST_API_KEY".toByteArray())

        /** Runs the main looper until [done] holds (the requests answer on OkHttp's threads). */
        fun waitFor(done: () -> Boolean) {
            // Ten-second limit; once it passes, the check throws IllegalStateException with "timed
            // out".
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                // Runs the work queued on the main thread, then sleeps 5 ms so the OkHttp threads
                // can make progress before the next check.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
    }
}
