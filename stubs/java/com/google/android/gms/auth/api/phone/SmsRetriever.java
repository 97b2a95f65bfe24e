// Stand-in for com.google.android.gms.auth.api.phone.SmsRetriever (play-services-auth-api-phone,
// not served by any registry): the device's SMS retriever service. Only the members the login
// screen uses: the client, the broadcast action and its extras.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {

    /** The broadcast the service sends when it has retrieved a matching SMS. */
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";

    /** The retrieved message, a String extra of the broadcast. */
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    /** The outcome, a com.google.android.gms.common.api.Status extra of the broadcast. */
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }
}
