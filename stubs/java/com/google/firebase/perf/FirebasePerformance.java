// Stand-in for com.google.firebase.perf.FirebasePerformance (Firebase Performance Monitoring, not
// served by any registry). Performance reporting is a host service; the app only has the instance
// made through the registrar.
package com.google.firebase.perf;

public class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    /**
     * Returns one fixed object, where Firebase's getInstance fetches the component from the
     * default FirebaseApp.
     */
    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }
}
