/*
 * Holds one static field, logger, initialized once from qc.a_2.d() when the class loads.
 */
package logging;

public final class ClientLogger implements nc.a_2 {
  public static final qc.a_2 logger = qc.a_2.d();
}
