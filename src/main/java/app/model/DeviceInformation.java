/*
 * Collects a snapshot of device and app details when it is built: FCM token, SDK level,
 * manufacturer, model, app version name and code, and one local IP address. The app version values
 * come from the package's PackageInfo, loaded once through a lazy holder. The device id and the
 * date formatter are also lazy and are resolved only when their getters run. getCurrentTime is the
 * only value computed fresh on every call.
 */
package app.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import kotlin.Lazy;
import kotlin.text.StringsKt;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public final class DeviceInformation {

    public static final int $stable = 8;

    @NonNull
    private final String appVersionName;
    private final long appVersionCode;
    @NonNull
    private final String manufacturer;
    @NonNull
    private final String modelName;
    @NonNull
    private final String osVersion;
    @NonNull
    private final String fcmToken;
    @NonNull
    private final String ipAddress;

    /**
     * Field initializers run before the constructor body, so this holder is ready when the
     * constructor reads version data, and the second getValue call reuses the first lookup.
     */
    @NonNull
    private final Lazy packageInfoDelegate = kotlin.LazyKt.lazy(() -> {
        Context context = BaseApplication.Companion.getAppInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed; the exception goes on unchecked.
            throw new RuntimeException(e);
        }
    });

    /**
     * The pattern gives a 17-digit stamp with no separators, running from year down to
     * milliseconds.
     */
    private final Lazy dateFormatDelegate = kotlin.LazyKt.lazy(() -> new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()));

    /**
     * Resolved on the first getDeviceId call and cached for the life of this instance.
     */
    private final Lazy deviceIdDelegate = kotlin.LazyKt.lazy(() -> Settings.Secure.getString(BaseApplication.Companion.getAppInstance().getContentResolver(), "android_id"));

    public DeviceInformation() {
        // Takes the token stored in AppPreferences; the other constructor accepts the token
        // directly.
        this(AppPreferences.Companion.getInstance().getFcmToken());
    }


    public DeviceInformation(@NonNull String fcmToken) {
        this.fcmToken = fcmToken;
        this.osVersion = String.valueOf(Build.VERSION.SDK_INT);
        this.manufacturer = Build.MANUFACTURER;
        this.modelName = Build.MODEL;

        String tmpAppVersionName = ((PackageInfo) packageInfoDelegate.getValue()).versionName;
        // versionName in PackageInfo may be null, so it falls back to an empty string.
        this.appVersionName = tmpAppVersionName == null ? "" : tmpAppVersionName;

        this.appVersionCode = ((PackageInfo) packageInfoDelegate.getValue()).getLongVersionCode();

        // Stays empty if no address qualifies, or if enumerating interfaces throws, because the
        // catch keeps this default.
        String ip = "";
        try {
            ArrayList<InetAddress> addresses = new ArrayList<>();
            // Gathers the addresses of every interface first, so the pick below depends on the
            // order in which interfaces are enumerated.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                addresses.addAll(Collections.list(networkInterface.getInetAddresses()));
            }

            // 루프백이 아니고 "192" 로 시작하지 않는 첫 번째 주소를 사용
            InetAddress found = null;
            for (InetAddress address : addresses) {
                if (address.isLoopbackAddress()) {
                    continue;
                }
                String hostAddress = address.getHostAddress();
                // The check is on the text form: any address whose string begins with "192" is
                // skipped.
                if (hostAddress != null && !StringsKt.startsWith(hostAddress, "192", false)) {
                    found = address;
                    break;
                }
            }

            if (found != null) {
                String hostAddress = found.getHostAddress();
                if (hostAddress == null) {
                    hostAddress = "";
                }
                // IPv6 주소는 '%' 뒤의 scope 를 잘라내고 대문자로 변환
                if (StringsKt.contains(hostAddress, ':', false)) {
                    // For example, "fe80::1a2b%wlan0" becomes "FE80::1A2B"; without a '%' the
                    // whole string is kept, and IPv4 text has no colon and is left unchanged.
                    hostAddress = StringsKt.substringBefore(hostAddress, '%', hostAddress).toUpperCase(Locale.ROOT);
                }
                ip = hostAddress;
            }
        } catch (Throwable ex) {
                /* ignore */
        }
        this.ipAddress = ip;
    }

    @NonNull
    public String getFcmToken() {
        return fcmToken;
    }

    public long getAppVersionCode() {
        return appVersionCode;
    }

    @NonNull
    public String getModelName() {
        return modelName;
    }

    @NonNull
    public String getAppVersionName() {
        return appVersionName;
    }

    @NonNull
    public String getCurrentTime() {
        return ((SimpleDateFormat) dateFormatDelegate.getValue())
                .format(new Date(System.currentTimeMillis()));
    }

    @NonNull
    public String getOsVersion() {
        return osVersion;
    }

    @NonNull
    public String getManufacturer() {
        return manufacturer;
    }

    @NonNull
    public String getDeviceId() {
        return (String) deviceIdDelegate.getValue();
    }

    @NonNull
    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public String toString() {
        // Leaves out the device id and the current time, so printing does not trigger the lazy id
        // lookup.
        return "DeviceInformation(" +
                "fcmToken='" + getFcmToken() + "', " +
                "osVersion='" + getOsVersion() + "', " +
                "manufacturer='" + getManufacturer() + "', " +
                "modelName='" + getModelName() + "', " +
                "appVersionName='" + getAppVersionName() + "', " +
                "appVersionCode=" + getAppVersionCode() + ", " +
                "ipAddress=" + getIpAddress() +
                ")";
    }
}
