/*
 * Declares CancelMarker, an interface with no methods or constants.
 */
package com.cyrifen.drive.driver.ui.call.cancel;

public interface CancelMarker {

}
