/*
 * Builds a version string from a fixed set of libraries, formatted once at construction.
 * getFullVersion appends whatever the shared VersionRegistry holds when it is called. Both reads
 * of the registry set are taken while holding that set's lock.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final VersionRegistry registry;
    public final String versionString;

    public LibraryVersionList(Set<LibraryVersion> libraries, VersionRegistry registry) {
        this.versionString = formatLibraries(libraries);
        this.registry = registry;
    }

    /**
     * Writes name/version pairs separated by single spaces in the set's iteration order, with no
     * trailing space. For example, libraries a at 1.0 and b at 2.0 give a/1.0 b/2.0, and an empty
     * set gives an empty string.
     */
    public static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libVersion = iterator.next();
            sb.append(libVersion.libraryName);
            sb.append('/');
            sb.append(libVersion.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getFullVersion() {
        String baseVersion = this.versionString;
        VersionRegistry registry = this.registry;
        Set<LibraryVersion> extraLibraries;
        synchronized (registry.libraries) {
            extraLibraries = Collections.unmodifiableSet(registry.libraries);
        }
        // With an empty registry the base string comes back unchanged. Otherwise a base of a/1.0
        // plus a registry entry x at 2 gives a/1.0 x/2.
        if (extraLibraries.isEmpty()) {
            return baseVersion;
        }
        Set<LibraryVersion> currentLibraries;
        synchronized (registry.libraries) {
            currentLibraries = Collections.unmodifiableSet(registry.libraries);
        }
        return baseVersion + " " + formatLibraries(currentLibraries);
    }
}
