// Stand-in for com.google.firebase.perf.FirebasePerfRegistrar (Firebase Performance Monitoring, not
// served by any registry). b is the minified name of the component factory that
// app/registry/ComponentFactory.java calls: it provides the performance instance.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class FirebasePerfRegistrar {

    public static Object b(Qualified<?> qualified, ComponentContainer container) {
        return FirebasePerformance.getInstance();
    }
}
