// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (Firebase Performance
// Monitoring, not served by any registry). Network timing is reported to a host service that is
// not here, so instrument hands back the connection it is given, unwrapped.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        // Firebase Performance wraps an HttpURLConnection in a timing wrapper; this stub returns
        // the argument itself, so no request is timed.
        return connection;
    }
}
