/*
 * An interface with no methods, so it only adds a type for other classes to implement.
 */
package com.cyrifen.drive.driver.data.repository;

public interface LocationRepository {
}
