/*
 * Five distinct stateless LicenseEvent instances; with no equals override, callers can tell them
 * apart only by reference.
 */
package app.driver.support;

public final class LicenseSingletons implements LicenseEvent {

    public static final LicenseSingletons A = new LicenseSingletons();
    public static final LicenseSingletons B = new LicenseSingletons();
    public static final LicenseSingletons C = new LicenseSingletons();
    public static final LicenseSingletons D = new LicenseSingletons();
    public static final LicenseSingletons E = new LicenseSingletons();
}
