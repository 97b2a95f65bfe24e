// Stand-in for com.google.firebase.messaging.FirebaseMessagingRegistrar (Firebase Cloud Messaging,
// not served by any registry). a is the minified name of the component factory that
// app/registry/ComponentFactory.java calls: it provides the messaging instance.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class FirebaseMessagingRegistrar {

    public static Object a(Qualified<?> qualified, ComponentContainer container) {
        return FirebaseMessaging.getInstance();
    }
}
