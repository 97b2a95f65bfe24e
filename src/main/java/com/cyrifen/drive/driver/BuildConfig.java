package com.cyrifen.drive.driver;

/**
 * The app's build constants (written by hand: there is no Android Gradle build to generate them).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
