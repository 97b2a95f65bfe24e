// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient (play-services-auth-api-phone,
// not served by any registry). Starting the retriever succeeds at once; a matching SMS then arrives
// as the SMS_RETRIEVED broadcast, which a test sends like the device service would.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    SmsRetrieverClient(Context context) {
    }

    /** Starts listening for one SMS (for five minutes on a device); the task completes with null. */
    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
