/*
 * Marker type that the service's generated component is cast to before injection.
 */
package com.cyrifen.drive.driver.data.remote.push;

public interface PushServiceComponent {
}
