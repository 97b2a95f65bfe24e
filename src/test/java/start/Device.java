/*
 * Sets up the simulated device in two phases that must run in order. prepare starts StandIn,
 * clears per-process statics that Robolectric keeps between tests, and writes the app's
 * shared_prefs XML files before the application exists. start then builds the application, creates
 * the manifest's content providers, registers lengths for the raw sounds and feeds a GPS fix. When
 * a driver is given, prepare logs in over HTTP: post sends each request, field pulls values out of
 * the JSON replies, and xml wraps the resulting entries in the map format SharedPreferences reads.
 */
package start;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;
import com.cyrifen.drive.driver.data.repository.LocationDataSource;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandIn;

/**
 * The device's storage before the app's process starts (with {@code @LazyApplication(LazyLoad.ON)}):
 * the stand-in server running, the stored setting of the server type (-Dstart.serverType, by default
 * 1, the dev hosts; 2 the stg hosts; the stand-in answers both) and, given a driver (name, phone, YYMMDD), that driver's session as the app
 * stores it after the server's SMS login.
 */
public final class Device {
    /**
     * Names Robolectric's data dir, the package whose manifest is read, the R$raw class and the
     * resource URIs, so every lookup below depends on it matching the app's application id.
     */
    private static final String PACKAGE = "com.cyrifen.drive.driver";
    /**
     * Every post appends a path with no leading slash to this base, so the trailing slash is what
     * joins them.
     */
    private static final String USER_API = "https://dev.service.example/user-api/";

    /** Answers the driver's id (0 without a driver); extra app_pref entries (XML) are stored with the session. */
    public static long prepare(String[] who, String... prefs) throws Exception {
        // Started first because login, further down, sends its requests to it when a driver is
        // given.
        StandIn.start();
        // A new process: the application sets up ThreeTen's time zones once per process, but
        // Robolectric keeps that library's statics between the tests of one sandbox.
        Class<?> zones = Class.forName("org.threeten.bp.zone.ZoneRulesInitializer");
        ((AtomicBoolean) ReflectionHelpers.getStaticField(zones, "INITIALIZED")).set(false);
        ((AtomicReference<?>) ReflectionHelpers.getStaticField(zones, "INITIALIZER")).set(null);
        // and the app's stores of an earlier test
        AppPreferences.setInstance(null);
        // Cleared so that no instance left by an earlier test in this sandbox is reused, with that
        // test's stored values, once the new application runs.
        HiddenSettingPref.setInstance(null);
        LocationDataSource.setInstance(null);
        // Robolectric's data dir of the package
        Path dir = RuntimeEnvironment.getTempDirectory().createIfNotExists(PACKAGE + "-dataDir").resolve("shared_prefs");
        // createIfNotExists supplies only the data dir; shared_prefs below it may not exist yet,
        // and writeString fails without its parent directory.
        Files.createDirectories(dir);
        // Integer.getInteger falls back to 1 when the property is unset or not a number; for
        // example, -Dstart.serverType=2 stores server_type as 2.
        Files.writeString(dir.resolve("hidden_setting_pref.xml"), xml("<int name=\"server_type\" value=\"" + Integer.getInteger("start.serverType", 1) + "\" />"));
        // With no driver, no app_pref.xml is written at all, so any extra prefs passed in are
        // dropped too.
        if (who.length == 0) return 0;
        // login reads who[0] to who[2], so who must hold name, phone and birth date in that order.
        String[] session = login(who);
        // The extra prefs follow the session entries inside the same map element.
        Files.writeString(dir.resolve("app_pref.xml"), xml(session[1] + String.join("", prefs)));
        // The id is text taken from the token reply; parseLong throws if that text is not a whole
        // number.
        return Long.parseLong(session[0]);
    }

    /**
     * Because who is varargs, calling prepare with no arguments sets up a device with no driver
     * and no extra prefs.
     */
    public static long prepare(String... who) throws Exception {
        return prepare(who, new String[0]);
    }

    /**
     * The app's process start as the system runs it, after {@link #prepare}: the application, then the
     * manifest's content providers (the libraries' own start, as androidx.startup's initializers),
     * which Robolectric does not install, and the device's position ({@link #locate}).
     */
    @SuppressWarnings("unchecked")
    public static Application start() throws Exception {
        // Under LazyLoad.ON the application is built on this first request, so the preference
        // files from prepare are already on disk when it starts.
        Application app = RuntimeEnvironment.getApplication();
        // a device has its own id (Robolectric's settings hold none)
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, Long.toHexString(new SecureRandom().nextLong()));
        // GET_PROVIDERS fills info.providers from the manifest, and GET_META_DATA carries each
        // provider's meta-data along with it.
        PackageInfo info = app.getPackageManager().getPackageInfo(PACKAGE, PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo provider : info.providers) {
            // Each provider is created with its own manifest ProviderInfo, so it sees its declared
            // authority and meta-data, in the order the package info lists them.
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        // Done before any activity starts, so a player or ringtone made during startup already
        // finds its length.
        decodeSounds(app);
        locate(app);
        return app;
    }

