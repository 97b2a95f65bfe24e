// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not
// served by any registry). Remote values are a host service; the app only has the instance made
// through the registrar and reads no value from it.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        // This stub returns one fixed instance tied to no FirebaseApp, unlike Firebase, which uses
        // the default app and throws when it is not initialized.
        return INSTANCE;
    }
}
