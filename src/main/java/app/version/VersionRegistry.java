/*
 * Holds the shared HashSet of LibraryVersion entries that LibraryVersionList reads and locks on.
 * Both constructor branches start the set empty, whatever the argument.
 */
package app.version;

import java.util.HashSet;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;
    public final HashSet<LibraryVersion> libraries;

    public VersionRegistry(int i) {
        switch (i) {
            case 1:
                libraries = new HashSet<>();
                return;
            default:
                libraries = new HashSet<>();
                return;
        }
    }
}
