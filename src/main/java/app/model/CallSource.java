/*
 * Origin of a call, as chosen by resolveCallSource in CallSourceKt.
 */
package app.model;

public enum CallSource {
    TMAP,
    INSOURCING,
    TMAP_BONUS,
    CORPORATE
}
