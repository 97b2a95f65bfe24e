// Stand-in for Firebase Performance's FirebasePerfUrlConnection (firebase-perf is not served here):
// instrument() hands back the same connection, without performance tracing.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object urlConnection) {
        return urlConnection;
    }
}
