/*
 * Two plain constants, with no data, that choose which forced crash runs.
 */
package app.hiddenmenu;

/**
 * The forced-crash choices of the hidden menu: a Java exception or a crash inside the map engine.
 */
public enum CrashType {
    JavaCrash,
    VsmEngineCrash
}