    /**
     * The host's media decoder: Robolectric's media player plays only a source whose length it was
     * told (else it refuses the source, and a ringtone of it is null). The app's raw sounds are PCM
     * WAV: their length is the data chunk's size over the byte rate.
     */
    private static void decodeSounds(Application app) throws Exception {
        // Each public static field of the generated R$raw class is one raw resource id;
        // getInt(null) works because the fields are static.
        for (Field raw : Class.forName(PACKAGE + ".R$raw").getFields()) {
            int id = raw.getInt(null);
            byte[] wav;
            try (InputStream in = app.getResources().openRawResource(id)) {
                wav = in.readAllBytes();
            }
            ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
            // The RIFF header takes 12 bytes and a canonical fmt chunk ends at 36, so a file under
            // 44 bytes cannot also hold a data header; files not tagged WAVE at offset 8 are
            // skipped.
            if (wav.length < 44 || !new String(wav, 8, 4, StandardCharsets.US_ASCII).equals("WAVE")) continue;
            // Walks the chunks that follow the RIFF header, each a 4-byte id, a 4-byte
            // little-endian size and then that many bytes. A canonical fmt chunk at 12 with size
            // 16 moves at to 36, where data usually begins.
            int at = 12;
            while (at + 8 <= wav.length && !new String(wav, at, 4, StandardCharsets.US_ASCII).equals("data")) at += 8 + b.getInt(at + 4);
            // No data chunk was found before the end, so this sound gets no media info.
            if (at + 8 > wav.length) continue;
            // Offset 28 is the byte rate of an fmt chunk placed first. For example, a data size of
            // 88200 at 44100 bytes per second gives 2000 ms; multiplying in long keeps large sizes
            // from overflowing int.
            int millis = (int) (b.getInt(at + 4) * 1000L / b.getInt(28));
            // Keyed by the android.resource URI of this raw id; the 0 passed to MediaInfo is the
            // preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + PACKAGE + "/" + id)),
                    new ShadowMediaPlayer.MediaInfo(millis, 0));
        }
    }

    /**
     * The device's position, as its GPS gives it to the platform's location manager (read by the
     * fused client's stand-in, ShadowFusedLocationServices): -Dstart.location=LAT,LON, by default
     * Seoul City Hall, among the stand-in's seeded calls.
     */
    public static void locate(Application app) {
        // The value is split on the comma, and spaces around either number are trimmed; a value
        // with no comma leaves at[1] missing and throws.
        String[] at = System.getProperty("start.location", "37.56635,126.97796").split(",");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(at[0].trim()));
        location.setLongitude(Double.parseDouble(at[1].trim()));
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        // The shadow location manager keeps this fix as its last known location and hands it to
        // listeners registered with it.
        Shadows.shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
    }

    /**
     * A driver the back office registered (approved, available) and the server's SMS login of that
     * driver (name, phone, birth): the session as the app stores it.
     */
    private static String[] login(String[] who) throws Exception {
        try {
            StandIn.createDriver(who[0], who[1], who[2]);
        } catch (IllegalStateException registered) {
            // the stand-in's seed already holds a driver with this phone
        }
        // Built by string concatenation, so the three values must not contain quotes or
        // backslashes.
        String form = "{\"name\":\"" + who[0] + "\",\"phoneNumber\":\"" + who[1] + "\",\"birthDay\":\"" + who[2] + "\"}";
        // First step of the login: the reply's authCode becomes the password of the verify call.
        String code = field(post("v1/drivers/login/auth-number", form), "authCode");
        // Name, phone and birth are joined with underscores and URL-encoded, so non-ASCII names
        // survive the query string.
        String username = URLEncoder.encode(who[0] + "_" + who[1] + "_" + who[2], StandardCharsets.UTF_8);
        // Password grant with every parameter in the query; the null body makes post send an empty
        // POST.
        String tokens = post("v1/drivers/login/verify?grant_type=password&scope=driver_user_all&username=" + username + "&password=" + code, null);
        String driverId = field(tokens, "user_id");
        // Index 0 is the id that prepare returns; index 1 holds ready-made preference entries for
        // xml, with the same id stored under two keys.
        return new String[]{driverId, "<string name=\"accessToken\">" + field(tokens, "access_token") + "</string>"
                + "<string name=\"refreshToken\">" + field(tokens, "refresh_token") + "</string>"
                + "<long name=\"driverId\" value=\"" + driverId + "\" />"
                + "<long name=\"openCallTermUserId\" value=\"" + driverId + "\" />"};
    }

    /**
     * Sends one POST with a basic Authorization header and returns the body only on status 200.
     * Any other status throws with the server's error text, so a failed login stops prepare.
     */
    private static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(USER_API + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("YOUR_TEST_APP_ID:YOUR_TEST_API_KEY".getBytes(StandardCharsets.UTF_8)));
        c.setDoOutput(true);
        if (json != null) c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // The output stream is opened and closed even when json is null, which sends an empty
        // body.
        try (OutputStream body = c.getOutputStream()) {
            if (json != null) body.write(json.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) throw new IllegalStateException(path + ": " + c.getResponseCode() + " " + new String(c.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * A regex lookup, not a JSON parser: it takes the first occurrence of the name anywhere in the
     * text, skips an opening quote and stops at a quote, comma or closing brace. For example,
     * "user_id": 42, gives 42, and "access_token":"abc" gives abc.
     */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]*)").matcher(json);
        // A missing field throws with the whole reply, so the failing step shows what came back.
        if (!m.find()) throw new IllegalStateException(name + " not in " + json);
        return m.group(1);
    }

    /**
     * Entries are inserted exactly as given, without escaping, inside the root map element of a
     * SharedPreferences file.
     */
    private static String xml(String entries) {
        return "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>" + entries + "</map>\n";
    }

    private Device() {}
}
