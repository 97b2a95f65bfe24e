/*
 * Static helpers that build a dial intent for a phone number and open an app's store listing,
 * trying the store app first and falling back to a web page.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public abstract class IntentUtils {

    public static final Intent createDialIntent(String number) {
        // DIAL only fills the dialer with the number, so "123" becomes tel:123 and no call is
        // placed by this intent alone.
        return new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(number)));
    }

    public static final void openStoreListing(Context context, String packageName) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // NEW_TASK lets this start from a context that is not an activity; the fallback intent
            // sets the same flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=".concat(packageName)));
            // Pinning the package makes startActivity throw ActivityNotFoundException when that
            // app is absent, and that is what triggers the fallback below.
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app available: fall back to the web listing.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
