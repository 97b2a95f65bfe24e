/*
 * Callback contract that receives a Bundle together with a message string.
 */
package app.bundle;

import android.os.Bundle;

public interface BundleEventListener {
    void onBundleEvent(Bundle bundle, String message);
}
