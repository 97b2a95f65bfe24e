/*
 * Holds one eagerly created instance, and its private constructor prevents any other.
 */
package com.cyrifen.drive.driver.data.local.module;

public final class LocalModule {

    public static final int $stable = 0;
    public static final LocalModule INSTANCE = new LocalModule();

    private LocalModule() {

    }

}
