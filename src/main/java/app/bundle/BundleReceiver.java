/*
 * Callback contract through which a single Bundle is delivered to implementers.
 */
package app.bundle;

import android.os.Bundle;

public interface BundleReceiver {
    void onBundle(Bundle bundle);
}
