// Stand-in for com.google.firebase.remoteconfig.RemoteConfigRegistrar (Firebase Remote Config, not
// served by any registry). a is the minified name of the component factory that
// app/registry/ComponentFactory.java calls: it provides the remote-config instance.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class RemoteConfigRegistrar {

    public static Object a(Qualified<?> qualified, ComponentContainer container) {
        return FirebaseRemoteConfig.getInstance();
    }
}
