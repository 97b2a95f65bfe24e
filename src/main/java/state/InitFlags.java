/*
 * One process-wide AtomicBoolean named initialized, starting false.
 */
package state;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitFlags {
  public static final AtomicBoolean initialized = new AtomicBoolean();
}
