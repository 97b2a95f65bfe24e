/*
 * An empty interface that declares no methods or constants, only a type.
 */
package com.cyrifen.drive.driver.data.remote.api;

public interface ApiMarker {
}
